// Stand-in for emoji2's metadata repo loader.
package androidx.emoji2.text;

import boundary.BoundaryHelper;

public interface MetadataRepoLoader {
    void load(BoundaryHelper loaderCallback);
}
