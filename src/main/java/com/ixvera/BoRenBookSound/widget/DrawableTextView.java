// Agreement text whose named documents are tappable links.
package com.ixvera.BoRenBookSound.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a sentence such as "已阅读并同意《用户注册协议》与《隐私政策》" with the two document names
 * coloured and tappable; a tap reports which one (0 or 1) and its title to the listener.
 */
public class DrawableTextView extends AppCompatTextView {

    /** Told which document link was tapped. */
    public interface OnProtocolClickListener {
        void onProtocolClick(int index, String title);
    }

    private OnProtocolClickListener listener;

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setProtocolClickeListner(OnProtocolClickListener listener) {
        this.listener = listener;
    }

    /** Shows text with first and second (parts of text) as links in linkColor. */
    public void setTitle(int linkColor, String text, String first, String second) {
        SpannableString span = new SpannableString(text);
        link(span, text, first, 0, linkColor);
        link(span, text, second, 1, linkColor);
        setText(span);
    }

    private void link(SpannableString span, String text, String title, int index, int color) {
        int start = text.indexOf(title);
        if (start < 0) {
            return;
        }
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onProtocolClick(index, title);
                }
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
