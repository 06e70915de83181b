/*
 * Binds a phone number to a third-party account, identified by the openId and platform extras,
 * after an SMS code check. Clicks reach onClick through the generated binding. onClick validates
 * the input, then hands work to GetCaptchaPresenter to send a code or AccountPresenter to bind.
 * The presenters call back onCaptchaSuccess, which starts a 60-second countdown on the code
 * button, or bindSuccess, which stores the user and goes to the main screen. Both presenters are
 * created in initViewsAndEvents, so no click can be handled before that hook has run.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.mine.presenter.AccountPresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.GetCaptchaPresenter;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.ToastUtil;

public class BindPhoneActivity extends BaseActivity implements AccountPresenter.IMerchantListView, GetCaptchaPresenter.GetCaptchaView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_password_switch)
    ImageView ivPassWordSwitch;
    /**
     * False means the next tap on the eye icon reveals the password; the flag flips after each
     * tap.
     */
    private boolean passWordSwitch = false;

    private GetCaptchaPresenter mGetCaptchaPresenter;
    private AccountPresenter accountPresenter;
    /**
     * openId and platform are read once from the launching intent and passed unchanged to
     * bindPhone; getStringExtra yields null when an extra is absent.
     */
    private String openId;
    private String platform;

    @Override
    protected void getIntentData(Intent intent) {
        openId = getIntent().getStringExtra("openId");
        platform = getIntent().getStringExtra("platform");
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setTitleBarTrans(this);
        // Both presenters report back to this activity through the view interfaces it implements.
        mGetCaptchaPresenter = new GetCaptchaPresenter(this, this);
        accountPresenter = new AccountPresenter(mActivity, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending ticks so onTick and onFinish do not update the button of a screen that
        // is being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.iv_password_switch, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_password_switch:
                // The branch is chosen from the state before this tap, and the flag is flipped
                // afterwards; both input types keep TYPE_CLASS_TEXT so the field stays a text
                // field.
                if (!passWordSwitch) {
                    edPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ivPassWordSwitch.setImageResource(R.mipmap.ic_login_watch_pwd);
                } else {
                    edPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ivPassWordSwitch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                }
                passWordSwitch = !passWordSwitch;
                // Changing the input type can move the caret, so it is put back after the last
                // character.
                edPassword.setSelection(edPassword.getText().length());
                break;
            case R.id.tv_get_code: {
                String phone = edPhone.getText().toString();
                // The empty check comes before the format check so the user sees the more specific
                // message.
                if (!TextUtils.isEmpty(phone)) {
                    if (RegexUtils.getInstance().checkMobile(phone)) {
                        // The "bindThird" scene tag is the same one bindPhone sends, so the code
                        // is requested for this binding flow.
                        mGetCaptchaPresenter.getCaptcha(phone, "bindThird", false);
                    } else {
                        ToastUtil.show(mActivity, "手机号码格式不正确");
                    }
                } else {
                    ToastUtil.show(this, "请输入手机号");
                }
                break;
            }
            case R.id.tv_sure: {
                // Checks run in a fixed order: phone present, phone format, code present, password
                // present, password format. The first failure shows a toast and returns, so
                // bindPhone is reached only when every check passes.
                String phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }
                if (!RegexUtils.getInstance().checkMobile(phone)) {
                    ToastUtil.show(mActivity, "手机号码格式不正确");
                    return;
                }
                String code = edCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(this, "请输入验证码");
                    return;
                }

                String password = edPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.show(this, "请输入密码");
                    return;
                }
                if (RegexUtils.getInstance().checkPassword(password)) {
                    ToastUtil.show(this, "请输入密码（6-16位数字+字母)");
                    return;
                }

                // The openId and platform from the intent go with the phone, so the server can
                // link this number to that third-party login.
                accountPresenter.bindPhone(phone, password, "bindThird", code, openId, platform);
                break;
            }
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_phone;
    }


    /**
     * Counts down 60,000 ms in 1,000 ms steps. It is created with the activity but starts only in
     * onCaptchaSuccess. Integer division truncates the label: 59,987 ms left shows "59S". Each
     * tick disables the button, so repeat code requests are blocked until onFinish re-enables it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "S");
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
        }
    };

    @Override
    public void onCaptchaSuccess(String requestPhone) {
        ToastUtil.show(this, "验证码已成功发送");
        // The countdown starts only once a send is reported successful, so a failed request leaves
        // the button usable.
        countDownTimer.start();
    }


    @Override
    public void bindSuccess(UserInfo user) {
        ToastUtil.show(this, "绑定成功");
        // The user is stored before navigating, so the main screen starts with the new account
        // info.
        AccountManger.getInstance(this).setUserInfo(user);
        // The login screen under this one closes too.
        AppManager.getAppManager().finishAllActivity(MainActivity.class);
        // This screen finishes after starting the main screen, so Back does not return to it.
        Goto.goMain(this);
        finish();
    }

    @Override
    public void LoginError(int flag, BaseResponseBean baseBean, Exception e, String errorMsg) {

    }

    @Override
    public void LoginSuccess(UserInfo user) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
