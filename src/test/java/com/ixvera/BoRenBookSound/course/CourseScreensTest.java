// Opens each screen of the course area (and the wallet screens) and checks it shows its layout.
package com.ixvera.BoRenBookSound.course;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.course.BuyResultActivity;
import com.ixvera.BoRenBookSound.ui.course.GoldCoinPaymentActivity;
import com.ixvera.BoRenBookSound.ui.course.PaymentResultActivity;
import com.ixvera.BoRenBookSound.ui.course.fragment.LatestBooksFragment;
import com.ixvera.BoRenBookSound.ui.course.fragment.SystemBooksFragment;
import com.ixvera.BoRenBookSound.ui.mine.activity.GoldCoinRecordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyGoldCoinsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.RechargeActivity;

import org.junit.Test;

/** Every course screen opens through its Goto launcher (the tab through MainActivity). */
public class CourseScreensTest extends CourseTestBase {

    @Test
    public void courseTabAndItsPages() {
        signUp("13900000101", "abc123");
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tv_course));
        fragment(main, SystemBooksFragment.class);
        assertShown(main, R.id.ll_system_books);
        assertTrue(fragment(main, SystemBooksFragment.class).getView().findViewById(R.id.sml).isShown());
        tap(main.findViewById(R.id.ll_new_books));
        assertTrue(fragment(main, LatestBooksFragment.class).getView().findViewById(R.id.sml).isShown());
    }

    @Test
    public void paymentScreens() {
        signUp("13900000102", "abc123");
        FragmentActivity host = launch(FragmentActivity.class);
        Goto.goGoldCoinPaymentActivity(host, "101", "2");
        assertShown(next(GoldCoinPaymentActivity.class), R.id.tv_confirm_payment);
        Goto.goBuyResultActivity(host, "101", "2");
        assertShown(next(BuyResultActivity.class), R.id.tv_see);
        Goto.goPaymentResultActivity(host, "1", "6", "60");
        assertShown(next(PaymentResultActivity.class), R.id.tv_package);
    }

    @Test
    public void walletScreens() {
        signUp("13900000103", "abc123");
        FragmentActivity host = launch(FragmentActivity.class);
        Goto.goRechargeActivity(host);
        assertShown(next(RechargeActivity.class), R.id.tv_pay);
        Goto.goMyGoldCoinsActivity(host);
        assertShown(next(MyGoldCoinsActivity.class), R.id.tv_gold);
        Goto.goGoldCoinRecordActivity(host);
        assertShown(next(GoldCoinRecordActivity.class), R.id.rv_content);
    }
}
