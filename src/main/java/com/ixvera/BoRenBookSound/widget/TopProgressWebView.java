// A WebView with a thin loading bar along its top.
package com.ixvera.BoRenBookSound.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * Opens pages inside itself (links too) and shows the loading progress in a bar at the top that
 * hides when the page is done. loadTextContent shows HTML text instead of an address.
 */
public class TopProgressWebView extends WebView {
    private final ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    public TopProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        addView(progressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /** Shows html (a page or a fragment) as UTF-8 text. */
    public void loadTextContent(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
