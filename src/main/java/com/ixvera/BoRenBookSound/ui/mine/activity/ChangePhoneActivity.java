/*
 * Verifies the currently bound phone before it can be changed. The phone extra is shown on screen,
 * the code button requests an SMS code under the "verifyPhone" scene, and the next button sends
 * the typed code to ModifyPhoneCodePresenter. When the presenter calls checkCaptcha, the new-phone
 * screen opens. This screen stays in the back stack until an event with code 592 closes it.
 */
package com.ixvera.BoRenBookSound.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.BaseTitleActivity;
import com.ixvera.BoRenBookSound.common.GeneralMessageEvent;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.presenter.GetCaptchaPresenters;
import com.ixvera.BoRenBookSound.ui.mine.presenter.ModifyPhoneCodePresenter;
import com.ixvera.BoRenBookSound.utils.Utils;
import com.ixvera.BoRenBookSound.widget.PasswordInputView;
import com.ixvera.BoRenBookSound.widget.VerifyCodeButton;
import com.example.framwork.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 修改绑定的手机号
 */
public class ChangePhoneActivity extends BaseTitleActivity implements GetCaptchaPresenters.GetCaptchaView, ModifyPhoneCodePresenter.ModifyPhoneCodeView {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_code)
    VerifyCodeButton tvGetCode;
    @BindView(R.id.piv_passworder)
    PasswordInputView codeEditText;
    private GetCaptchaPresenters getCaptchaPresenter;
    private ModifyPhoneCodePresenter modifyPhoneCodePresenter;

    /**
     * From the "phone" extra. It is shown on screen, decides whether a code may be requested, and
     * is sent with the code for verification.
     */
    private String phone;


    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {
        phone = getIntent().getStringExtra("phone");
    }

    @Override
    protected void initViewsAndEvents() {
        getCaptchaPresenter = new GetCaptchaPresenters(this, this);
        modifyPhoneCodePresenter = new ModifyPhoneCodePresenter(this, this);

        tvPhone.setText(phone);
    }

    @Override
    protected String getActionBarTitle() {
        return "修改绑定手机号";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_changephone;
    }

    @OnClick({R.id.tv_next, R.id.tv_code})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // Only emptiness is checked here; whether the code is right is left to the
                // presenter's request.
                if (Utils.isEmpty(codeEditText.getText().toString())) {
                    ToastUtil.show(this, "请输入验证码");
                    return;
                }
                // Uses the same "verifyPhone" scene as the code request, so the code is checked
                // against that send.
                modifyPhoneCodePresenter.checkPhone(phone, "verifyPhone", codeEditText.getText().toString());
                break;
            case R.id.tv_code:
                // The phone extra only gates the request; the number sent comes from
                // userInfo.getMobile().
                if (!Utils.isEmpty(phone)) {
                    getCaptchaPresenter.getCode(userInfo.getMobile(), "verifyPhone");
                }
                break;
        }
    }

    @Override
    public void getCode(String code) {
        ToastUtil.show(this, "验证码已成功发送");
        // The button's timer starts only after a send is reported successful.
        tvGetCode.startTimer();
    }

    @Override
    public void checkCaptcha(int code) {
        // The int argument is not read; any call moves on to the new-phone screen.
        Goto.goChangePhoneNewPhoneActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshInfo(GeneralMessageEvent event) {
        // Events with any other code are ignored.
        if (event.getCode() == 592){
            finish();
        }
    }
}
