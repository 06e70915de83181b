// A page that shows one config text (agreement, privacy policy, help) in a web view.
package com.ixvera.BoRenBookSound.ui;

import android.content.Intent;
import android.webkit.WebView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.ui.mine.presenter.ArticleInformationPresenter;
import com.ixvera.BoRenBookSound.utils.Utils;

/**
 * Fetches the config value named by the "configName" extra and shows it as HTML, under the
 * "titleName" extra as title.
 */
public class WebActivity extends BaseTitleActivity implements ArticleInformationPresenter.ArticleInformationView {
    private String titleName;
    private String configName;
    private WebView webView;

    @Override
    protected void getIntentData(Intent intent) {
        titleName = intent.getStringExtra("titleName");
        configName = intent.getStringExtra("configName");
    }

    @Override
    protected String getActionBarTitle() {
        return titleName;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_normal_webview;
    }

    @Override
    protected void initViewsAndEvents() {
        webView = findViewById(R.id.webVi_message_details);
        new ArticleInformationPresenter(mActivity, this).getArticle(configName);
    }

    @Override
    public void onArticleSuccess(String configName, String content) {
        webView.loadDataWithBaseURL(null, Utils.setHtml(content), "text/html", "utf-8", null);
    }
}
