/*
 * Callbacks for a pattern being cleared or completed with its dots.
 */
package app.lockscreen.background;

import java.util.ArrayList;

public interface PatternListener {
    void onPatternCleared();

    void onPatternDetected(ArrayList pattern);
}
