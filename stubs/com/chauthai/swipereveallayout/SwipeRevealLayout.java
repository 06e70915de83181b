// Replacement for SwipeRevealLayout (com.chauthai.swipereveallayout), written for this app: a row
// that slides aside to reveal the view behind it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two children: the first is the secondary view (e.g. a delete button), laid at the right edge;
 * the second is the main view, laid over it at full width. Dragging the row left slides the main
 * view aside to reveal the secondary one; on release the row snaps open when dragged past half
 * the secondary view's width, closed otherwise.
 */
public class SwipeRevealLayout extends ViewGroup {
    private final int touchSlop;
    /**
     * How far the main view is slid left, 0 (closed) to the secondary view's width (open).
     */
    private float revealed;
    private float downX;
    private float lastX;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View secondary() {
        return getChildAt(0);
    }

    private View main() {
        return getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(main(), widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(main().getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(main().getMeasuredHeight(), heightMeasureSpec);
        main().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        measureChild(secondary(), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        secondary().layout(width - secondary().getMeasuredWidth(), 0, width, b - t);
        main().layout(0, 0, width, b - t);
    }

    /**
     * Takes the gesture from the children once it becomes a sideways drag.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            lastX = downX;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                return true;
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                slide(revealed + lastX - event.getX());
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int full = secondary().getWidth();
                slide(revealed > full / 2f ? full : 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void slide(float amount) {
        revealed = Math.max(0, Math.min(secondary().getWidth(), amount));
        main().setTranslationX(-revealed);
    }
}
