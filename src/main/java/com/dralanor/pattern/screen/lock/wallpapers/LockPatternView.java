/*
 * Keeps the drawn cells in one ordered list shared by touch handling, drawing and state saving.
 * onTouchEvent feeds coordinates to addCellAt, onDraw joins consecutive cells and colours dots by
 * display mode, and saving writes the list as a digit string through Utils. At touch down
 * listeners hear of a clear, and at lift they get a copy of the list.
 */
package com.dralanor.pattern.screen.lock.wallpapers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.lockscreen.background.PatternDisplayMode;
import app.lockscreen.background.PatternListener;
import app.lockscreen.background.PatternSavedState;
import util.Utils;

/**
 * A 3x3 pattern view. Touch down clears the last pattern, moving over a dot adds it once, and
 * lifting the finger reports the cells in drawing order.
 */
public class LockPatternView extends View {

    /**
     * The nine cells are built once and of() returns those same objects, so contains() works by
     * identity.
     */
    public static final class Cell {
        public static final Cell[] cells = new Cell[9];
        public final int row;
        public final int column;

        static {
            for (int i = 0; i < 9; i++) {
                cells[i] = new Cell(i / 3, i % 3);
            }
        }

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            // Callers must keep row and column in 0..2; for example, of(2, 1) is cells[7].
            return cells[row * 3 + column];
        }
    }

    /**
     * Order matters, because onDraw joins neighbours and patternToString writes cells in this
     * order.
     */
    public final ArrayList<Cell> pattern = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public PatternListener listener;
    /**
     * Only Wrong (red) and Animate (green) change the colour; any other mode draws cyan.
     */
    public PatternDisplayMode displayMode = PatternDisplayMode.Correct;
    public boolean tactileFeedbackEnabled = true;

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternListener(PatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(PatternDisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedbackEnabled = enabled;
    }

    public void clearPattern() {
        pattern.clear();
        setDisplayMode(PatternDisplayMode.Correct);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts empty, so no cells carry over between attempts.
                clearPattern();
                if (listener != null) {
                    listener.onPatternCleared();
                }
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null && !pattern.isEmpty()) {
                    // The listener gets a copy, so its cells survive the next touch-down clear; a
                    // gesture that hit no dot reports nothing.
                    listener.onPatternDetected(new ArrayList(pattern));
                }
                return true;
            default:
                return false;
        }
    }

    /** A dot is hit within a third of a cell from its centre, so passing a corner adds nothing. */
    public void addCellAt(float x, float y) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        // Truncation finds the cell. With width 300, x 250 is column 2 and x 310 is 3, which is
        // rejected. Small negative x truncates to 0, but the distance test then rejects it.
        int column = (int) (x / cellWidth);
        int row = (int) (y / cellHeight);
        if (column < 0 || column > 2 || row < 0 || row > 2) {
            return;
        }
        float dx = x - (column + 0.5f) * cellWidth;
        float dy = y - (row + 0.5f) * cellHeight;
        // Example: in a 300x300 view the radius is 33.3. A touch at (150, 180) is 30 from the
        // centre (150, 150), so it adds cell 4.
        float radius = Math.min(cellWidth, cellHeight) / 3f;
        Cell cell = Cell.of(row, column);
        // Each dot can join a pattern only once, so sliding back over it adds nothing.
        if (dx * dx + dy * dy <= radius * radius && !pattern.contains(cell)) {
            pattern.add(cell);
            if (tactileFeedbackEnabled) {
                performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        int drawnColor = displayMode == PatternDisplayMode.Wrong ? Color.RED
                : displayMode == PatternDisplayMode.Animate ? Color.GREEN : Color.CYAN;
        // Sizes follow the smaller cell side: lines are a twelfth of it, and dot radius is an
        // eighth.
        paint.setStrokeWidth(Math.min(cellWidth, cellHeight) / 12f);
        paint.setColor(drawnColor);
        // Lines are drawn before dots so the dots cover their ends; a single cell draws no line.
        for (int i = 1; i < pattern.size(); i++) {
            Cell from = pattern.get(i - 1);
            Cell to = pattern.get(i);
            canvas.drawLine((from.column + 0.5f) * cellWidth, (from.row + 0.5f) * cellHeight,
                    (to.column + 0.5f) * cellWidth, (to.row + 0.5f) * cellHeight, paint);
        }
        for (Cell cell : Cell.cells) {
            paint.setColor(pattern.contains(cell) ? drawnColor : Color.LTGRAY);
            canvas.drawCircle((cell.column + 0.5f) * cellWidth, (cell.row + 0.5f) * cellHeight,
                    Math.min(cellWidth, cellHeight) / 8f, paint);
        }
    }

    /** Keeps the pattern, the display mode, visibility, input and haptic flags. */
    @Override
    protected Parcelable onSaveInstanceState() {
        // Mode is stored by ordinal and restored by indexing values(), so reordering the enum
        // changes the restored modes.
        return new PatternSavedState(super.onSaveInstanceState(), Utils.patternToString(pattern),
                displayMode.ordinal(), getVisibility() == VISIBLE, isEnabled(), tactileFeedbackEnabled);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        PatternSavedState saved = (PatternSavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        pattern.clear();
        pattern.addAll(Utils.parsePattern(saved.text));
        displayMode = PatternDisplayMode.values()[saved.count];
        setVisibility(saved.visible ? VISIBLE : INVISIBLE);
        setEnabled(saved.enabled);
        // The haptic flag travels in the saved state's confirmed field.
        tactileFeedbackEnabled = saved.confirmed;
    }
}
