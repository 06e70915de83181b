// The sign-in screen.
package com.ixvera.BoRenBookSound.ui.mine;

import android.graphics.Color;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.StringUtils;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.mine.presenter.AccountPresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.GetCaptchaPresenter;
import com.ixvera.BoRenBookSound.widget.DrawableTextView;
import com.ixvera.BoRenBookSound.widget.VerifyCodeButton;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Signs in by phone and password, by phone and SMS code (tv_switch_way switches; the password
 * field then takes the code), or with WeChat / QQ: their open id signs in the account bound to it,
 * or, when none is, goes on to bind a phone. A signed-in user is kept and the main screen opens.
 */
public class LoginActivity extends BaseActivity implements AccountPresenter.IMerchantListView, GetCaptchaPresenter.GetCaptchaView {
    /** The SMS event of a code sign-in, for both the code request and the sign-in. */
    private static final String CODE_EVENT = "login";

    /**
     * Shown only in code mode; it is started as a countdown once onCaptchaSuccess reports the code
     * was sent.
     */
    @BindView(R.id.tv_code)
    VerifyCodeButton tvCode;
    /**
     * Holds the password or the SMS code, depending on codeMode; login reads it the same way in
     * both modes.
     */
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_switch_way)
    TextView tvSwitchWay;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.iv_wx_login)
    ImageView ivWxLogin;
    @BindView(R.id.et_phone)
    EditText edtPhone;
    @BindView(R.id.iv_lock)
    ImageView ivLock;
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;
    /**
     * The agreement check mark, swapped between the checked and unchecked images whenever agreed
     * flips.
     */
    @BindView(R.id.user)
    ImageView mUser;
    @BindView(R.id.dtv_agreement)
    DrawableTextView dtvAgreement;

    private AccountPresenter accountPresenter;
    private GetCaptchaPresenter getCaptchaPresenter;
    /**
     * False at start, so the screen opens in password mode; only switchWay changes it.
     */
    private boolean codeMode;
    /**
     * Starts false, so password, code and third-party sign-in all stop at checkAgreement until the
     * user ticks the box; asking for a code does not need it.
     */
    private boolean agreed;
    /** The third-party account being signed in with, until the answer comes. */
    private String openId;
    /**
     * Set together with openId in onComplete; LoginError only reads it while openId is non-null,
     * and passes its enum name to the bind-phone screen.
     */
    private SHARE_MEDIA platform;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both presenters exist before any click can reach them, since every handler below calls
        // one of them.
        accountPresenter = new AccountPresenter(mActivity, this);
        getCaptchaPresenter = new GetCaptchaPresenter(mActivity, this);
        // Index 0 opens the registration agreement page; any other index opens the privacy policy.
        dtvAgreement.setProtocolClickeListner((index, title) -> {
            if (index == 0) {
                Goto.goWebActivity(mActivity, "用户注册协议", "registerAgreementUrl");
            } else {
                Goto.goWebActivity(mActivity, "隐私政策", "privacyPolicyUrl");
            }
        });
        // The two link texts are substrings of the full sentence, in the same order as the indexes
        // handled above.
        dtvAgreement.setTitle(Color.parseColor("#4177DD"), "已阅读并同意《用户注册协议》与《隐私政策》", "《用户注册协议》", "《隐私政策》");
    }

    @OnClick({R.id.tv_code, R.id.tv_switch_way, R.id.tv_login, R.id.tv_forget_password, R.id.iv_wx_login,
            R.id.togglePwd, R.id.rl_bottoms, R.id.rlUser, R.id.tv_register, R.id.rl_pwd, R.id.iv_qq_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // A code is requested only for a non-empty number that passes the mobile-format
                // check.
                if (checkPhone()) {
                    getCaptchaPresenter.getCaptcha(phone(), CODE_EVENT, false);
                }
                break;
            case R.id.tv_switch_way:
                switchWay();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_forget_password:
                Goto.goForgetPasswordActivity(mActivity);
                break;
            case R.id.iv_wx_login:
                thirdLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_qq_login:
                thirdLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.togglePwd:
                // The toggle has already changed: checked shows the password.
                etPwd.setTransformationMethod(togglePwd.isChecked()
                        ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Keeps the cursor at the end of the text after the transformation changes.
                etPwd.setSelection(etPwd.getText().length());
                break;
            case R.id.rl_bottoms:
            case R.id.rlUser:
                // Both rows flip the same flag, so a tap on either counts as ticking or unticking
                // the agreement.
                agreed = !agreed;
                mUser.setImageResource(agreed ? R.mipmap.ic_green_check : R.mipmap.ic_login_unselect);
                break;
            case R.id.tv_register:
                Goto.goRegister(mActivity);
                break;
            case R.id.rl_pwd:
                etPwd.requestFocus();
                break;
        }
    }

    /**
     * Read fresh on every call, so each check and request uses what is in the field at that
     * moment.
     */
    private String phone() {
        return edtPhone.getText().toString().trim();
    }

    /**
     * The empty check comes first, then the format check; each failure shows its own toast and
     * returns false.
     */
    private boolean checkPhone() {
        if (StringUtils.isEmpty(phone())) {
            toast("请输入手机号");
            return false;
        }
        if (!RegexUtils.getInstance().checkMobile(phone())) {
            toast("手机号码格式不正确");
            return false;
        }
        return true;
    }

    /**
     * Toasts only on refusal and returns the flag, so callers can stop with a single if.
     */
    private boolean checkAgreement() {
        if (!agreed) {
            toast("请阅读并同意用户注册协议和隐私政策");
        }
        return agreed;
    }

    /** Between the password and the SMS code; the one field takes either. */
    private void switchWay() {
        // Clearing the field keeps a typed password from being sent as a code, and a code from
        // being sent as a password.
        codeMode = !codeMode;
        etPwd.setText("");
        if (codeMode) {
            etPwd.setHint("请输入验证码");
            etPwd.setInputType(InputType.TYPE_CLASS_NUMBER);
            togglePwd.setVisibility(View.GONE);
            tvCode.setVisibility(View.VISIBLE);
            tvSwitchWay.setText("密码登录");
        } else {
            etPwd.setHint("请输入密码");
            // Back to masked text; the toggle is reset to unchecked so its state matches the
            // masked field.
            etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            togglePwd.setChecked(false);
            togglePwd.setVisibility(View.VISIBLE);
            tvCode.setVisibility(View.GONE);
            tvSwitchWay.setText("验证码登录");
        }
    }

    /**
     * Checks run in order: phone, then an empty password or code, then the agreement. The first
     * failure stops with a toast and sends nothing.
     */
    private void login() {
        if (!checkPhone()) {
            return;
        }
        String secret = etPwd.getText().toString().trim();
        if (StringUtils.isEmpty(secret)) {
            toast(codeMode ? "请输入验证码" : "请输入密码");
            return;
        }
        if (!checkAgreement()) {
            return;
        }
        // Cleared so that a failed phone sign-in is not taken by LoginError for an open id with no
        // bound account.
        openId = null;
        if (codeMode) {
            // Uses the same CODE_EVENT the code was requested with.
            accountPresenter.codeLogin(phone(), secret, CODE_EVENT);
        } else {
            accountPresenter.pwdLogin(phone(), secret);
        }
    }

    /** Asks the platform for the user's open id, then signs in with it. */
    private void thirdLogin(SHARE_MEDIA media) {
        // The agreement is checked before the platform is asked at all.
        if (!checkAgreement()) {
            return;
        }
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // If the platform gives no "uid", openId stays null and a failed sign-in does not
                // lead to binding.
                openId = data.get("uid");
                LoginActivity.this.platform = platform;
                // openId stays set until the answer comes, so LoginError can tell this sign-in
                // apart from a phone one.
                accountPresenter.thdLogin(openId);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                toast("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                toast("已取消授权");
            }
        });
    }

    @Override
    public void onCaptchaSuccess(String code) {
        toast("验证码已成功发送");
        tvCode.startTimer();
    }

    @Override
    public void LoginSuccess(UserInfo user) {
        // The user is stored before the main screen opens; finish removes the sign-in screen from
        // the back stack.
        AccountManger.getInstance(mActivity).setUserInfo(user);
        Goto.goMain(mActivity);
        finish();
    }

    @Override
    public void LoginError(int code, BaseResponseBean response, Exception error, String msg) {
        // The server refusing an open id means no account is bound to it yet; the presenter has
        // already shown any other refusal.
        if (openId != null && error == null) {
            // For example, a WeChat id the server refuses opens binding with the id and "WEIXIN".
            Goto.goBindPhoneActivity(mActivity, openId, platform.name());
        }
        // Cleared after every error so a later phone sign-in failure cannot open binding.
        openId = null;
    }
}
