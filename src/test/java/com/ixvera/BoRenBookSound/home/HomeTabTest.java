// The home tab, the reading lists, book search and the banner page, run as a signed-in pupil.
package com.ixvera.BoRenBookSound.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.photoskim.PictureSkimActivity;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.home.BannerWebActivity;
import com.ixvera.BoRenBookSound.ui.home.BookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.EvaluateActivity;
import com.ixvera.BoRenBookSound.ui.home.IsRadingActivity;
import com.ixvera.BoRenBookSound.ui.home.MyReadActivity;
import com.ixvera.BoRenBookSound.ui.home.MyReadSearchActivity;
import com.ixvera.BoRenBookSound.ui.home.ReviewActivity;
import com.ixvera.BoRenBookSound.ui.home.WeekTestActivity;
import com.ixvera.BoRenBookSound.ui.home.myrank.MyRankActivity;
import com.ixvera.BoRenBookSound.ui.home.search.SearchActivity;
import com.ixvera.BoRenBookSound.ui.home.semester.AllSemesterActivity;
import com.ixvera.BoRenBookSound.ui.home.semester.SemesterDetailsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyMessageActivity;
import com.ixvera.BoRenBookSound.utils.LocationSpUtils;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

public class HomeTabTest extends HomeTestBase {

    @Before
    public void signInXiaoming() {
        signIn(XIAOMING);
    }

