// Signing in (password, SMS code, WeChat), registering and resetting a forgotten password.
package com.ixvera.BoRenBookSound.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.mine.LoginActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.BindPhoneActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ForgetPasswordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AccountTestBase {

    /** Types phone and password (or code), accepts the agreement and taps login. */
    private static void signIn(LoginActivity a, String phone, String secret) {
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_pwd, secret);
        // The agreement must be ticked before the login tap, or the screen refuses with the
        // agreement toast (see loginRefusals).
        tap(a.findViewById(R.id.rlUser));
        tap(a.findViewById(R.id.tv_login));
    }

    @Test
    public void passwordLoginKeepsTheUserAndOpensMain() {
        LoginActivity a = launch(LoginActivity.class);
        // The seeded account and its shared password; the id asserted below is the one seeded for
        // this phone.
        signIn(a, "13800000002", "123456");
        next(MainActivity.class);
        assertEquals("9002", kept().getId());
        // A successful login finishes the login screen as well as opening main.
        assertTrue(a.isFinishing());
    }

    @Test
    public void loginRefusals() {
        LoginActivity a = launch(LoginActivity.class);
        // The checks run in order: empty phone, phone format, agreement, and only then the
        // server's answer.
        tap(a.findViewById(R.id.tv_login));
        waitToast("请输入手机号");
        // Seven digits fail the format check before any request is sent.
        type(a, R.id.et_phone, "1380000");
        tap(a.findViewById(R.id.tv_login));
        waitToast("手机号码格式不正确");
        type(a, R.id.et_phone, "13800000002");
        type(a, R.id.et_pwd, "123456");
        tap(a.findViewById(R.id.tv_login));
        waitToast("请阅读并同意用户注册协议和隐私政策");
        signIn(a, "13800000002", "654321");
        // waitFor is used instead of waitToast so that the toast count can be read before
        // waitToast resets the record.
        waitFor(() -> ShadowToast.showedToast("密码错误"));
        // Shown once: the presenter shows the refusal, the screen doesn't repeat it.
        assertEquals(1, ShadowToast.shownToastCount());
        waitToast("密码错误");
        // The code way: a phone without an account gets no code.
        tap(a.findViewById(R.id.tv_switch_way));
        // This number belongs to no seeded or signed-up account.
        type(a, R.id.et_phone, "13900000031");
        tap(a.findViewById(R.id.tv_code));
        waitToast("该手机号未注册");
        assertNull(kept());
    }

    @Test
    public void codeLogin() {
        LoginActivity a = launch(LoginActivity.class);
        tap(a.findViewById(R.id.tv_switch_way));
        type(a, R.id.et_phone, "13800000003");
        // askCode returns only once the button is disabled, meaning the screen's own request was
        // answered.
        askCode(a, R.id.tv_code);
        // In code mode the et_pwd field takes the code.
        signIn(a, "13800000003", code("13800000003", "login"));
        next(MainActivity.class);
        assertEquals("9003", kept().getId());
    }

    @Test
    public void weChatLoginBindsAPhoneThenSignsInAtOnce() {
        LoginActivity a = launch(LoginActivity.class);
        tap(a.findViewById(R.id.rlUser));
        tap(a.findViewById(R.id.iv_wx_login));
        // The first WeChat sign-in leads to binding a phone before main opens.
        BindPhoneActivity b = next(BindPhoneActivity.class);
        type(b, R.id.ed_phone, "13800000002");
        askCode(b, R.id.tv_get_code);
        type(b, R.id.ed_code, code("13800000002", "bindThird"));
        type(b, R.id.ed_password, "abc123");
        tap(b.findViewById(R.id.tv_sure));
        next(MainActivity.class);
        assertEquals("9002", kept().getId());
        assertTrue(a.isFinishing());

        // Clears the kept account so the second WeChat login starts signed out. It then goes
        // straight to main, because the binding is now on the server.
        AccountManger.getInstance(a).clearUserInfo();
        LoginActivity again = launch(LoginActivity.class);
        tap(again.findViewById(R.id.rlUser));
        tap(again.findViewById(R.id.iv_wx_login));
        next(MainActivity.class);
        assertEquals("9002", kept().getId());
    }

    @Test
    public void registerFromLogin() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login.findViewById(R.id.tv_register));
        RegisterActivity r = next(RegisterActivity.class);
        type(r, R.id.et_phone, "13900000021");
        // No askCode here: the test waits instead for the screen to fill et_code itself from the
        // answer.
        tap(r.findViewById(R.id.tv_get_code));
        TextView code = r.findViewById(R.id.et_code);
        waitFor(() -> code.length() == 6);
        type(r, R.id.et_pwd, "abc123");
        // rl_bottom ticks this screen's agreement.
        tap(r.findViewById(R.id.rl_bottom));
        tap(r.findViewById(R.id.tv_register));
        next(MainActivity.class);
        assertEquals("13900000021", kept().getMobile());
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerRefusals() {
        RegisterActivity r = launch(RegisterActivity.class);
        type(r, R.id.et_phone, "13800000002");
        // A registered phone is refused at the code request, before any code is sent.
        tap(r.findViewById(R.id.tv_get_code));
        waitToast("该手机号已注册");
        type(r, R.id.et_phone, "13900000022");
        type(r, R.id.et_code, "000000");
        // "123456" is digits only and fails the screen's letters-plus-digits rule.
        type(r, R.id.et_pwd, "123456");
        tap(r.findViewById(R.id.tv_register));
        waitToast("请输入密码(6~12位字母+数字)");
        type(r, R.id.et_pwd, "abc123");
        tap(r.findViewById(R.id.tv_register));
        waitToast("请勾选用户注册协议和隐私政策");
        tap(r.findViewById(R.id.rl_bottom));
        tap(r.findViewById(R.id.tv_register));
        // The server refuses the made-up code, and no account is kept.
        waitToast("验证码错误或已失效");
        assertNull(kept());
    }

    @Test
    public void forgotPasswordThenSignInWithTheNewOne() {
        LoginActivity a = launch(LoginActivity.class);
        tap(a.findViewById(R.id.tv_forget_password));
        ForgetPasswordActivity f = next(ForgetPasswordActivity.class);
        type(f, R.id.ed_phone, "13800000003");
        askCode(f, R.id.tv_get_code);
        type(f, R.id.ed_code, code("13800000003", "forget"));
        type(f, R.id.ed_password, "new123");
        // A mismatched repeat is caught by the screen, with no request sent.
        type(f, R.id.ed_repassword, "new124");
        tap(f.findViewById(R.id.tv_sure));
        waitToast("两次密码不一致");
        type(f, R.id.ed_repassword, "new123");
        tap(f.findViewById(R.id.tv_sure));
        waitToast("密码修改成功");
        assertTrue(f.isFinishing());

        // The old password no longer works once the reset has succeeded.
        signIn(a, "13800000003", "123456");
        waitToast("密码错误");
        // Only the password is retyped; the agreement ticked by signIn stays ticked.
        type(a, R.id.et_pwd, "new123");
        tap(a.findViewById(R.id.tv_login));
        next(MainActivity.class);
    }
}
