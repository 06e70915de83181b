/*
 * Shows an HTML string from the fragment arguments in a WebView, after passing it through
 * Utils.setHtmlBlack. The view binding fills mWeb before initViewsAndEvents reads the argument and
 * loads it.
 */
package com.ixvera.BoRenBookSound.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseFragment;
import com.ixvera.BoRenBookSound.utils.Utils;

public class IntroduceFragment extends BaseFragment {
    @BindView(R.id.mWeb)
    WebView mWeb;
    private String webContent;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // Arguments must hold the "webContent" key before the view is built, because
        // getArguments() returns null when none were set.
        webContent = getArguments().getString("webContent");
        web_config(mWeb, webContent);

    }

    private void web_config(WebView webView, String content) {
        // The markup is loaded as text/html in UTF-8, with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, Utils.setHtmlBlack(content), "text/html", "utf-8", null);
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
