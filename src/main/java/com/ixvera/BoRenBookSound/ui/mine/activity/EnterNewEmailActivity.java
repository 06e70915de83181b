/*
 * Changes the account's email: the entered address is checked, a code is requested by email with
 * the purpose "changeEmail", and then the address is submitted with that code.
 * GetCaptchaPresenters sends the code request and BindMobilePresenter sends the binding. The
 * getCode and errorCode callbacks start the 60-second resend countdown on tvGetCode or reset it. A
 * result of 1 in onBindMobileSuccess posts event 592 and closes the screen.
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
import com.ixvera.BoRenBookSound.utils.InputCheckUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入新邮箱号
 *
 */
public class EnterNewEmailActivity extends BaseTitleActivity implements BindMobilePresenter.BindMobileView, GetCaptchaPresenters.GetCaptchaView {
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * mobile holds the email text last read by isGetCode, and code holds the code last read by
     * isCarryOut.
     */
    private String mobile;
    private String code;
    private GetCaptchaPresenters getCodePresenter;
    private BindMobilePresenter bindMobilePresenter;

    @Override
    protected void initViewsAndEvents() {
        getCodePresenter = new GetCaptchaPresenters(mActivity, this);
        bindMobilePresenter = new BindMobilePresenter(mActivity, this);

    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected String getActionBarTitle() {
        return "绑定新邮箱";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_enter_new_phone_number;
    }

    @OnClick({R.id.tv_get_code, R.id.bt_carry_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (isGetCode()) {
                    // Uses the address that isGetCode has just stored in mobile.
                    getCodePresenter.email_getCode(mobile, "changeEmail");
                }
                break;
            case R.id.bt_carry_out:
                // The email check runs first. Because && short-circuits, an invalid address skips
                // the code check and its toast.
                if (isGetCode()&&isCarryOut()){
                    bindMobilePresenter.binEmail(edtMobile.getText().toString(), "changeEmail", edtCode.getText().toString());
                }

                break;
        }
    }

    /**
     * 获取验证码 判断邮箱是否正确
     *
     * @return 邮箱是否正确
     */
    public boolean isGetCode() {
        // Stores the field text so the code request can reuse it. An invalid address shows a toast
        // and returns false.
        mobile = edtMobile.getText().toString();
        if (InputCheckUtil.isEmail(mobile)) {
            return true;
        } else {
            ToastUtil.show(mActivity, "请输入正确的邮箱");
            return false;
        }


    }

    /**
     * 确定  判断验证码是否输入
     *
     * @return 验证码是否已输入
     */
    private boolean isCarryOut() {
        code = edtCode.getText().toString();
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * Counts down 60 seconds in 1-second ticks. Each tick disables the button and shows the
     * seconds left, for example 59000 ms gives "59S". onFinish restores the label and enables the
     * button.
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
    public void onBindMobileSuccess(int data) {
        // Only a result of 1 counts as success. Any other value leaves the screen open with no
        // message.
        if(data==1){
            ToastUtil.show(this, "绑定邮箱成功");
            // Posts event code 592 so that other EventBus subscribers learn the email has changed.
            EventBus.getDefault().post(new GeneralMessageEvent<>(592));
            finish();
        }
    }

    @Override
    public void getCode(String data) {
        // The countdown starts only once the code request has succeeded.
        countDownTimer.start();
    }

    @Override
    public void errorCode(String code) {
        // Calls onFinish directly to restore the label and enable the button.
        countDownTimer.onFinish();
        tvGetCode.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from updating tvGetCode after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
