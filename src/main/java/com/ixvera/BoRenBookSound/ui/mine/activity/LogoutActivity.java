/*
 * Shows a text in tvContent whenever LogoutAgreementPresenter calls onSuccess. The screen's one
 * button leads to the cancellation-reason screen, and the action bar carries a fixed title.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.presenter.LogoutAgreementPresenter;

public class LogoutActivity extends BaseTitleActivity implements LogoutAgreementPresenter.LogoutAgreementView {
    @BindView(R.id.tv_content)
    TextView tvContent;
    private LogoutAgreementPresenter logoutAgreementPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logout;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The presenter gets mActivity and this activity as its view, and reports back through
        // onSuccess.
        logoutAgreementPresenter = new LogoutAgreementPresenter(mActivity,this);
    }


    /**
     * Bound only to tv_login, so the switch has a single case, and that case opens the reason
     * screen.
     */
    @OnClick(R.id.tv_login)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                Goto.goReasonCancelingAccountActivity(mActivity);
                break;
        }
    }

    @Override
    public void onSuccess(String string) {
        tvContent.setText(string);
    }

    @Override
    protected String getActionBarTitle() {
        return "注销账号";
    }
}
