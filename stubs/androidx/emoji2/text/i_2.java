// Stand-in for emoji2's metadata repo loader.
package androidx.emoji2.text;

import boundary.BoundaryHelper;

public interface i_2 {
    void j(BoundaryHelper loaderCallback);
}
