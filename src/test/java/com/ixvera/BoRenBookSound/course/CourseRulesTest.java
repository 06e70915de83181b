// The rules the course jobs rest on: enough coins or too few, the record range that needs a start.
package com.ixvera.BoRenBookSound.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.course.GoldCoinPaymentActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.GoldCoinRecordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.RechargeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Branches and refusals of paying with coins (too few lead to topping up) and of the coin records. */
public class CourseRulesTest extends CourseTestBase {

    /**
     * Opens the payment screen for an item by bookId and bookType ("1" for a semester here). It
     * waits until the balance label reads the expected text, which also carries the shortfall
     * note.
     */
    private static GoldCoinPaymentActivity order(String id, String type, String balance) {
        GoldCoinPaymentActivity pay = launch(GoldCoinPaymentActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), GoldCoinPaymentActivity.class)
                .putExtra("bookId", id).putExtra("bookType", type));
        waitFor(() -> text(pay.findViewById(R.id.tvYuE)).equals(balance));
        return pay;
    }

    @Test
    public void aBalanceEqualToThePriceIsEnoughAndLessIsNot() {
        signUp("13900000301", "abc123");
        // Buying book 102 takes the new account's 200 coins down to 180.
        buy("102", false);
        // 180 coins left, and semester 3 costs 180.
        GoldCoinPaymentActivity enough = order("3", "1", "180(金币)");
        // A balance equal to the price counts as enough: confirm is enabled and the recharge link
        // is hidden.
        assertTrue(enough.findViewById(R.id.tv_confirm_payment).isEnabled());
        assertFalse(enough.findViewById(R.id.tv_toRecharge_now).isShown());
        // Semester 1 at 120 coins takes 180 down to 60.
        buy("1", true);
        // 60 coins left, and semester 2 costs 150.
        GoldCoinPaymentActivity tooFew = order("2", "1", "60金币(金币不足)");
        // With fewer coins than the price, confirm is disabled and the label carries the shortfall
        // note. The recharge link is the way forward and opens the top-up screen.
        assertFalse(tooFew.findViewById(R.id.tv_confirm_payment).isEnabled());
        assertTrue(tooFew.findViewById(R.id.tv_toRecharge_now).isShown());
        tap(tooFew.findViewById(R.id.tv_toRecharge_now));
        next(RechargeActivity.class);
    }

    @Test
    public void aRecordRangeNeedsAStartDay() {
        signUp("13900000303", "abc123");
        buy("103", false);
        GoldCoinRecordActivity records = launch(GoldCoinRecordActivity.class);
        RecyclerView all = records.findViewById(R.id.rv_content);
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        // Confirming the range popup with no day tapped is refused with the select-time toast, and
        // the list still holds its one record.
        tap(records.findViewById(R.id.base_title_right));
        View pop = popup().getContentView();
        tap(pop.findViewById(R.id.tv_sure));
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        assertEquals(1, all.getAdapter().getItemCount());
    }
}
