/*
 * Pattern view states; Wrong marks rejected input, Correct follows clears.
 */
package app.lockscreen.background;

public enum PatternDisplayMode {
    Correct,
    Animate,
    Wrong
}
