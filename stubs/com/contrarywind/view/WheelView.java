// Replacement for the Android-PickerView wheel (com.contrarywind.view.WheelView), written for this
// app from its callers: a vertical wheel of items with one selected in its middle.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the adapter's items as rows, the current one in the middle between two divider lines.
 * Dragging scrolls the rows; on release the wheel settles on the row nearest the middle (a tap
 * selects the tapped row) and tells the listener when that changed the item. A cyclic wheel
 * wraps around its ends.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private int dividerWidth = 1;
    private boolean cyclic;
    private int currentItem;
    /**
     * How far the rows are dragged from currentItem, in px (positive: moved up).
     */
    private float dragOffset;
    private float downY;
    private float lastY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        dragOffset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Moves to the item without telling the listener.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(float size) {
        // Every size is applied here, including zero or below, and it is scaled by scaledDensity.
        // The library's wheel ignores sizes of zero or below and scales by density, so its text
        // does not follow the user's font scale.
        textSize = size * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextSize(textSize);
        requestLayout();
    }

    /**
     * Row height as a multiple of the text size.
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // This stub keeps the multiplier as given. The library's wheel clamps it to the range 1.0
        // to 4.0.
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setItemsVisibleCount(int itemsVisibleCount) {
        // This stub uses the count as given. The library's wheel rounds an even count up to the
        // next odd one.
        this.itemsVisibleCount = itemsVisibleCount;
        requestLayout();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /**
     * Divider line width in px (0 draws a hairline).
     */
    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private String textOf(int index) {
        return String.valueOf(adapter.getItem(index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = Math.round(textSize * 6);
        setMeasuredDimension(resolveSize(defaultWidth, widthMeasureSpec),
                resolveSize(Math.round(itemHeight() * itemsVisibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = itemHeight();
        float middle = getHeight() / 2f;
        int count = itemsCount();
        if (count > 0) {
            float position = currentItem + dragOffset / height;
            float textOffset = -(paint.ascent() + paint.descent()) / 2;
            int reach = itemsVisibleCount / 2 + 1;
            for (int row = (int) Math.floor(position) - reach; row <= (int) Math.ceil(position) + reach; row++) {
                if (!cyclic && (row < 0 || row >= count)) {
                    continue;
                }
                paint.setColor(Math.abs(row - position) < 0.5f ? textColorCenter : textColorOut);
                canvas.drawText(textOf(Math.floorMod(row, count)), getWidth() / 2f,
                        middle + (row - position) * height + textOffset, paint);
            }
        }
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerWidth);
        canvas.drawLine(0, middle - height / 2, getWidth(), middle - height / 2, paint);
        canvas.drawLine(0, middle + height / 2, getWidth(), middle + height / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                // The wheel keeps the gesture; a scrolling parent must not take it.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - y;
                lastY = y;
                if (!cyclic) {
                    float height = itemHeight();
                    dragOffset = Math.max(-currentItem * height,
                            Math.min((itemsCount() - 1 - currentItem) * height, dragOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float shift = dragOffset;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(y - downY) < touchSlop) {
                    shift = y - getHeight() / 2f;
                    performClick();
                }
                // Release jumps straight to the chosen row. The library's wheel instead flings and
                // scrolls smoothly to it.
                settle(currentItem + Math.round(shift / itemHeight()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settle(int item) {
        int count = itemsCount();
        dragOffset = 0;
        invalidate();
        if (count == 0) {
            return;
        }
        item = cyclic ? Math.floorMod(item, count) : Math.max(0, Math.min(count - 1, item));
        if (item != currentItem) {
            currentItem = item;
            if (listener != null) {
                // The listener is called at once, within the touch event. The library's wheel
                // posts the call after its scroll has ended.
                listener.onItemSelected(item);
            }
        }
    }
}
