/*
 * Shows a detail page whose HTML body comes from the "content" intent extra. The extra is passed
 * through Utils.setHtmlBlack and loaded into the WebView with a fixed "详情" title.
 */
package com.ixvera.BoRenBookSound.ui.home;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.utils.Utils;

public class BannerWebActivity extends BaseActivity {

    private RelativeLayout rl_back;
    private TextView center_title;
    protected WebView mWeb;
    private String content;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_web;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }


    @Override
    protected void initViewsAndEvents() {

        center_title = (TextView) findViewById(R.id.center_title);
        mWeb = (WebView) findViewById(R.id.mWeb);
        center_title.setText("详情");
        // Read here rather than in getIntentData, which is left empty.
        content = getIntent().getStringExtra("content");
        web_config(mWeb, content);


    }

    private void web_config(WebView webView, String content) {
        content = Utils.setHtmlBlack(content);
        // The null base URL leaves relative links and resources in the HTML with no origin to
        // resolve against. The text is decoded as UTF-8.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8",null);
    }

}
