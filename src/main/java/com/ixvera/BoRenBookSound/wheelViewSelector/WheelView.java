// The app's own wheel picker: a vertical list of texts that snaps its centre item.
package com.ixvera.BoRenBookSound.wheelViewSelector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * Shows VISIBLE_ITEMS texts of its adapter; the one between the two divider lines is the current
 * item. Dragging scrolls, a fling keeps going, and the wheel always comes to rest on an item, then
 * tells the listener its index. Cyclic wheels wrap around.
 */
public class WheelView extends View {

    /** Told the index of the item the wheel came to rest on. */
    public interface OnItemSelectedListener {
        /**
         * Called with the index from getCurrentItem, so it is already wrapped (cyclic) or clamped
         * to 0..count-1; it fires only once the wheel has come to rest, never from setCurrentItem
         * or setAdapter.
         */
        void onItemSelected(int index);
    }

    /**
     * Sets the measured height (five item heights) and the centre row of the draw window; onDraw
     * draws VISIBLE_ITEMS + 3 rows so rows sliding in and out at the edges are drawn too.
     */
    private static final int VISIBLE_ITEMS = 5;
    /** Item height as a multiple of the text size. */
    private static final float LINE_SPACING = 2.2f;
    /**
     * A fast lift goes IDLE to FLING, then SETTLE, then back to IDLE; a slow lift skips FLING. The
     * animation runnable reads the state to decide what to do once the scroller stops.
     */
    private static final int IDLE = 0, FLING = 1, SETTLE = 2;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    /**
     * Works in pixels: position * itemHeight() goes in, and getCurrY() / itemHeight() comes back
     * out as position.
     */
    private final OverScroller scroller;
    private final int minFlingVelocity, maxFlingVelocity;
    private ArrayWheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int textColorOut = Color.parseColor("#BFBFBF");
    private int textColorCenter = Color.parseColor("#333333");
    private boolean cyclic = true;
    private boolean isOptions;
    /** Scroll position in items: item i is centred when position == i. */
    private float position;
    /**
     * Only the animation runnable and settle move it off IDLE; stop() always puts it back.
     */
    private int state = IDLE;
    /**
     * The y of the previous touch event; each move scrolls by the distance since then, not since
     * the finger went down.
     */
    private float lastY;
    /**
     * Obtained on the first event of a gesture, then recycled and nulled on up or cancel, so each
     * gesture gets a new tracker.
     */
    private VelocityTracker velocityTracker;

