// What the account tests share: typing, code requests, the kept account, waiting for a toast.
package com.ixvera.BoRenBookSound.account;

import android.app.Activity;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.AppTestBase;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.model.UserInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Drives a screen as a person does: types into fields, asks for codes, waits for toasts. */
abstract class AccountTestBase extends AppTestBase {

    /** Taps a code button and waits until the code is sent: the button then waits its minute. */
    static void askCode(Activity a, int buttonId) {
        tap(a.findViewById(buttonId));
        waitFor(() -> !a.findViewById(buttonId).isEnabled());
    }

    /** The account kept as signed in (null for none). */
    static UserInfo kept() {
        return AccountManger.getInstance(RuntimeEnvironment.getApplication()).getUserInfo();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Waits for a toast with this text, shown since the last one waited for. */
    static void waitToast(String text) {
        try {
            waitFor(() -> ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\"; last: " + ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
    }
}
