// A code entry drawn as a row of boxes, one digit per box.
package com.ixvera.BoRenBookSound.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Takes up to LENGTH digits and draws them in a row of LENGTH boxes; the next box to fill is
 * outlined in the accent colour.
 */
public class PasswordInputView extends AppCompatEditText {
    /**
     * Sets both the input limit and the number of boxes drawn.
     */
    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    /**
     * Space between boxes, 8 dp.
     */
    private final float gap;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        gap = 8 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Cursor and background are hidden because onDraw draws the boxes itself.
        setCursorVisible(false);
        setBackground(null);
        setMinHeight((int) (48 * density));
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Typing always goes to the end.
        Editable text = getText();
        // If the caret lands anywhere but the end, it is moved there; setSelection calls this
        // method again with end values, which then reach super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Editable text = getText();
        int count = text == null ? 0 : text.length();
        // The box side is the smaller of the width share and the height minus the stroke. Example:
        // width 400, gap 16 gives (400 - 80) / 6 = 53.3; at height 96 the limit is 95, so size
        // 53.3; left = (400 - 320 - 80) / 2 = 0.
        float size = Math.min((getWidth() - gap * (LENGTH - 1)) / LENGTH, getHeight() - boxPaint.getStrokeWidth());
        float left = (getWidth() - size * LENGTH - gap * (LENGTH - 1)) / 2;
        float top = (getHeight() - size) / 2;
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < LENGTH; i++) {
            float x = left + i * (size + gap);
            box.set(x, top, x + size, top + size);
            // The box at index count is the next to fill; when all LENGTH digits are typed, no box
            // is in the accent colour.
            boxPaint.setColor(i == count ? Color.parseColor("#6A6BFC") : Color.parseColor("#BFBFBF"));
            canvas.drawRoundRect(box, 4, 4, boxPaint);
            if (i < count) {
                // Each digit is centred in its box, both ways; the text paint is set to centre
                // alignment above.
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(),
                        box.centerY() - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
    }
}