    /**
     * Runs once per frame while the scroller moves, copying its offset into position. When a fling
     * ends it chains into settle(). When the settle scroll ends it snaps, goes idle and notifies.
     * In IDLE a stray run does nothing.
     */
    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                // Example: at a text size of 48 px, itemHeight is 105.6; currY 317 gives position
                // ≈ 3.0.
                position = scroller.getCurrY() / itemHeight();
                invalidate();
                postOnAnimation(this);
            } else if (state == FLING) {
                settle();
            } else if (state == SETTLE) {
                // Rounding drops the fraction left by the scroller's whole-pixel offsets, so the
                // rest position is an exact index.
                position = Math.round(position);
                state = IDLE;
                invalidate();
                notifySelected();
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setTextSize(16);
        dividerPaint.setColor(Color.parseColor("#EEEEEE"));
        // The divider stroke is 1 dp wide.
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * Position goes back to 0 and any motion is dropped. The layout is redone because the measured
     * width depends on the adapter's getMaxLength.
     */
    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        stop();
        position = 0;
        requestLayout();
        invalidate();
    }

    /**
     * The index is stored as given; getCurrentItem wraps or clamps it when read.
     */
    public void setCurrentItem(int index) {
        stop();
        position = index;
        invalidate();
    }

    /** The index of the item at the centre. */
    public int getCurrentItem() {
        int count = count();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(position);
        // Example: cyclic, count 5, position -1.4 rounds to -1, and ((-1 % 5) + 5) % 5 = 4. A
        // non-cyclic wheel would give 0.
        return cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        // Converts sp to pixels with the display metrics, so the item height and measured size
        // follow the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    /** Options wheels centre their texts; others start them at the left padding. */
    public void setIsOptions(boolean isOptions) {
        this.isOptions = isOptions;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * LINE_SPACING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is one full-width character times the adapter's longest text, plus padding;
        // resolveSize lets the parent's spec cap or fix it.
        int chars = adapter == null ? 0 : adapter.getMaxLength();
        int width = (int) (textPaint.measureText("中") * chars) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        // The two lines sit half an item above and below the centre, framing the current item.
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        int count = count();
        if (count == 0) {
            return;
        }
        textPaint.setTextAlign(isOptions ? Paint.Align.CENTER : Paint.Align.LEFT);
        float x = isOptions ? getWidth() / 2f : getPaddingLeft();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Example: position 7.3 gives 7 - 2 - 1 = 4, and the loop draws rows 4 to 11, at offsets
        // -3.3 to 3.7 items from the centre.
        int first = (int) Math.floor(position) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            // Non-cyclic wheels draw nothing past the ends. Cyclic rows map through the double
            // modulo, which also handles negative i.
            if (!cyclic && (i < 0 || i >= count)) {
                continue;
            }
            float y = centerY + (i - position) * h;
            // Only a row closer than half an item to the centre, between the dividers, gets the
            // centre colour.
            textPaint.setColor(Math.abs(y - centerY) < h / 2 ? textColorCenter : textColorOut);
            String text = adapter.getItemText(((i % count) + count) % count);
            // Ascent is negative, so subtracting (ascent + descent) / 2 puts the glyphs' vertical
            // middle at y.
            canvas.drawText(text == null ? "" : text, x, y - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel returns false so the parent can take the gesture.
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping any fling or settle lets the finger catch the wheel where it is.
                // Disallowing intercept keeps a scrolling parent from stealing the drag.
                stop();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up (smaller y) raises position by the pixel distance divided
                // by itemHeight.
                position = clamp(position + (lastY - event.getY()) / itemHeight());
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity is in pixels per second, capped at the platform maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // The velocity is negated because position grows as the finger moves up. Cyclic
                // bounds are half the int range so offsets can't overflow; non-cyclic bounds are 0
                // to (count-1) items in pixels.
                if (Math.abs(velocity) > minFlingVelocity) {
                    float h = itemHeight();
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((count() - 1) * h);
                    scroller.fling(0, (int) (position * h), 0, (int) -velocity, 0, 0, min, max);
                    state = FLING;
                    postOnAnimation(animation);
                } else {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * During drags, a non-cyclic wheel keeps position within 0..count-1; touches never get here
     * with count 0.
     */
    private float clamp(float value) {
        return cyclic ? value : Math.max(0, Math.min(count() - 1, value));
    }

    /** Scrolls to the nearest item. */
    private void settle() {
        // Example: h 105.6, position 2.4 gives from 253 and to 211, so it scrolls -42 px over 200
        // ms. If both are equal it snaps and notifies at once, without animating.
        float h = itemHeight();
        int from = (int) (position * h);
        int to = (int) (Math.round(position) * h);
        if (from == to) {
            position = Math.round(position);
            state = IDLE;
            invalidate();
            notifySelected();
            return;
        }
        scroller.startScroll(0, from, 0, to - from, 200);
        state = SETTLE;
        postOnAnimation(animation);
    }

    /**
     * Cancels the scroller and any queued frame so no settle or notify follows; callers set the
     * new position afterwards.
     */
    private void stop() {
        scroller.forceFinished(true);
        removeCallbacks(animation);
        state = IDLE;
    }

    private void notifySelected() {
        if (listener != null) {
            listener.onItemSelected(getCurrentItem());
        }
    }
}
