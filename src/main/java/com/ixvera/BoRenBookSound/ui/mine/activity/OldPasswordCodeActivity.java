/*
 * Lets a signed-in user change the password by typing the old password, a new one and a
 * confirmation, then hands the three strings to UpdatePasswordPresenter. A submit click runs
 * isUpload, which reads the three fields into member strings and validates them in order. Only
 * when isUpload returns true does onClick send those same strings to the presenter. The presenter
 * reports back through updatePassword: a code of 1 clears the stored account and opens login, and
 * any other code only shows a failure toast.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.presenter.UpdatePasswordPresenter;
import com.ixvera.BoRenBookSound.widget.PasswordEditText;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

public class OldPasswordCodeActivity extends BaseTitleActivity implements UpdatePasswordPresenter.UpdatePasswordView {
    @BindView(R.id.ed_old_pass_word)
    PasswordEditText edOldPassWord;
    @BindView(R.id.ed_new_pass_word)
    PasswordEditText edNewPassWord;
    @BindView(R.id.ed_confirm_pass_word)
    PasswordEditText edConfirmPassWord;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Built in initViewsAndEvents with this activity as both context and view callback, so results
     * come back through updatePassword.
     */
    private UpdatePasswordPresenter mPresenter;
    /**
     * These three hold the text read by the latest isUpload call and are what onClick sends, so
     * isUpload must fill them first.
     */
    private String oldPassWord;
    private String newPassWord;
    private String confirmPassWord;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_old_password_code;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new UpdatePasswordPresenter(this, this);
    }

    @Override
    protected String getActionBarTitle() {
        return "修改密码";
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (isUpload()) {
                    mPresenter.updatePassword(oldPassWord, newPassWord, confirmPassWord);
                }
                break;
            default:
        }
    }

    /**
     * Checks stop at the first failure, showing one toast and returning false. The order is: old
     * password empty, then checkPassword on it, then the same pair for the new and confirm fields,
     * and last an exact match between new and confirm. Example: with new "abc123" and confirm
     * "abc124" passing the per-field checks, equals still fails and the mismatch toast shows.
     */
    private boolean isUpload() {
        oldPassWord = edOldPassWord.getText().toString();
        newPassWord = edNewPassWord.getText().toString();
        confirmPassWord = edConfirmPassWord.getText().toString();
        if (StringUtils.isEmpty(oldPassWord)) {
            ToastUtil.show(mActivity, "请输入旧密码");
            return false;
        } else if (RegexUtils.getInstance().checkPassword(oldPassWord)) {
            ToastUtil.show(this, "密码请输入（6-16位数字+字母)");
            return false;
        } else if (StringUtils.isEmpty(newPassWord)) {
            ToastUtil.show(mActivity, "请输入新密码");
            return false;
        } else if (RegexUtils.getInstance().checkPassword(newPassWord)) {
            ToastUtil.show(this, "密码请输入（6-16位数字+字母)");
            return false;
        } else if (StringUtils.isEmpty(confirmPassWord)) {
            ToastUtil.show(mActivity, "请输入确认新密码");
            return false;
        } else if (RegexUtils.getInstance().checkPassword(confirmPassWord)) {
            ToastUtil.show(this, "确认新密码请输入（6-16位数字+字母)");
            return false;
        } else if (!newPassWord.equals(confirmPassWord)) {
            ToastUtil.show(mActivity, "2次密码不一致");
            return false;
        }
        return true;
    }

    /**
     * Any code other than 1 keeps the user on this screen with the fields as typed.
     */
    @Override
    public void updatePassword(int code) {
        //修改用户密码后，走退出登录操作
        if (code == 1) {
            ToastUtil.show(mActivity, "修改成功");
            // The account data is cleared before going to login, and finish() closes this screen,
            // so the user has to sign in again.
            AccountManger.getInstance(mActivity).clearUserInfo();
            Goto.goLogin(mActivity);
            finish();
        } else {
            ToastUtil.show(mActivity, "修改失败，请重试");

        }
    }
}
