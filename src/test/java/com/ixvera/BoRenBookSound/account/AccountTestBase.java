// What the account tests share: taps, typing, the latest toast.
package com.ixvera.BoRenBookSound.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.AppTestBase;

import org.robolectric.shadows.ShadowToast;

/** Drives a screen as a person does: types into fields and taps views by id. */
abstract class AccountTestBase extends AppTestBase {

    /** Taps a view; the looper turns first, as ButterKnife takes one tap per turn. */
    static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** Taps row pos of a list, once it is laid out. */
    static void tapRow(Activity a, int listId, int pos) {
        RecyclerView list = a.findViewById(listId);
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /** Taps a code button and waits until the code is sent: the button then waits its minute. */
    static void askCode(Activity a, int buttonId) {
        tap(a, buttonId);
        waitFor(() -> !a.findViewById(buttonId).isEnabled());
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
