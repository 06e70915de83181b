// Verifies the user by a code sent to the account's phone or email before a change.
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.framwork.utils.ToastUtil;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.presenter.GetCaptchaPresenters;
import com.ixvera.BoRenBookSound.ui.mine.presenter.ModifyPhoneCodePresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.VerifyCodeButton;

/**
 * By the int "type" extra: TYPE_PASSWORD sends a code to the phone and, once it checks, goes on to
 * set a new password with it; TYPE_EMAIL sends a code to the bound email and, once it checks, goes
 * on to bind a new email.
 */
public class ModifyPhoneCodeActivity extends BaseTitleActivity implements GetCaptchaPresenters.GetCaptchaView, ModifyPhoneCodePresenter.ModifyPhoneCodeView {
    public static final int TYPE_PASSWORD = 2;
    public static final int TYPE_EMAIL = 3;
    /** The code events; the password one is the event ModifyPhoneCodePresenter.modifyPassword sends. */
    private static final String EVENT_PASSWORD = "changePwd";
    private static final String EVENT_EMAIL = "verifyEmail";

    private int type;
    private EditText etCode;
    private VerifyCodeButton tvCode;
    private GetCaptchaPresenters getCaptchaPresenters;
    private ModifyPhoneCodePresenter modifyPhoneCodePresenter;

    @Override
    protected void getIntentData(Intent intent) {
        type = intent.getIntExtra("type", TYPE_PASSWORD);
    }

    @Override
    protected String getActionBarTitle() {
        return type == TYPE_EMAIL ? "验证原邮箱" : "验证手机号";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_phone_code;
    }

    @Override
    protected void initViewsAndEvents() {
        etCode = findViewById(R.id.et_code);
        tvCode = findViewById(R.id.tv_code);
        ((TextView) findViewById(R.id.tv_account)).setText(type == TYPE_EMAIL ? userInfo.getEmail() : userInfo.getMobile());
        getCaptchaPresenters = new GetCaptchaPresenters(mActivity, this);
        modifyPhoneCodePresenter = new ModifyPhoneCodePresenter(mActivity, this);
        tvCode.setOnClickListener(v -> {
            if (type == TYPE_EMAIL) {
                getCaptchaPresenters.email_getCode(userInfo.getEmail(), EVENT_EMAIL);
            } else {
                getCaptchaPresenters.getCode(userInfo.getMobile(), EVENT_PASSWORD);
            }
        });
        findViewById(R.id.tv_next).setOnClickListener(v -> next());
    }

    private void next() {
        String code = etCode.getText().toString().trim();
        if (Utils.isEmpty(code)) {
            ToastUtil.show(mActivity, "请输入验证码");
            return;
        }
        if (type == TYPE_EMAIL) {
            modifyPhoneCodePresenter.checkEmail(userInfo.getEmail(), EVENT_EMAIL, code);
        } else {
            modifyPhoneCodePresenter.checkCaptcha(code, EVENT_PASSWORD);
        }
    }

    @Override
    public void getCode(String code) {
        // The email request shows the server's message itself.
        if (type != TYPE_EMAIL) {
            ToastUtil.show(mActivity, "验证码已成功发送");
        }
        tvCode.startTimer();
    }

    @Override
    public void errorCode(String msg) {
        ToastUtil.show(mActivity, msg);
    }

    @Override
    public void checkCaptcha(int code) {
        if (type == TYPE_EMAIL) {
            Goto.goEnterNewPhoneNumberActivity(mActivity);
        } else {
            Goto.goModifyPhonePasswordActivity(mActivity, etCode.getText().toString().trim());
        }
        finish();
    }
}
