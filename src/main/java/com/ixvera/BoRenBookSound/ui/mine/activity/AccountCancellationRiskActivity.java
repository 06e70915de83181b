// The last step of cancelling the account: its risks, then the request.
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.bean.ReasonsForSellingBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.LogoutRiskPresenter;

/**
 * Shows the risk notice of cancelling an account; agreeing sends the cancellation with the reason
 * chosen on the previous screen ("chose", its aid as the type) and the user's words
 * ("reasonCancellation"), then shows the request as being processed.
 */
public class AccountCancellationRiskActivity extends BaseTitleActivity implements LogoutRiskPresenter.LogoutRiskView {
    /** The config value that holds the risk notice. */
    private static final String RISK_CONFIG = "cancellationRisk";

    private ReasonsForSellingBean chose;
    private String reasonCancellation;
    private LogoutRiskPresenter logoutRiskPresenter;

    @Override
    protected void getIntentData(Intent intent) {
        chose = (ReasonsForSellingBean) intent.getSerializableExtra("chose");
        reasonCancellation = intent.getStringExtra("reasonCancellation");
    }

    @Override
    protected String getActionBarTitle() {
        return "注销账号";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_cancellation_risk;
    }

    @Override
    protected void initViewsAndEvents() {
        logoutRiskPresenter = new LogoutRiskPresenter(mActivity, this);
        logoutRiskPresenter.getArticle(RISK_CONFIG);
        findViewById(R.id.tv_agree).setOnClickListener(v ->
                logoutRiskPresenter.deleteAccount(chose.getAid(), reasonCancellation));
    }

    @Override
    public void onArticleSuccess(String article) {
        ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(article));
    }

    @Override
    public void onSuccess() {
        Goto.goCancelAccountSubmissionActivity(mActivity, "1", chose.getAid() + "", reasonCancellation);
        finish();
    }
}
