// A menu row: its text with a "go on" arrow at the right end.
package com.example.framwork.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A clickable menu row showing its text (and any drawableStart icon) with a right arrow drawn at
 * the end, telling that tapping it opens another screen.
 */
public class CustomSelectTextView extends AppCompatTextView {
    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float arrowSize;

    public CustomSelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arrowSize = 5 * density;
        arrowPaint.setStyle(Paint.Style.STROKE);
        arrowPaint.setStrokeWidth(1.5f * density);
        arrowPaint.setColor(0xFF999999);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        // Room for the arrow after the text.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + (int) (3 * arrowSize), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() - getPaddingRight() + arrowSize;
        float y = getHeight() / 2f;
        canvas.drawLine(x, y - arrowSize, x + arrowSize, y, arrowPaint);
        canvas.drawLine(x + arrowSize, y, x, y + arrowSize, arrowPaint);
    }
}
