/*
 * Draws fast-scroll bars over a RecyclerView and tracks their touch and visibility state. The
 * constructor sizes each thumb and track from its drawable, hooks up the animator's listeners, and
 * registers this object as item decoration, item-touch listener and scroll listener. onDrawOver
 * paints the vertical bar at the side and the horizontal bar along the bottom, with each thumb
 * centred on thumbY or thumbX, and draws only while animationState is not 0. setState ties state
 * to the vertical thumb's pressed look, the show animation and a delayed hideRunnable.
 * computeScrollOffset turns a thumb drag into a scroll distance.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class FastScrollDecoration
extends ListDecoration {
    public int horizontalThumbWidth;
    public final int horizontalThumbHeight;
    public final int verticalThumbWidth;
    public int verticalThumbHeight;
    public final int verticalTrackWidth;
    public final int horizontalTrackHeight;
    public final int horizontalMargin;
    public final int verticalMargin;
    /**
     * Last RecyclerView size that onDrawOver has seen; when it changes, state is reset to 0 before
     * anything is drawn.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    public boolean verticalVisible = false;
    public boolean horizontalVisible = false;
    /**
     * 0 only redraws, any other value starts the show animation, 1 schedules a hide after 1500 ms,
     * and 2 marks the vertical thumb pressed.
     */
    public int state = 0;
    public int pendingState = 0;
    public float dragX;
    public float dragY;
    public final StateListDrawable verticalThumb;
    public final Drawable verticalTrack;
    public final StateListDrawable horizontalThumb;
    public final Drawable horizontalTrack;
    /**
     * Two-element pixel ranges, a start and an end, in the shape that computeScrollOffset takes as
     * scrollbarRange.
     */
    public final int[] verticalRange = new int[2];
    public final int[] horizontalRange = new int[2];
    /**
     * Runs from its current value to 1 whenever startShowAnimation starts it; the listeners added
     * in the constructor react to its progress.
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
    /**
     * With 0, onDrawOver draws nothing. startShowAnimation sets it to 1 and restarts only from 0
     * or 3.
     */
    public int animationState = 0;
    public final ScrollbarHideTask hideRunnable;
    public RecyclerView recyclerView;
    public int thumbX;
    public int thumbY;
    /**
     * Drawable state sets that setState swaps onto the vertical thumb when entering and leaving
     * state 2.
     */
    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = new int[0];

    /**
     * Each thumb and track size is at least minSize, even if the drawable is smaller.
     */
    public FastScrollDecoration(RecyclerView recyclerView, StateListDrawable verticalThumbDrawable, Drawable verticalTrackDrawable, StateListDrawable horizontalThumbDrawable, Drawable horizontalTrackDrawable, int minSize, int horizontalMargin, int verticalMargin) {
        this.hideRunnable = new ScrollbarHideTask(this);
        ScrollbarScrollListener scrollListener = new ScrollbarScrollListener(this);
        this.verticalThumb = verticalThumbDrawable;
        this.verticalTrack = verticalTrackDrawable;
        this.horizontalThumb = horizontalThumbDrawable;
        this.horizontalTrack = horizontalTrackDrawable;
        // Each size is the larger of minSize and the drawable's intrinsic width. Example: minSize
        // 48 with an intrinsic width of 8 gives 48.
        this.verticalThumbWidth = Math.max(minSize, verticalThumbDrawable.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(minSize, verticalTrackDrawable.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(minSize, horizontalThumbDrawable.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(minSize, horizontalTrackDrawable.getIntrinsicWidth());
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
        verticalThumbDrawable.setAlpha(255);
        verticalTrackDrawable.setAlpha(255);
        this.animator.addListener(new ScrollbarAnimatorListener(this));
        this.animator.addUpdateListener(new UpdateListener(1, this));
        // The field is still null at this point, so a null RecyclerView returns here without
        // attaching anything.
        RecyclerView previous = this.recyclerView;
        if (previous == recyclerView) {
            return;
        }
        if (previous != null) {
            previous.removeItemDecoration(this);
            RecyclerView current = this.recyclerView;
            current.removeOnItemTouchListener(this);
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.removeCallbacks(this.hideRunnable);
        }
        this.recyclerView = recyclerView;
        // As a decoration its onDrawOver runs on each draw of the list, and as a touch listener it
        // receives the list's touch events.
        recyclerView.addItemDecoration(this);
        this.recyclerView.addOnItemTouchListener(this);
        this.recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Example: range {10, 510} (500 px), drag from 100 to 150, scrollRange 3000, viewLength 1000
     * gives 50 / 500 * 2000 = 200. With scrollOffset 400, 600 < 2000, so 200 is returned. With
     * scrollOffset 1900 the result is 0, not clamped. An empty range returns 0 before dividing.
     */
    public static int computeScrollOffset(float oldDragPos, float newDragPos, int[] scrollbarRange, int scrollRange, int scrollOffset, int viewLength) {
        int scrollbarLength = scrollbarRange[1] - scrollbarRange[0];
        if (scrollbarLength == 0) {
            return 0;
        }
        // Scales the drag from scrollbar pixels to the scrollable length scrollRange - viewLength;
        // the int cast truncates toward zero.
        int scrollingBy = (int)((newDragPos - oldDragPos) / (float)scrollbarLength * (float)(scrollRange - viewLength));
        float absoluteOffset = scrollOffset + scrollingBy;
        // The end counts as out of range because the test is >=, so a move that exactly reaches
        // the end also gives 0.
        if (absoluteOffset >= (float)(scrollRange - viewLength) || absoluteOffset < 0.0f) {
            scrollingBy = 0;
        }
        return scrollingBy;
    }

    /**
     * A size change only records the new size and calls setState(0), which invalidates; the bars
     * are first drawn with the new size on the next pass.
     */
    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        int n = this.viewWidth;
        View view = this.recyclerView;
        if (n != view.getWidth() || this.viewHeight != view.getHeight()) {
            this.viewWidth = view.getWidth();
            this.viewHeight = view.getHeight();
            this.setState(0);
            return;
        }
        if (this.animationState != 0) {
            if (this.verticalVisible) {
                // In left-to-right layouts the vertical bar sits against the right edge, at x =
                // viewWidth - verticalThumbWidth.
                int left = this.viewWidth - this.verticalThumbWidth;
                // The thumb is centred on thumbY; verticalThumbHeight is its length. Example: thumbY 300
                // and length 100 give a top of 250.
                int top = this.thumbY - this.verticalThumbHeight / 2;
                Drawable thumb = this.verticalThumb;
                // Bounds start at 0,0 because each drawable is placed by translating the canvas.
                thumb.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbHeight);
                Drawable track = this.verticalTrack;
                track.setBounds(0, 0, this.verticalTrackWidth, this.viewHeight);
                WeakHashMap viewMap = ViewSupport.viewRegistry;
                // In RTL the track stays at x 0. The canvas moves right by the thumb width and
                // scale(-1, 1) flips it, so the thumb covers x 0 to width, mirrored.
                if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    track.draw(canvas);
                    canvas.translate((float)this.verticalThumbWidth, (float)top);
                    canvas.scale(-1.0f, 1.0f);
                    thumb.draw(canvas);
                    // Undo the scale and then the translation, in reverse order, so the horizontal
                    // bar and later decorations see the original canvas.
                    canvas.scale(-1.0f, 1.0f);
                    canvas.translate((float)(-this.verticalThumbWidth), (float)(-top));
                } else {
                    // Move to the bar's column, draw the track full height, step down to the
                    // thumb's top and draw it, then undo both offsets.
                    canvas.translate((float)left, 0.0f);
                    track.draw(canvas);
                    canvas.translate(0.0f, (float)top);
                    thumb.draw(canvas);
                    canvas.translate((float)(-left), (float)(-top));
                }
            }
            if (this.horizontalVisible) {
                // The horizontal bar runs along the bottom. Example: viewHeight 800 and thumb
                // height 20 give a top of 780, and thumbX 200 with width 60 gives a left of 170.
                int top = this.viewHeight - this.horizontalThumbHeight;
                int left = this.thumbX - this.horizontalThumbWidth / 2;
                Drawable thumb = this.horizontalThumb;
                thumb.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
                Drawable track = this.horizontalTrack;
                track.setBounds(0, 0, this.viewWidth, this.horizontalTrackHeight);
                canvas.translate(0.0f, (float)top);
                track.draw(canvas);
                canvas.translate((float)left, 0.0f);
                thumb.draw(canvas);
                canvas.translate((float)(-left), (float)(-top));
            }
        }
    }

    /**
     * Example: thumbX 200 and width 60 accept x from 170 to 230 when y is in the bottom band
     * starting at viewHeight - horizontalThumbHeight.
     */
    public final boolean isPointOnHorizontalThumb(float x, float y) {
        return y >= (float)(this.viewHeight - this.horizontalThumbHeight) && x >= (float)(this.thumbX - this.horizontalThumbWidth / 2) && x <= (float)(this.horizontalThumbWidth / 2 + this.thumbX);
    }

    /**
     * Hits the vertical thumb only within its width from the bar's edge (the left edge in RTL, the
     * right edge otherwise) and within half its length of thumbY.
     */
    public final boolean isPointOnVerticalThumb(float x, float y) {
        WeakHashMap viewMap = ViewSupport.viewRegistry;
        int layoutDirection = this.recyclerView.getLayoutDirection();
        int width = this.verticalThumbWidth;
        // Example: in LTR with viewWidth 1080 and width 24, x must be at least 1056.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL ? x <= (float)width : x >= (float)(this.viewWidth - width)) {
            int half = this.verticalThumbHeight / 2;
            return y >= (float)(this.thumbY - half) && y <= (float)(half + this.thumbY);
        }
        return false;
    }

    /**
     * Entering 2 presses the thumb and cancels any pending hide. Leaving 2 unpresses it and
     * reposts the hide after 1200 ms, and entering 1 reposts it after 1500 ms. removeCallbacks
     * before each postDelayed leaves no more than one hide pending.
     */
    public final void setState(int newState) {
        View view = this.recyclerView;
        ScrollbarHideTask runnable = this.hideRunnable;
        Drawable thumb = this.verticalThumb;
        if (newState == 2 && this.state != 2) {
            thumb.setState(PRESSED_STATE_SET);
            view.removeCallbacks(runnable);
        }
        // 0 only asks for a redraw, and every other state makes the bars show.
        if (newState == 0) {
            view.invalidate();
        } else {
            this.startShowAnimation();
        }
        if (this.state == 2 && newState != 2) {
            thumb.setState(EMPTY_STATE_SET);
            view.removeCallbacks(runnable);
            view.postDelayed(runnable, 1200L);
        } else if (newState == 1) {
            view.removeCallbacks(runnable);
            view.postDelayed(runnable, 1500L);
        }
        // Written last because the checks above compare against the previous state.
        this.state = newState;
    }

    /**
     * Restarts only from animationState 0, or from 3 after cancelling it; any other animationState
     * is left running.
     */
    public final void startShowAnimation() {
        int n = this.animationState;
        if (n != 0) {
            if (n != 3) {
                return;
            }
            this.animator.cancel();
        }
        this.animationState = 1;
        ValueAnimator valueAnimator = this.animator;
        // Starts from the animator's current value, so an interrupted animation continues, for
        // example from 0.4 to 1 over 500 ms, instead of jumping back to 0.
        float[] fArray = new float[]{((Float)valueAnimator.getAnimatedValue()).floatValue(), 1.0f};
        valueAnimator.setFloatValues(fArray);
        this.animator.setDuration(500L);
        this.animator.setStartDelay(0L);
        this.animator.start();
    }
}
