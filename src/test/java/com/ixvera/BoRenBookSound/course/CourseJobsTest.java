// The course and payment jobs, each run from the start by a new user against the server stand-in.
package com.ixvera.BoRenBookSound.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.cuieney.sdk.rxpay.RxPay;
import com.haibin.calendarview.CalendarView;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.player.PlayerManager;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.course.BuyResultActivity;
import com.ixvera.BoRenBookSound.ui.course.GoldCoinPaymentActivity;
import com.ixvera.BoRenBookSound.ui.course.PaymentResultActivity;
import com.ixvera.BoRenBookSound.ui.course.fragment.LatestBooksFragment;
import com.ixvera.BoRenBookSound.ui.course.fragment.SystemBooksFragment;
import com.ixvera.BoRenBookSound.ui.home.BookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.BookStudyActivity;
import com.ixvera.BoRenBookSound.ui.home.semester.SemesterDetailsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.GoldCoinRecordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyGoldCoinsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.RechargeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Flowable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/**
 * Each test signs up its own phone number, and a new account's wallet shows 200 coins. buy(id,
 * true) buys a semester and buy(id, false) a book, for the steps that need a purchase already
 * made.
 */
public class CourseJobsTest extends CourseTestBase {

    @Test
    public void courseTabListsSemestersAndLatestBooks() {
        signUp("13900000201", "abc123");
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tv_course));
        // The semester list is expected to fill with three rows. Row 0 offers sign-up with its
        // price of 120, and row 2 is marked not open.
        RecyclerView terms = list(main, SystemBooksFragment.class, R.id.rv_data, 3);
        assertTrue(texts(row(terms, 0)).containsAll(List.of("第一学期", "经典童话共读", "120", "去报名")));
        assertTrue(texts(row(terms, 2)).contains("未开放"));
        // Tapping an unopened semester shows a dialog instead of opening it. The open one starts
        // the details screen with termId "1".
        tap(row(terms, 2));
        assertEquals("当前学期暂未开放，\n请选择购买其他学期~",
                text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)));
        tap(row(terms, 0));
        assertEquals("1", next(SemesterDetailsActivity.class).getIntent().getStringExtra("termId"));
        // A refresh shows what changed meanwhile.
        buy("1", true);
        ((SmartRefreshLayout) fragment(main, SystemBooksFragment.class).getView().findViewById(R.id.sml)).autoRefresh();
        // Semester 1 is bought outside the screen, so row 0 only changes from sign-up to
        // enter-study after the pull-to-refresh reloads the list.
        waitFor(() -> texts(row(terms, 0)).contains("进入学习"));

        tap(main.findViewById(R.id.ll_new_books));
        RecyclerView books = list(main, LatestBooksFragment.class, R.id.rv_data, 3);
        // Row 2 is book 101: 128 buyers, 30 coins or 59 yuan, and a buy button.
        assertEquals(List.of("西游记（少儿版）", "128人已购买", "30", "金币", "￥59", "立即购买"), texts(row(books, 2)));
        buy("101", false);
        ((SmartRefreshLayout) fragment(main, LatestBooksFragment.class).getView().findViewById(R.id.sml)).autoRefresh();
        // After buying book 101 and refreshing, the buyer count goes from 128 to 129 and the buy
        // button is gone.
        waitFor(() -> texts(row(books, 2)).contains("129人已购买"));
        // Page 1 replaces the rows rather than adding to them.
        assertEquals(3, books.getAdapter().getItemCount());
        assertFalse(texts(row(books, 2)).contains("立即购买"));
        // Opening a book from this list passes its id and type "2" as extras.
        tap(row(books, 2));
        Intent opened = next(BookDetailsActivity.class).getIntent();
        assertEquals("101", opened.getStringExtra("id"));
        assertEquals("2", opened.getStringExtra("type"));
    }

    /** Confirms the order on the payment screen and returns the result screen it opens. */
    private static BuyResultActivity confirm(GoldCoinPaymentActivity pay) {
        // The first tap only raises a confirmation dialog. The order is submitted by the dialog's
        // yes button, found through its window's decor view.
        tap(pay.findViewById(R.id.tv_confirm_payment));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("确认提交订单？", text(dialog.findViewById(R.id.tv_content)));
        tap(dialog.findViewById(R.id.yes));
        BuyResultActivity result = next(BuyResultActivity.class);
        assertTrue("the payment screen closes", pay.isFinishing());
        return result;
    }

    @Test
    public void buyABookWithCoins() {
        signUp("13900000202", "abc123");
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tv_course));
        tap(main.findViewById(R.id.ll_new_books));
        RecyclerView books = list(main, LatestBooksFragment.class, R.id.rv_data, 3);
        tap(row(books, 2));
        BookDetailsActivity book = next(BookDetailsActivity.class);
        // The buy bar shows only once the book's details have loaded, so the test waits for it
        // before tapping.
        waitFor(() -> book.findViewById(R.id.ll_bottom).isShown());
        tap(book.findViewById(R.id.tv_toBuy));
        GoldCoinPaymentActivity pay = next(GoldCoinPaymentActivity.class);
        // A plain "200(金币)" with no shortfall note means the balance covers the 30-coin price, so
        // confirm is enabled and the recharge link stays hidden.
        waitFor(() -> text(pay.findViewById(R.id.tvYuE)).equals("200(金币)"));
        assertTrue(texts(pay).containsAll(List.of("西游记（少儿版）", "30", "30金币")));
        assertTrue(pay.findViewById(R.id.tv_confirm_payment).isEnabled());
        assertFalse(pay.findViewById(R.id.tv_toRecharge_now).isShown());
        BuyResultActivity result = confirm(pay);
        // The book now shows as bought, on its page and in the course tab.
        waitFor(() -> !book.findViewById(R.id.ll_bottom).isShown());
        waitFor(() -> !texts(row(books, 2)).contains("立即购买"));
        // tv_see opens book 101's details and finishes the result screen.
        tap(result.findViewById(R.id.tv_see));
        Intent see = next(BookDetailsActivity.class).getIntent();
        assertEquals("101", see.getStringExtra("id"));
        assertTrue(result.isFinishing());
    }

    @Test
    public void buyASemesterWithCoins() {
        signUp("13900000203", "abc123");
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tv_course));
        RecyclerView terms = list(main, SystemBooksFragment.class, R.id.rv_data, 3);
        tap(row(terms, 0));
        SemesterDetailsActivity term = next(SemesterDetailsActivity.class);
        waitFor(() -> term.findViewById(R.id.tv_buy).isShown());
        tap(term.findViewById(R.id.tv_buy));
        GoldCoinPaymentActivity pay = next(GoldCoinPaymentActivity.class);
        // Semester 1 costs 120 of the 200 coins, so the payment can go ahead.
        waitFor(() -> text(pay.findViewById(R.id.tvYuE)).equals("200(金币)"));
        assertTrue(texts(pay).containsAll(List.of("第一学期", "120")));
        BuyResultActivity result = confirm(pay);
        waitFor(() -> !term.findViewById(R.id.tv_buy).isShown());
        waitFor(() -> texts(row(terms, 0)).contains("进入学习"));
        // tv_back returns to the main screen and finishes the result screen.
        tap(result.findViewById(R.id.tv_back));
        next(MainActivity.class);
        assertTrue(result.isFinishing());
    }

    @Test
    public void rechargeIsNotPaidAndAddsNoCoins() {
        signUp("13900000204", "abc123");
        MyGoldCoinsActivity wallet = launch(MyGoldCoinsActivity.class);
        waitFor(() -> text(wallet.findViewById(R.id.tv_gold)).equals("200"));
        tap(wallet.findViewById(R.id.tv_recharge));
        RechargeActivity recharge = next(RechargeActivity.class);
        RecyclerView tiers = recharge.findViewById(R.id.rv_content);
        // The top-up tiers load asynchronously. Tier 1 is 300 coins for 30 yuan, and tier 2 in
        // paidTopUpShowsItsResult is 680 coins for 68 yuan, both ten coins per yuan.
        waitFor(() -> tiers.getAdapter().getItemCount() == 3);
        assertEquals(List.of("300金币", "30元"), texts(row(tiers, 1)));
        // Alipay is the default choice; this top-up takes the other one.
        assertTrue(((RadioButton) recharge.findViewById(R.id.rb_ali_pay)).isChecked());
        tap(row(tiers, 1));
        tap(recharge.findViewById(R.id.ll_wechat));
        tap(recharge.findViewById(R.id.tv_pay));
        // This payment ends in the cancellation toast and starts no screen at all.
        waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Nothing was paid, so the server holds the same coins.
        MyGoldCoinsActivity again = launch(MyGoldCoinsActivity.class);
        waitFor(() -> text(again.findViewById(R.id.tv_gold)).equals("200"));
    }

    /** A payment service that pays: for the top-up result page, which only a paid answer opens. */
    @Implements(RxPay.class)
    public static class PayingRxPay {
        @Implementation
        protected Flowable<Boolean> requestAlipay(String orderInfo) {
            return Flowable.just(true);
        }
    }

    @Test
    @Config(shadows = PayingRxPay.class, instrumentedPackages = "com.cuieney.sdk.rxpay")
    public void paidTopUpShowsItsResult() {
        // Main is launched first so the test can check it stays open after the top-up and result
        // screens close.
        signUp("13900000207", "abc123");
        MainActivity main = launch(MainActivity.class);
        RechargeActivity recharge = launch(RechargeActivity.class);
        RecyclerView tiers = recharge.findViewById(R.id.rv_content);
        waitFor(() -> tiers.getAdapter().getItemCount() == 3);
        // Tier 2 with the default Alipay choice goes through the shadowed request, so the result
        // screen opens showing 68 yuan and 680 coins.
        tap(row(tiers, 2));
        tap(recharge.findViewById(R.id.tv_pay));
        PaymentResultActivity result = next(PaymentResultActivity.class);
        assertTrue(texts(result).containsAll(List.of("支付方式:支付宝支付", "充值金额：68元", "充值金币：680金币")));
        tap(result.findViewById(R.id.tv_see));
        // tv_see finishes both the recharge screen and the result screen, while main stays.
        assertTrue(recharge.isFinishing() && result.isFinishing());
        assertFalse(main.isFinishing());
    }

    /** Taps a day of the month the calendar shows (this month, or the one before if before). */
    private static void tapDay(CalendarView cv, int year, int month, int day) {
        // Measuring and laying out at 700 × 700 gives the touch points below their grid: 100-pixel
        // cells, seven to a row, with the first week row starting 100 px down.
        cv.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        cv.layout(0, 0, 700, 700);
        Calendar c = Calendar.getInstance();
        // clear() resets every field, so set(year, month - 1, 1) gives the first of the month.
        // Calendar months start at 0, hence month - 1.
        c.clear();
        c.set(year, month - 1, 1);
        // DAY_OF_WEEK minus SUNDAY is the first day's column from 0 to 6, and day - 1 cells follow
        // it. For a month starting on Wednesday, day 2 is cell 4, touched at x = 450, y = 150.
        int cell = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day - 1;
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP event is sent at the centre of the cell.
        cv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP,
                (cell % 7 + 0.5f) * 100, (cell / 7 + 1.5f) * 100, 0));
    }

    @Test
    public void walletAndRecordsShowThePurchase() {
        signUp("13900000205", "abc123");
        buy("101", false);
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.tv_mine));
        // The mine tab's views exist only after the tab is chosen, so the gold coins row is
        // awaited before tapping.
        waitFor(() -> main.findViewById(R.id.ll_my_gold_coins) != null);
        tap(main.findViewById(R.id.ll_my_gold_coins));
        MyGoldCoinsActivity wallet = next(MyGoldCoinsActivity.class);
        // 200 coins minus 30 for book 101 leaves 170, and the one record row shows that purchase.
        waitFor(() -> text(wallet.findViewById(R.id.tv_gold)).equals("170"));
        RecyclerView rows = wallet.findViewById(R.id.rv_content);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rows, 0)).containsAll(List.of("购买书籍《西游记（少儿版）》", "-30金币")));
        // The title's right button opens the coin rules as a popup.
        tap(wallet.findViewById(R.id.base_title_right));
        waitFor(() -> popup() != null);
        View rule = popup().getContentView();
        assertEquals("金币说明", text(rule.findViewById(R.id.tv_title)));

        tap(wallet.findViewById(R.id.tv_all));
        GoldCoinRecordActivity records = next(GoldCoinRecordActivity.class);
        RecyclerView all = records.findViewById(R.id.rv_content);
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        // A range of last month holds nothing; today alone holds the purchase.
        Calendar today = Calendar.getInstance();
        Calendar before = Calendar.getInstance();
        // Adding -1 month also moves the year back when needed, so in January "before" is December
        // of the previous year.
        before.add(Calendar.MONTH, -1);
        tap(records.findViewById(R.id.base_title_right));
        View pop = popup().getContentView();
        // The range popup is stepped back one month with iv_month_pre so that the days tapDay
        // computes for "before" are on screen.
        tap(pop.findViewById(R.id.iv_month_pre));
        // Tapping day 1 and then day 2 of last month makes a range with no records. After
        // confirming, the empty view shows and the list drops to zero rows.
        tapDay(pop.findViewById(R.id.calendarView), before.get(Calendar.YEAR), before.get(Calendar.MONTH) + 1, 1);
        tapDay(pop.findViewById(R.id.calendarView), before.get(Calendar.YEAR), before.get(Calendar.MONTH) + 1, 2);
        tap(pop.findViewById(R.id.tv_sure));
        waitFor(() -> records.findViewById(R.id.tv_nodata).isShown() && all.getAdapter().getItemCount() == 0);
        tap(records.findViewById(R.id.base_title_right));
        View pop2 = popup().getContentView();
        // A fresh popup with only today tapped is enough to confirm, and the purchase comes back
        // as the single row.
        tapDay(pop2.findViewById(R.id.calendarView), today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.DAY_OF_MONTH));
        tap(pop2.findViewById(R.id.tv_sure));
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(all, 0)).contains("-30金币"));
    }

    /** Sends a broadcast as the system or the notification does, and lets it arrive. */
    private static void send(Intent intent) {
        // Broadcasts go through the application context, and the 100 ms idle lets them be
        // delivered before the next assertion.
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        idleFor(Duration.ofMillis(100));
    }

    /**
     * A media button intent carrying a key-down event for the given key code.
     */
    private static Intent key(int keyCode) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void mediaButtonsReachThePlayer() {
        signUp("13900000206", "abc123");
        buy("101", false);
        // The player outlives a test's screens: start from a stopped one.
        PlayerManager player = PlayerManager.getInstance();
        // PlayerManager is a singleton, so clear() runs both before and after this test.
        player.clear();
        // Every data source gets a 300-second duration, since the chapter URLs come from the
        // book's own data.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300_000, 0));
        BookDetailsActivity book = launch(BookDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BookDetailsActivity.class).putExtra("id", "101").putExtra("type", "2"));
        waitFor(() -> book.findViewById(R.id.rv_content) != null
                && ((RecyclerView) book.findViewById(R.id.rv_content)).getAdapter().getItemCount() == 3);
        // Book 101 lists three chapters. Row 0 opens the study screen, which starts playing
        // chapter index 0.
        tap(row(book.findViewById(R.id.rv_content), 0));
        next(BookStudyActivity.class);
        waitFor(player::isPlaying);
        assertEquals(0, player.getAlbumIndex());
        // Pause stops playback and the headset hook key starts it again. The next key moves to
        // index 1.
        send(key(KeyEvent.KEYCODE_MEDIA_PAUSE));
        assertFalse(player.isPlaying());
        send(key(KeyEvent.KEYCODE_HEADSETHOOK));
        assertTrue(player.isPlaying());
        send(key(KeyEvent.KEYCODE_MEDIA_NEXT));
        assertEquals(1, player.getAlbumIndex());
        // The app's own action strings work alongside key events: previous returns to index 0,
        // becoming noisy pauses, and play resumes.
        send(new Intent("pure_music.kunminx.previous"));
        assertEquals(0, player.getAlbumIndex());
        send(new Intent("android.media.AUDIO_BECOMING_NOISY"));
        assertFalse(player.isPlaying());
        send(new Intent("pure_music.kunminx.play"));
        assertTrue(player.isPlaying());
        player.clear();
    }
}
