/*
 * Lets the user enter a new phone number, request a verification code for it, and then submit the
 * number and code to bind them. A tap on the code button checks the number and asks
 * GetCaptchaPresenters for a code. When the presenter reports success through getCode, a 60-second
 * countdown starts and the button stays disabled until it ends. A tap on submit checks both fields
 * and passes them to BindMobilePresenter. Its onBindMobileSuccess callback closes the screen only
 * when the result code is 1.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.ui.mine.presenter.BindMobilePresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.GetCaptchaPresenters;
import com.example.framwork.utils.RegexUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ChangePhoneNewPhoneActivity extends BaseTitleActivity implements GetCaptchaPresenters.GetCaptchaView, BindMobilePresenter.BindMobileView {

    @BindView(R.id.edt_mobile)
    EditText edtMobile;//手机号
    @BindView(R.id.edt_code)
    EditText edtCode;//验证码
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;//获取验证码
    /**
     * Both presenters are created in initViewsAndEvents and report back through this activity's
     * GetCaptchaView and BindMobileView callbacks.
     */
    private GetCaptchaPresenters getCodePresenter;
    private BindMobilePresenter bindMobilePresenter;

    /**
     * Filled in by isGetCode and isCarryOut each time they run, so these always hold the text from
     * the most recent check.
     */
    private String mobile;
    private String code;



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_newphone;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected String getActionBarTitle() {
        return "绑定新手机号";
    }

    @Override
    protected void initViewsAndEvents() {
        getCodePresenter = new GetCaptchaPresenters(mActivity, this);
        bindMobilePresenter = new BindMobilePresenter(mActivity, this);
    }

    @OnClick({R.id.bt_carry_out, R.id.tv_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code://获取验证码
                if (isGetCode()) {
                    // The "changePhone" tag is also the one passed to binPhone, so the code
                    // request and the bind request use the same purpose.
                    getCodePresenter.getCode(mobile, "changePhone");
                }
                break;
            case R.id.bt_carry_out://提交
                // Because of short-circuiting, the code field is checked only after the phone
                // number passes, so at most one toast appears per tap.
                if (isGetCode() && isCarryOut()) {
                    // The values are read from the inputs again here; they match what the two
                    // checks just stored.
                    bindMobilePresenter.binPhone(edtMobile.getText().toString(), "changePhone", edtCode.getText().toString());
                }
                break;
        }
    }

    /**
     * 确认输入验证码
     */
    private boolean isCarryOut() {
        // An empty code stops the submit with a toast; this check does not look at the code's
        // format or length.
        this.code = edtCode.getText().toString();
        if (StringUtils.isEmpty(this.code)) {
            toast("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * 校验手机号，通过后可获取验证码
     */
    public boolean isGetCode() {
        // The number must pass RegexUtils.checkMobile. Otherwise the user gets a toast and neither
        // the code request nor the submit goes ahead.
        this.mobile = edtMobile.getText().toString();
        if (!RegexUtils.getInstance().checkMobile(mobile)) {
            toast("请输入正确手机号");
            return false;
        }
        return true;
    }

    /**
     * 倒计时
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        // Called about once a second over 60 s. Integer division truncates the seconds, so 59 400
        // ms shows "59S", and the button stays disabled throughout.
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "S");
        }

        // Puts back the original label and re-enables the button so the user can ask for another
        // code.
        @Override
        public void onFinish() {
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching views after the activity has been destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBindMobileSuccess(int code) {
        //通知个人中心更新信息
        if(code==1){
            // Only result code 1 counts as success. For any other code the screen stays open and
            // no event is posted.
            ToastUtil.show(this,"绑定新手机号成功");
            EventBus.getDefault().post(new GeneralMessageEvent<String>(592));
            finish();
        }
    }

    @Override
    public void getCode(String string) {
        ToastUtil.show(this,"验证码已成功发送");
        // The countdown starts only after the presenter confirms the code was sent, so a failed
        // request never locks the button.
        countDownTimer.start();
    }

    @Override
    public void errorCode(String string) {
        // Calling onFinish directly resets the label and enables the button straight away; the
        // extra setEnabled repeats what onFinish already does.
        countDownTimer.onFinish();
        tvGetCode.setEnabled(true);
    }
}
