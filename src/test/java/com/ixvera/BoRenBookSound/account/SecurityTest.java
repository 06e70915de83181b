// Account and security, reached from the mine tab's settings: password, phone, email, cancellation.
package com.ixvera.BoRenBookSound.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.mine.LoginActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.AccountAndSecurityActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.AccountCancellationRiskActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.CancelAccountSubmissionActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ChangePhoneActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ChangePhoneNewPhoneActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.EnterNewEmailActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.LogoutActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ModifyPassWordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ModifyPhoneCodeActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ModifyPhonePasswordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.OldPasswordCodeActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ReasonCancelingAccountActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.SettingActivity;

import org.junit.Test;

/**
 * Walks the account-and-security screens reached from the mine tab's settings. It covers changing
 * the password with the old one or by code, changing the bound phone, binding and then changing an
 * email, and cancelling the account. Each test first signs up its own fresh number, so no change
 * touches the seeded accounts or another test. Every change is then confirmed against the server:
 * by signing in again, by a refused sign-in, or by the kept account and the security screen
 * updating.
 */
public class SecurityTest extends AccountTestBase {

    /** Main, the mine tab, its settings button, then the settings row "account and security". */
    private static AccountAndSecurityActivity openSecurity() {
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tv_mine));
        tap(main.findViewById(R.id.iv_setting));
        // Row 1 of the settings list is the account-and-security entry.
        tapRow(next(SettingActivity.class).findViewById(R.id.rl_center_data), 1);
        AccountAndSecurityActivity a = next(AccountAndSecurityActivity.class);
        // The phone field is empty until the account details arrive. Returning earlier would let a
        // test tap rows before the screen knows the account.
        waitFor(() -> !text(a.findViewById(R.id.tv_phone)).isEmpty());
        return a;
    }

    /** After a change the user signs in again on the login screen the app opened. */
    private static void signInAgain(String phone, String password) {
        LoginActivity login = next(LoginActivity.class);
        // A password change signs the user out: no account is kept once the app has opened login.
        assertNull(kept());
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, password);
        tap(login.findViewById(R.id.rlUser));
        tap(login.findViewById(R.id.tv_login));
        next(MainActivity.class);
    }

    @Test
    public void changePasswordWithTheOldOne() {
        signUp("13900000041", "abc123");
        tap(openSecurity().findViewById(R.id.ll_password));
        tap(next(ModifyPassWordActivity.class).findViewById(R.id.ll_old_password));
        OldPasswordCodeActivity o = next(OldPasswordCodeActivity.class);
        // Typing keeps only what a password may hold, and the field hides it.
        TextView field = o.findViewById(R.id.ed_new_pass_word);
        // The field's filter drops the space and the "!", so "new 12!3" becomes "new123".
        field.getEditableText().append("new 12!3");
        assertEquals("new123", text(field));
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, field.getInputType());
        // Only the old password is wrong here, so the refusal comes from the server's check.
        type(o, R.id.ed_old_pass_word, "abc124");
        type(o, R.id.ed_new_pass_word, "new123");
        type(o, R.id.ed_confirm_pass_word, "new123");
        tap(o.findViewById(R.id.tv_submit));
        waitToast("原密码错误");
        type(o, R.id.ed_old_pass_word, "abc123");
        // With the old password right, a five-character confirmation fails the length rule before
        // the match check.
        type(o, R.id.ed_confirm_pass_word, "new12");
        tap(o.findViewById(R.id.tv_submit));
        waitToast("确认新密码请输入（6-16位数字+字母)");
        // A six-character confirmation that differs from the new password reaches the mismatch
        // check.
        type(o, R.id.ed_confirm_pass_word, "new124");
        tap(o.findViewById(R.id.tv_submit));
        waitToast("2次密码不一致");
        type(o, R.id.ed_confirm_pass_word, "new123");
        tap(o.findViewById(R.id.tv_submit));
        waitToast("修改成功");
        // The new password works for signing in, which proves the server stored it.
        signInAgain("13900000041", "new123");
    }

    @Test
    public void changePasswordByCode() {
        signUp("13900000042", "abc123");
        tap(openSecurity().findViewById(R.id.ll_password));
        tap(next(ModifyPassWordActivity.class).findViewById(R.id.ll_code));
        ModifyPhoneCodeActivity c = next(ModifyPhoneCodeActivity.class);
        // The code screen shows the signed-in phone it will send to.
        assertEquals("13900000042", text(c.findViewById(R.id.tv_account)));
        askCode(c, R.id.tv_code);
        // A made-up code is refused, and the screen stays put.
        type(c, R.id.et_code, "000000");
        tap(c.findViewById(R.id.tv_next));
        waitToast("验证码错误或已失效");
        // A fresh code for the changePwd event moves on to the new-password screen.
        type(c, R.id.et_code, code("13900000042", "changePwd"));
        tap(c.findViewById(R.id.tv_next));
        ModifyPhonePasswordActivity p = next(ModifyPhonePasswordActivity.class);
        type(p, R.id.et_password, "new123");
        type(p, R.id.et_confirm, "new123");
        tap(p.findViewById(R.id.tv_submit));
        waitToast("修改成功");
        signInAgain("13900000042", "new123");
    }

    @Test
    public void changeTheBoundPhone() {
        signUp("13900000043", "abc123");
        AccountAndSecurityActivity a = openSecurity();
        tap(a.findViewById(R.id.ll_phone));
        ChangePhoneActivity c = next(ChangePhoneActivity.class);
        assertEquals("13900000043", text(c.findViewById(R.id.tv_phone)));
        askCode(c, R.id.tv_code);
        // piv_passworder is the code entry on this screen.
        type(c, R.id.piv_passworder, code("13900000043", "verifyPhone"));
        tap(c.findViewById(R.id.tv_next));
        ChangePhoneNewPhoneActivity n = next(ChangePhoneNewPhoneActivity.class);
        // A seeded account's phone is refused at the code request.
        type(n, R.id.edt_mobile, "13800000003");
        tap(n.findViewById(R.id.tv_get_code));
        waitToast("该手机号已被其他账号绑定");
        type(n, R.id.edt_mobile, "13900000044");
        askCode(n, R.id.tv_get_code);
        type(n, R.id.edt_code, code("13900000044", "changePhone"));
        tap(n.findViewById(R.id.bt_carry_out));
        waitToast("绑定新手机号成功");
        // Success finishes the screen that verified the old phone.
        assertTrue(c.isFinishing());
        // The security screen, still open underneath, shows the new number once it refreshes.
        waitFor(() -> text(a.findViewById(R.id.tv_phone)).equals("13900000044"));
        waitFor(() -> kept().getMobile().equals("13900000044"));

        // Signing out and back in shows the change reached the server. The old number is now
        // unknown, and the new one signs in with the unchanged password.
        AccountManger.getInstance(a).clearUserInfo();
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, "13900000043");
        type(login, R.id.et_pwd, "abc123");
        tap(login.findViewById(R.id.rlUser));
        tap(login.findViewById(R.id.tv_login));
        waitToast("该手机号未注册");
        type(login, R.id.et_phone, "13900000044");
        tap(login.findViewById(R.id.tv_login));
        next(MainActivity.class);
    }

    @Test
    public void bindThenChangeTheEmail() {
        signUp("13900000045", "abc123");
        AccountAndSecurityActivity a = openSecurity();
        assertEquals("未绑定", text(a.findViewById(R.id.tv_email)));
        tap(a.findViewById(R.id.ll_email));
        EnterNewEmailActivity e = next(EnterNewEmailActivity.class);
        // An address without a dot in its domain is rejected on the screen before any request.
        type(e, R.id.edt_mobile, "me@example");
        tap(e.findViewById(R.id.tv_get_code));
        waitToast("请输入正确的邮箱");
        type(e, R.id.edt_mobile, "me@example.com");
        askCode(e, R.id.tv_get_code);
        // code sends an address containing "@" to the email-code request, which needs the
        // signed-in account.
        type(e, R.id.edt_code, code("me@example.com", "changeEmail"));
        tap(e.findViewById(R.id.bt_carry_out));
        waitToast("绑定邮箱成功");
        waitFor(() -> text(a.findViewById(R.id.tv_email)).equals("me@example.com"));
        waitFor(() -> "me@example.com".equals(kept().getEmail()));

        // A bound email is changed after a code to it is checked.
        tap(a.findViewById(R.id.ll_email));
        // The same code screen used for the password serves a bound email and shows the address.
        ModifyPhoneCodeActivity c = next(ModifyPhoneCodeActivity.class);
        assertEquals("me@example.com", text(c.findViewById(R.id.tv_account)));
        askCode(c, R.id.tv_code);
        type(c, R.id.et_code, code("me@example.com", "verifyEmail"));
        tap(c.findViewById(R.id.tv_next));
        EnterNewEmailActivity e2 = next(EnterNewEmailActivity.class);
        type(e2, R.id.edt_mobile, "new@example.com");
        askCode(e2, R.id.tv_get_code);
        type(e2, R.id.edt_code, code("new@example.com", "changeEmail"));
        tap(e2.findViewById(R.id.bt_carry_out));
        // This time only the security screen's display is checked, not the kept account.
        waitFor(() -> text(a.findViewById(R.id.tv_email)).equals("new@example.com"));
    }

    @Test
    public void cancelTheAccount() {
        signUp("13900000046", "abc123");
        tap(openSecurity().findViewById(R.id.ll_logout));
        tap(next(LogoutActivity.class).findViewById(R.id.tv_login));
        ReasonCancelingAccountActivity r = next(ReasonCancelingAccountActivity.class);
        // The next tap is refused until a reason row is chosen.
        tap(r.findViewById(R.id.tv_next));
        waitToast("请选择注销账号的原因");
        tapRow(r.findViewById(R.id.rv_content), 1);
        // The extra text does not appear in the submission message checked below, which holds a
        // reason text instead.
        type(r, R.id.et_content, "不常用");
        tap(r.findViewById(R.id.tv_next));
        AccountCancellationRiskActivity k = next(AccountCancellationRiskActivity.class);
        // The risk text comes from an answer, so the test waits before agreeing.
        waitFor(() -> text(k.findViewById(R.id.tv_content)).startsWith("注销后"));
        tap(k.findViewById(R.id.tv_agree));
        CancelAccountSubmissionActivity s = next(CancelAccountSubmissionActivity.class);
        assertEquals("处理中", text(s.findViewById(R.id.tv_title)));
        assertEquals("注销理由：不想使用了", text(s.findViewById(R.id.tv_message)));

        // A fresh login screen: the cancelled account's correct password is now refused with the
        // cancelled-account toast.
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, "13900000046");
        type(login, R.id.et_pwd, "abc123");
        tap(login.findViewById(R.id.rlUser));
        tap(login.findViewById(R.id.tv_login));
        waitToast("该账号已注销");
    }
}
