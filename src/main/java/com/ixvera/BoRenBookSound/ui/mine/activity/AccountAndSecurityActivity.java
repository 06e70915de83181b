// The account and security screen.
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.bean.MineInfoBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MinePresenter;
import com.ixvera.BoRenBookSound.utils.Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the user's phone and email, with rows that change the phone, the password or the email,
 * and that start cancelling the account. Reloads when the phone or email changed (code 592).
 */
public class AccountAndSecurityActivity extends BaseTitleActivity implements MinePresenter.MineView {
    private MinePresenter minePresenter;
    private TextView tvPhone;
    private TextView tvEmail;
    /**
     * Filled by getUserInfoSuccess and handed to the change-phone screen when its row is tapped.
     */
    private String mobile;
    /**
     * Whether this is empty decides, in openEmail, between binding a first email and changing the
     * bound one.
     */
    private String email;

    @Override
    protected String getActionBarTitle() {
        return "账号与安全";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_security;
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts into the event bus so refreshInfo can receive GeneralMessageEvent.
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        tvPhone = findViewById(R.id.tv_phone);
        tvEmail = findViewById(R.id.tv_email);
        findViewById(R.id.ll_phone).setOnClickListener(v -> Goto.goChangePhoneActivity(mActivity, mobile));
        findViewById(R.id.ll_password).setOnClickListener(v -> Goto.goModifyPassWordActivity(mActivity));
        findViewById(R.id.ll_email).setOnClickListener(this::openEmail);
        findViewById(R.id.ll_logout).setOnClickListener(v -> Goto.goLogoutActivity(mActivity));
        minePresenter = new MinePresenter(mActivity, this);
        // The first load; refreshInfo asks again whenever code 592 arrives.
        minePresenter.getUerInfo();
    }

    /** Binds an email, or changes it after the old one is verified. */
    private void openEmail(View view) {
        if (Utils.isEmpty(email)) {
            // No email yet, so there is no old one to verify and the user goes straight to
            // entering a new one.
            Goto.goEnterNewPhoneNumberActivity(mActivity);
        } else {
            // An email is bound, so the user must first verify a code sent to it.
            Goto.goModifyPhoneCodeActivity(mActivity, ModifyPhoneCodeActivity.TYPE_EMAIL);
        }
    }

    @Override
    public void getUserInfoSuccess(MineInfoBean data) {
        mobile = data.getMobile();
        email = data.getEmail();
        tvPhone.setText(mobile);
        // The phone is shown as given; an empty email shows the "not bound" label instead.
        tvEmail.setText(Utils.isEmpty(email) ? "未绑定" : email);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(GeneralMessageEvent event) {
        // Only code 592 reloads; events with any other code are ignored.
        if (event.getCode() == 592) {
            minePresenter.getUerInfo();
        }
    }
}
