/*
 * Password reset screen: the user enters a phone number, requests an SMS code, then submits a new
 * password typed twice. The get-code button goes through GetCaptchaPresenter with the purpose
 * "forget". A successful send comes back through onCaptchaSuccess or getForgetCode, and both start
 * the shared 60-second countdown that disables the button. The confirm button checks every field
 * in order, stops at the first failure with a toast, and only then calls
 * FindPasswordPresenter.getForgetPwd; a result of 1 closes the screen. Two separate flags track
 * whether each password field shows plain text.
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
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.ui.mine.presenter.FindPasswordPresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.GetCaptchaPresenter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.ToastUtil;

/**
* @Describe Describe:忘记密码界面
*/
public class ForgetPasswordActivity extends BaseActivity implements FindPasswordPresenter.FindPasswordView, GetCaptchaPresenter.GetCaptchaView {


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
    @BindView(R.id.iv_repassword_switch)
    ImageView iv_repassword_switch;
    @BindView(R.id.ed_repassword)
    EditText ed_repassword;

    /**
     * Created in initViewsAndEvents together with mPresenter, and both presenters report back to
     * this activity as their view.
     */
    private GetCaptchaPresenter mGetCaptchaPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    private FindPasswordPresenter mPresenter;
    /**
     * Eye-toggle states for the new-password field and the repeat field; false means the text is
     * masked.
     */
    private boolean passWordSwitch = false;
    private boolean passWordSwitch02 = false;

    @Override
    protected void initViewsAndEvents() {

        StatusBarUtil.setTitleBarTrans(this);
        mGetCaptchaPresenter = new GetCaptchaPresenter(this, this);
        mPresenter = new FindPasswordPresenter(mActivity, this);
    }

    /**
     * Counts 60 seconds in 1-second ticks. Each tick shows whole seconds left by integer division
     * and keeps the button disabled; for example, 42,300 ms remaining shows "42S". onFinish
     * restores the label and re-enables the button.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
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
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.tv_sure, R.id.iv_password_switch, R.id.iv_repassword_switch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                String strPhone = edPhone.getText().toString();
                if (TextUtils.isEmpty(strPhone)) {
                    ToastUtil.show(this, "请输入手机号");
                    return;
                }

                // The code request is sent only for a number that RegexUtils accepts as a mobile.
                // On success the countdown starts from the presenter callback, not here.
                if (RegexUtils.getInstance().checkMobile(strPhone)) {
                    mGetCaptchaPresenter.getCaptcha(strPhone, "forget", false);
                } else {
                    ToastUtil.show(mActivity, "手机号码格式不正确");
                    return;
                }

                break;
            case R.id.tv_sure:
                // The checks run in this order: phone, its format, code, password, repeat, and
                // match. The first one that fails shows its toast and returns without sending a
                // request.
                KeyboardUtils.hideSoftInput(this);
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
                String oldPassword = edPassword.getText().toString();
                if (TextUtils.isEmpty(oldPassword)) {
                    ToastUtil.show(this, "请输新密码入密码");
                    return;
                }
                // The request is blocked whenever checkPassword returns true for the entered text;
                // the repeat field gets the same check below.
                if ( RegexUtils.getInstance().checkPassword(oldPassword) ) {
                    ToastUtil.show(this, "请输入密码（6-16位数字+字母)");
                    return;
                }
                if (TextUtils.isEmpty(ed_repassword.getText().toString())) {
                    ToastUtil.show(this, "请再次输入密码");
                    return;
                }
                if ( RegexUtils.getInstance().checkPassword(ed_repassword.getText().toString()) ) {
                    ToastUtil.show(this, "请输入密码（6-16位数字+字母)");
                    return;
                }
               // The two fields are compared as exact strings, so a trailing space in one of them
               // counts as a mismatch.
               if(!ed_repassword.getText().toString().equals(edPassword.getText().toString())){
                   ToastUtil.show(this, "两次密码不一致");
                   return;
               }

                // Arguments are passed as the phone, the text from edPassword, the code, and the
                // same "forget" purpose used for the code request.
                mPresenter.getForgetPwd(phone, oldPassword, code, "forget");
                break;
            case R.id.iv_password_switch:  // 输入密码监听
                if (!passWordSwitch) {
                    // Uses the plain-text variation when the field is masked and the password
                    // variation otherwise. The icon follows, the flag flips, and the cursor is put
                    // back at the end of the text.
                    edPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ivPassWordSwitch.setImageResource(R.mipmap.img_open_eye);
                } else {
                    edPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    ivPassWordSwitch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                }
                passWordSwitch = !passWordSwitch;
                edPassword.setSelection(edPassword.getText().length());
                break;
            case R.id.iv_repassword_switch:  // 输入密码监听
                // Same toggle for the repeat field, driven by its own flag so the two fields can
                // differ.
                if (!passWordSwitch02) {
                    ed_repassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    iv_repassword_switch.setImageResource(R.mipmap.img_open_eye);
                } else {
                    ed_repassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    iv_repassword_switch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                }
                passWordSwitch02 = !passWordSwitch02;
                ed_repassword.setSelection(ed_repassword.getText().length());
                break;
        }
    }

    /**
     * 修改密码接口回调
     *
     * @param dataBean
     */
    @Override
    public void getForgetPwd(int dataBean) {
        // Only a result of 1 counts as success; any other value leaves the screen open with no
        // message.
        if (dataBean == 1) {
            ToastUtil.show(this, "密码修改成功");
            finish();
        }
    }

    /**
     * 忘记密码接口发送验证码接口返回
     *
     * @param dataBean
     */
    @Override
    public void getForgetCode(BaseResponseBean dataBean) {
        // Starts the countdown only when the response code is 1, while onCaptchaSuccess starts it
        // with no check.
        if (dataBean.getCode() == 1) {
            ToastUtil.show(this, "验证码发送成功");
            countDownTimer.start();
        }
    }


    @Override
    public void onCaptchaSuccess(String msg) {
        ToastUtil.show(this, "验证码已成功发送");
        countDownTimer.start();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
