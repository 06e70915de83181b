/*
 * Popup that shows a title, a top image and HTML content in a WebView, and closes from a close
 * icon. setTitle and setMessage return the popup so calls can be chained.
 */
package com.ixvera.BoRenBookSound.pop;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.example.framwork.widget.popup.BasPop;

public class RulePop extends BasPop<RulePop, Object> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mWeb)
    WebView mWeb;
    @BindView(R.id.iv_top)
    ImageView ivTop;

    public RulePop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_rule_pop;
    }


    @Override
    protected void initViewsAndEvents() {

    }

    /**
     * Despite the parameter name, the value is applied as a background resource id. The null check
     * turns the call into a no-op before the views are bound.
     */
    public void setTopIv(final int color) {
        if (ivTop != null) {
            ivTop.setBackgroundResource(color);
        }
    }

    public RulePop setTitle(final String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        return self();
    }

    public RulePop setMessage(final String message) {
        if (message != null) {
            // Loads the string as inline HTML with no base URL and UTF-8 encoding. A null message
            // is skipped, so any earlier content stays in place.
            mWeb.loadDataWithBaseURL(null, message, "text/html", "utf-8", null);
        }
        return self();
    }

    @OnClick({ R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

}
