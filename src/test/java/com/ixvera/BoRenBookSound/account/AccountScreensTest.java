// Opens each screen of the account area (start, sign-in, settings, account and security) and checks it shows its layout.
package com.ixvera.BoRenBookSound.account;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.BoRenBookSound.AppTestBase;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.SplashActivity;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.WebActivity;
import com.ixvera.BoRenBookSound.ui.mine.LoginActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.AboutUsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.AccountAndSecurityActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.AccountCancellationRiskActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.BindPhoneActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.CancelAccountSubmissionActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ChangePhoneActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ChangePhoneNewPhoneActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.EnterNewEmailActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ForgetPasswordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.LogoutActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ModifyPassWordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ModifyPhoneCodeActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ModifyPhonePasswordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.NormalWebViewActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.OldPasswordCodeActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ReasonCancelingAccountActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.RegisterActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.SettingActivity;
import com.ixvera.BoRenBookSound.ui.mine.bean.ReasonsForSellingBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Every account screen opens through its Goto launcher (Splash through the launcher intent). */
public class AccountScreensTest extends AppTestBase {

    @Test
    public void startAndSignInScreens() {
        assertShown(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class)), R.id.iv_logo);
        AppCompatActivity host = launch(AppCompatActivity.class);
        Goto.goLogin(host);
        assertShown(next(LoginActivity.class), R.id.tv_login);
        Goto.goRegister(host);
        assertShown(next(RegisterActivity.class), R.id.tv_register);
        Goto.goForgetPasswordActivity(host);
        assertShown(next(ForgetPasswordActivity.class), R.id.tv_sure);
        Goto.goBindPhoneActivity(host, "wx-1", "WEIXIN");
        assertShown(next(BindPhoneActivity.class), R.id.tv_sure);
        Goto.goWebActivity(host, "用户注册协议", "registerAgreementUrl");
        assertShown(next(WebActivity.class), R.id.webVi_message_details);
        Goto.goNormalWebView(host, "<p>hi</p>", "Page", true);
        assertShown(next(NormalWebViewActivity.class), R.id.webVi_message_details);
    }

    @Test
    public void mainAndSettingsScreens() {
        signUp("13900000001", "abc123");
        assertShown(launch(MainActivity.class), R.id.fl_content);
        AppCompatActivity host = launch(AppCompatActivity.class);
        Goto.goSettingActivity(host);
        assertShown(next(SettingActivity.class), R.id.rl_center_data);
        Goto.goAboutUsActivity(host);
        assertShown(next(AboutUsActivity.class), R.id.tv_about);
        Goto.goAccountAndSecurityActivity(host);
        assertShown(next(AccountAndSecurityActivity.class), R.id.ll_phone);
        Goto.goModifyPassWordActivity(host);
        assertShown(next(ModifyPassWordActivity.class), R.id.ll_old_password);
        Goto.goOldPasswordCodeActivity(host);
        assertShown(next(OldPasswordCodeActivity.class), R.id.tv_submit);
        Goto.goModifyPhoneCodeActivity(host, ModifyPhoneCodeActivity.TYPE_PASSWORD);
        assertShown(next(ModifyPhoneCodeActivity.class), R.id.tv_next);
        Goto.goModifyPhonePasswordActivity(host, "123456");
        assertShown(next(ModifyPhonePasswordActivity.class), R.id.tv_submit);
        Goto.goChangePhoneActivity(host, "13900000001");
        assertShown(next(ChangePhoneActivity.class), R.id.tv_next);
        Goto.goChangePhoneNewPhoneActivity(host);
        assertShown(next(ChangePhoneNewPhoneActivity.class), R.id.bt_carry_out);
        Goto.goEnterNewPhoneNumberActivity(host);
        assertShown(next(EnterNewEmailActivity.class), R.id.bt_carry_out);
    }

    @Test
    public void cancellationScreens() {
        signUp("13900000002", "abc123");
        AppCompatActivity host = launch(AppCompatActivity.class);
        Goto.goLogoutActivity(host);
        assertShown(next(LogoutActivity.class), R.id.tv_login);
        Goto.goReasonCancelingAccountActivity(host);
        assertShown(next(ReasonCancelingAccountActivity.class), R.id.tv_next);
        ReasonsForSellingBean reason = new ReasonsForSellingBean();
        reason.setAid(2);
        reason.setName("不想使用了");
        Goto.goAccountCancellationRiskActivity(host, reason, "");
        assertShown(next(AccountCancellationRiskActivity.class), R.id.tv_agree);
        Goto.goCancelAccountSubmissionActivity(host, "1", "2", "");
        assertShown(next(CancelAccountSubmissionActivity.class), R.id.tv_title);
    }
}
