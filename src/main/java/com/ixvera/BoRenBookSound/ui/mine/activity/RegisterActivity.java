/*
 * Drives the sign-up screen: it reads phone, verification code, password and an optional
 * invitation code, checks them locally, and passes them to RegisterPresenter or
 * GetCaptchaPresenter, whose results come back through the view callbacks this class implements.
 * Asking for a code checks only the phone; a successful answer fills the code field and starts a
 * 60-second countdown that disables the resend button. Registering runs a chain of checks that
 * each stop with a toast, and calls the presenter only when the launch type is 0. On success the
 * account is stored, AppManager is asked to finish activities with MainActivity.class passed in,
 * the main screen opens and this one finishes.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.common.BaseActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.mine.bean.ThreeLoginStatusBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.GetCaptchaPresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.ProtocolPresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.RegisterPresenter;
import com.ixvera.BoRenBookSound.widget.DrawableTextView;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, RegisterPresenter.RegisterView, ProtocolPresenter.ProtocolView, GetCaptchaPresenter.GetCaptchaView {
    private static final String TAG = RegisterPresenter.class.getSimpleName();
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.togglePwd)
    ToggleButton togglePwd;
    @BindView(R.id.user)
    CheckBox mUser;
    @BindView(R.id.et_invitation_code)
    EditText etInvitationCode;
    @BindView(R.id.dtv_agreement)
    DrawableTextView dtvAgreement;
    /**
     * Counts down 60 s in 1 s ticks; each tick shows whole seconds by integer division, e.g.
     * 59,400 ms left shows 59, and keeps the button disabled until onFinish restores the label and
     * re-enables it.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            String time = String.format("%s后重发", String.valueOf(millisUntilFinished / 1000)); //设置倒计时时间
            tvGetCode.setText(time);
            tvGetCode.setEnabled(false);

        }

        @Override
        public void onFinish() {
            tvGetCode.setText(R.string.get_verification_code);
            tvGetCode.setEnabled(true);
        }
    };
    private GetCaptchaPresenter getCaptchaPresenter;
    @BindView(R.id.ll_goto)
    LinearLayout llGoto;
    private UserInfo info;
    private int type;
    private RegisterPresenter rePresenter;
    private String phone;
    private String userPrivacy;
    private UserInfo bean;
    private UserInfo userinfo;
    private String userRegister;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Defaults to 0 when the extra is absent; 1 hides the link row, and only 0 lets the
        // register button reach the presenter.
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initPUserInfo() {
        // The stored user is requested before the base setup runs; the returned value is not kept
        // here.
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setTitleBarTrans(this);
        // INVISIBLE hides the row but keeps its space in the layout.
        if (type == 1) {
            llGoto.setVisibility(View.INVISIBLE);
        }
        // Presenters are created here, so the click handlers that call them rely on this setup
        // having run first.
        initPresenter();
        initClick();
        initAgreement();
    }

    private void initAgreement() {
        // The listener treats index 0 as the registration agreement and any other index as the
        // privacy policy; each opens a web screen with a title and a key string.
        dtvAgreement.setProtocolClickeListner((index, title) ->
        {
            if (index == 0)
            {
                Goto.goWebActivity(mActivity, "用户注册协议", "registerAgreementUrl");
            }
            else{
                Goto.goWebActivity(mActivity, "隐私政策", "privacyPolicyUrl");
            }
        });
        // The full sentence is passed first, then the two bracketed titles that become clickable
        // in the given color; the listener above relies on index 0 meaning the first of them.
        dtvAgreement.setTitle(Color.parseColor("#4177DD"), "已阅读并同意《用户注册协议》与《隐私政策》", "《用户注册协议》", "《隐私政策》");
    }

    private void initClick() {
        togglePwd.setOnCheckedChangeListener(this);
    }

    private void initPresenter() {
        rePresenter = new RegisterPresenter(mActivity, this);
        getCaptchaPresenter = new GetCaptchaPresenter(mActivity, this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_register, R.id.tv_go_login, R.id.rl_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the bottom row flips the agreement checkbox, so the whole row works as its
            // hit area.
            case R.id.rl_bottom:
                mUser.setChecked(!mUser.isChecked());
                break;
            case R.id.tv_get_code:
                // Trimmed and kept in the field; both this branch and registration read it again
                // from the input.
                phone = etPhone.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }
                if (!RegexUtils.getInstance().checkMobile(phone)) {
                    toast("手机号码格式不正确");
                    return;
                }
                // Passes the scene string "register" and false as the presenter's extra flag; the
                // countdown starts only from the success callbacks.
                getCaptchaPresenter.getCaptcha(phone, "register",false);
                break;
            case R.id.tv_go_login:
                Goto.goLogin(mActivity);
                break;
            // Checks run in order and stop at the first failure: empty phone, phone format, empty
            // code, empty password, length under 6, password pattern, then the agreement box; for
            // example "abc12" fails the length check with the same prompt as an empty password.
            case R.id.tv_register:
                phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    toast("请输入手机号");
                    return;
                }
                if (!RegexUtils.getInstance().checkMobile(phone)) {
                    toast("手机号码格式不正确");
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                if (StringUtils.isEmpty(pwd)) {
                    toast("请输入密码(6~12位字母+数字)");
                    return;
                }
                if (pwd.length() < 6) {
                    toast("请输入密码(6~12位字母+数字)");
                    return;
                }
                if (RegexUtils.getInstance().checkPassword(pwd)) {
                    toast("请输入密码(6~12位字母+数字)");
                    return;
                }
                if (!mUser.isChecked()) {
                    toast("请勾选用户注册协议和隐私政策");
                    return;
                }
                if (!mUser.isChecked()) {
                    toast("请阅读并同意用户注册协议和隐私政策");
                    return;
                }
                // With type 1 every check can pass and nothing is sent; the invitation code goes
                // untrimmed and may be empty.
                if (type == 0) {
                    rePresenter.register(phone, code, pwd, "register",etInvitationCode.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text, unchecked masks it.
        if (isChecked) {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the cursor to the end of the text after the display change.
        etPwd.setSelection(etPwd.getText().toString().length());
    }

    /**
     * 注册
     *
     * @param userInfo
     */
    @Override
    public void registerSuccess(UserInfo userInfo) {
        // bean and info both end up holding the same returned user.
        bean = userInfo;
        toast("注册成功");
        info = userInfo;
        // The new-user flag is written before the account is stored and the screens are switched.
        SPUtils.getInstance().put(this, "is_new_user", true);
        AccountManger.getInstance(mActivity).setUserInfo(userInfo);
        // The login screen under this one closes too.
        AppManager.getAppManager().finishAllActivity(MainActivity.class);
        Goto.goMain(mActivity);
        // Finishes this screen after the main screen has been opened.
        finish();

    }

    @Override
    public void registerError(int code, BaseResponseBean response, Exception e, String msg) {

    }


    @Override
    public void codeSuccess(BaseResponseBean result) {
        // The code is read from the response data under the key "code" and put in the field before
        // the result code is checked.
        Log.e(TAG, "获取验证码成功------" + result);
        //填入接口返回的验证码
        etCode.setText(result.getNoteJson(result.getData(),"code"));
        if (result != null) {
            int code = result.getCode();
            String msg = result.getMessage();
            // The toast and countdown run only when the response code is 1.
            if ((code == 1)) {
                toast("" + msg);
                timer.start();
            }
        }
    }

    @Override
    public void codeError(int code, BaseResponseBean response, Exception e, String msg) {

    }

    @Override
    public void bindPhoneSuccess(ThreeLoginStatusBean mIsRegisterBean) {
        // Keeps the user only when both the bean and its user are non-null; otherwise the previous
        // value stays.
        if(mIsRegisterBean!=null&&mIsRegisterBean.getUserinfo()!=null){
            userinfo = mIsRegisterBean.getUserinfo();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops onTick and onFinish from touching the views after the screen is gone,
        // and the null check skips this when the timer was already cleared.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onProtocolSuccess(String content, String title) {

    }

    @Override
    public void onCaptchaSuccess(String msg) {
        // Unlike codeSuccess, this path parses the raw message with a new BaseResponseBean and
        // starts the countdown without checking a result code.
        ToastUtil.show(this, "验证码已成功发送");
        // Fills in the code the answer carries.
        etCode.setText(new BaseResponseBean().getNoteJson(msg, "code"));
        timer.start();
    }
}
