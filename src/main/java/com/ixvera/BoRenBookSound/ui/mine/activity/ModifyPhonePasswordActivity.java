// Sets a new password with the SMS code checked on the previous screen.
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.widget.EditText;

import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.LoginActivity;
import com.ixvera.BoRenBookSound.ui.mine.presenter.ModifyPhoneCodePresenter;

/**
 * Takes the new password twice and changes it with the "code" extra; after the change the user
 * signs in again.
 */
public class ModifyPhonePasswordActivity extends BaseTitleActivity implements ModifyPhoneCodePresenter.ModifyPhoneCodeView {
    /**
     * Verification code from the previous screen; getStringExtra gives null when the "code" extra
     * is absent, and that null is passed on to the presenter unchanged.
     */
    private String code;
    private EditText etPassword;
    private EditText etConfirm;
    private ModifyPhoneCodePresenter modifyPhoneCodePresenter;

    @Override
    protected void getIntentData(Intent intent) {
        code = intent.getStringExtra("code");
    }

    @Override
    protected String getActionBarTitle() {
        return "设置新密码";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_phone_password;
    }

    @Override
    protected void initViewsAndEvents() {
        etPassword = findViewById(R.id.et_password);
        etConfirm = findViewById(R.id.et_confirm);
        // The presenter gets this activity as its view, so the outcome of modifyPassword comes
        // back through the modifyPassword(int) callback below.
        modifyPhoneCodePresenter = new ModifyPhoneCodePresenter(mActivity, this);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String password = etPassword.getText().toString();
        String confirm = etConfirm.getText().toString();
        // The checks run in order and stop at the first one that fails, so each tap shows at most
        // one toast and the request goes out only when none fails; e.g. an empty password shows
        // the first toast even when the confirm field holds text.
        if (StringUtils.isEmpty(password)) {
            ToastUtil.show(mActivity, "请输入新密码");
        } else if (RegexUtils.getInstance().checkPassword(password)) {
            ToastUtil.show(mActivity, "密码请输入（6-16位数字+字母)");
        } else if (!password.equals(confirm)) {
            ToastUtil.show(mActivity, "2次密码不一致");
        } else {
            modifyPhoneCodePresenter.modifyPassword(password, code);
        }
    }

    /** 1 is success; a failure arrives here too, with its status. */
    @Override
    public void modifyPassword(int result) {
        if (result == 1) {
            ToastUtil.show(mActivity, "修改成功");
            // The stored account is cleared before the login screen opens, so the user must sign
            // in again with the new password; AppManager then closes the activity stack with
            // LoginActivity.class as its argument.
            AccountManger.getInstance(mActivity).clearUserInfo();
            Goto.goLogin(mActivity);
            AppManager.getAppManager().finishAllActivity(LoginActivity.class);
        } else {
            ToastUtil.show(mActivity, "修改失败，请重试");
        }
    }
}