    @Test
    public void homeTabShowsTheHomeDataAndOpensItsEntries() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView newBooks = main.findViewById(R.id.rv_newBooks);
        TextView unread = main.findViewById(R.id.tvCounts);
        // The three conditions are waited for together so that no assertion below reads a
        // half-loaded home tab.
        waitFor(() -> count(newBooks) == 2 && unread.length() > 0
                && ((ViewPager) main.findViewById(R.id.mViewPager)).getAdapter() != null);
        // XIAOMING is expected to have two unread messages, and the top pager to hold two pages.
        assertEquals("2", unread.getText().toString());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mViewPager)).getAdapter().getCount());
        // The weekly-test tag reads 3项未测评 (3 not yet tested).
        assertText("3项未测评", main.findViewById(R.id.tv_weekTestTag));
        assertTrue(texts(main).contains("西游记（少儿版）"));
        assertTrue(texts(main).contains("《小王子》  第1章"));

        // Each entry is tapped on the same main screen and next takes the screen it started, so
        // the main screen stays the one under test.
        tap(main.findViewById(R.id.ly_search));
        next(SearchActivity.class);
        tap(main.findViewById(R.id.ly_allclass));
        next(AllSemesterActivity.class);
        tap(main.findViewById(R.id.rl_news));
        next(MyMessageActivity.class);
        // The shortcut list holds three entries in this order: finished reading, weekly tests,
        // rank.
        RecyclerView shortcuts = main.findViewById(R.id.rv_index);
        tapRow(shortcuts, 0);
        next(MyReadActivity.class);
        tapRow(shortcuts, 1);
        next(WeekTestActivity.class);
        tapRow(shortcuts, 2);
        next(MyRankActivity.class);
        tapRow(main.findViewById(R.id.rv_weekTest), 0);
        next(WeekTestActivity.class);
        tap(main.findViewById(R.id.ly_top));
        next(IsRadingActivity.class);
        tapRow(newBooks, 0);
        // The first new book is 101, passed to the details screen as the id extra.
        assertEquals("101", next(BookDetailsActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void homeTabOfANewUserHasNoReadingCardsOrTests() {
        // A new user still gets the two new books and three shortcuts, but no reading card or
        // weekly-test card.
        signUp("13900000031", "abc123");
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> count(main.findViewById(R.id.rv_newBooks)) == 2 && count(main.findViewById(R.id.rv_index)) == 3
                && main.findViewById(R.id.ly_noSign).isShown());
        assertFalse(main.findViewById(R.id.rl_isRading).isShown());
        assertFalse(main.findViewById(R.id.ly_weekTest).isShown());
        // Tapping the not-signed card signs in for the day; the signed card then counts one day
        // this month.
        tap(main.findViewById(R.id.ly_noSign));
        waitFor(() -> main.findViewById(R.id.ly_sign).isShown());
        assertText("本月已签到1天", main.findViewById(R.id.tv_sign));
    }

    @Test
    public void booksBeingReadAndFinishedBooksWithTheirSearch() {
        IsRadingActivity reading = open(IsRadingActivity.class, Goto::goIsRadingActivity, R.id.rv_data);
        RecyclerView rows = reading.findViewById(R.id.rv_data);
        // Two books are being read, both still showing 开始阅读 (start reading).
        waitFor(() -> count(rows) == 2);
        assertTrue(texts(reading).containsAll(Arrays.asList("小王子", "夏洛的网", "开始阅读")));
        // Once one chapter of 小王子 is clocked in and the list refreshed, its button reads 继续阅读
        // (continue reading).
        clockIn("1101");
        pull(reading.findViewById(R.id.sml), true);
        waitFor(() -> texts(reading).contains("继续阅读"));

        // Clocking in the other two chapters finishes book 11, so it becomes the only row of the
        // finished list.
        clockIn("1102", "1103");
        MyReadActivity finished = open(MyReadActivity.class, Goto::goMyReadActivity, R.id.rv_data);
        waitFor(() -> count(finished.findViewById(R.id.rv_data)) == 1);
        assertTrue(texts(finished).contains("小王子"));
        tap(row(finished.findViewById(R.id.rv_data), 0).findViewById(R.id.tv_comment));
        assertEquals("11", next(EvaluateActivity.class).getIntent().getStringExtra("booksId"));
        tap(finished.findViewById(R.id.rl_right));
        MyReadSearchActivity search = next(MyReadSearchActivity.class);
        // 夏洛的网 is being read but not finished, so searching finished books for 夏洛 finds nothing.
        search(search, "夏洛");
        waitFor(() -> search.findViewById(R.id.tv_nodata).isShown());
        search(search, "王子");
        RecyclerView found = search.findViewById(R.id.rv_content);
        waitFor(() -> count(found) == 1 && found.isShown());
        tap(row(found, 0).findViewById(R.id.tv_comment));
        // The finished search's comment button passes if_done "1" to the evaluate screen.
        assertEquals("1", next(EvaluateActivity.class).getIntent().getStringExtra("if_done"));
        tapRow(found, 0);
        assertEquals("11", next(BookDetailsActivity.class).getIntent().getStringExtra("id"));
    }

    /** Types a keyword and presses the search button of a search screen. */
    static void search(Activity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.et_content)).setText(keyword);
        tap(screen.findViewById(R.id.rl_search));
    }

    @Test
    public void searchKeepsAndDeletesItsHistory() {
        SearchActivity first = open(SearchActivity.class, Goto::goSearchActivity, R.id.et_content);
        // An empty keyword is refused with the toast 请输入课程名称.
        tap(first.findViewById(R.id.rl_search));
        assertEquals("请输入课程名称", toast());
        search(first, "童话");
        RecyclerView results = first.findViewById(R.id.rv_content);
        waitFor(() -> count(results) == 2);
        assertTrue(texts(first).containsAll(Arrays.asList("夏洛的网", "安徒生童话")));
        search(first, "小王子");
        waitFor(() -> count(results) == 1);
        // The first screen is finished so that the next open makes a new search screen, which
        // shows the history kept from the two searches.
        first.finish();

        SearchActivity again = open(SearchActivity.class, Goto::goSearchActivity, R.id.rv_history);
        RecyclerView history = again.findViewById(R.id.rv_history);
        // History keeps the order of the searches: 童话 in row 0, then 小王子.
        assertEquals(2, count(history));
        assertTrue(texts(row(history, 0)).contains("童话"));
        // A long press shows the chip's delete button.
        row(history, 0).performLongClick();
        waitFor(() -> row(history, 0).findViewById(R.id.rl_delete).isShown());
        tap(row(history, 0).findViewById(R.id.rl_delete));
        // Deleting asks for confirmation; afterwards the list on screen and the list kept by
        // LocationSpUtils both hold only 小王子.
        confirm();
        waitFor(() -> count(history) == 1);
        assertEquals(Arrays.asList("小王子"), LocationSpUtils.get_search_list(again));
        // Tapping a history chip runs that keyword again, which gives the one 小王子 result.
        tapRow(history, 0);
        waitFor(() -> count(again.findViewById(R.id.rv_content)) == 1);
    }

    /** Taps the home banner's page i (from 0). */
    private static void tapBanner(MainActivity main, int i) {
        Banner banner = main.findViewById(R.id.mbanner);
        // getRealCount counts the real pages only, without the looping copies, so three means all
        // banner items are bound.
        waitFor(() -> banner.getAdapter() != null && banner.getRealCount() == 3);
        // The banner loops, so page i sits at item i + 1.
        banner.setCurrentItem(i + 1, false);
        // The page's view is a child of the ViewPager2's inner RecyclerView at the same adapter
        // position, so it is tapped there directly.
        tapRow((RecyclerView) banner.getViewPager2().getChildAt(0), i + 1);
    }

    @Test
    public void bannerPagesAndThePictureViewerOfAReview() {
        MainActivity main = launch(MainActivity.class);
        tapBanner(main, 0);
        // The three banner pages lead to a term (termId "2"), a book (id "101") and a web page
        // carrying HTML content.
        assertEquals("2", next(SemesterDetailsActivity.class).getIntent().getStringExtra("termId"));
        tapBanner(main, 1);
        assertEquals("101", next(BookDetailsActivity.class).getIntent().getStringExtra("id"));
        tapBanner(main, 2);
        BannerWebActivity page = next(BannerWebActivity.class);
        assertTrue(texts(page).contains("详情"));
        assertEquals("<p>暑期每天听书打卡，连续打卡30天可获得荣誉证书。</p>", page.getIntent().getStringExtra("content"));

        // The review page of book 11 shows a guide image, and tapping it opens the picture viewer
        // at 1/1.
        ReviewActivity review = open(ReviewActivity.class, a -> Goto.goReviewActivity(a, "11", "1"), R.id.web);
        waitFor(() -> review.findViewById(R.id.img_guidView).isShown());
        tap(review.findViewById(R.id.img_guidView));
        assertTrue(texts(next(PictureSkimActivity.class)).contains("1/1"));
    }
}
