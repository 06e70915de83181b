// Book details and evaluating a book, semesters and their terms, run as a signed-in pupil.
package com.ixvera.BoRenBookSound.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.course.GoldCoinPaymentActivity;
import com.ixvera.BoRenBookSound.ui.home.BookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.BookStudyActivity;
import com.ixvera.BoRenBookSound.ui.home.SystemBookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.TestNoticeActivity;
import com.ixvera.BoRenBookSound.ui.home.EvaluateActivity;
import com.ixvera.BoRenBookSound.ui.home.fragment.ChapterFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.ContentFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.EvaluationFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.IntroductionFragment;
import com.ixvera.BoRenBookSound.ui.home.semester.AllSemesterActivity;
import com.ixvera.BoRenBookSound.ui.home.semester.SemesterDetailsActivity;
import com.ixvera.BoRenBookSound.ui.mine.fragment.IntroduceFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

public class BookTest extends HomeTestBase {

    @Before
    public void signInXiaoming() {
        signIn(XIAOMING);
    }

    @Test
    public void bookDetailsTabsBuyAndShare() {
        // Book "101" is opened with type "2", and tv_bookName must show before the test goes on;
        // the same two strings come back below as the payment screen's bookId and bookType extras.
        BookDetailsActivity book = open(BookDetailsActivity.class, a -> Goto.goBookDetailsActivity(a, "101", "2"),
                R.id.tv_bookName);
        // The bottom bar is waited for before any text is read, so the assertions below see the
        // loaded details and not an empty layout.
        waitFor(() -> book.findViewById(R.id.ll_bottom).isShown());
        assertTrue(texts(book).containsAll(Arrays.asList("西游记（少儿版）", "30", "128人已购买")));
        // Three rows are expected in the content page's list for book 101.
        assertEquals(3, count(fragment(book, ContentFragment.class).getView().findViewById(R.id.rv_content)));
        tap(book.findViewById(R.id.ll_introduction));
        View introduction = fragment(book, IntroductionFragment.class).getView();
        // The recommendation block is waited for because its rows, such as 安徒生童话, are what the
        // next assertion looks for.
        waitFor(() -> introduction.findViewById(R.id.lyRecommond).isShown());
        assertTrue(texts(introduction).contains("安徒生童话"));
        // Rebuilt as on a rotation, the details come back with their pages.
        BookDetailsActivity again = rebuilt(book);
        waitFor(() -> again.findViewById(R.id.ll_bottom).isShown());
        // This repeats the first row count on the rebuilt screen, so a page lost while rebuilding
        // shows as a wrong count.
        assertEquals(3, count(fragment(again, ContentFragment.class).getView().findViewById(R.id.rv_content)));
        tap(book.findViewById(R.id.ll_evaluation));
        View comments = fragment(book, EvaluationFragment.class).getView();
        // The no-data view shows on the comments page, and the evaluate entry stays hidden here,
        // while evaluateAFinishedBook, which clocks in every chapter first, expects it shown.
        waitFor(() -> comments.findViewById(R.id.tv_nodata).isShown());
        assertFalse(comments.findViewById(R.id.ll_evaluate).isShown());

        tap(book.findViewById(R.id.base_title_right));
        // After WeChat is chosen in the share dialog, the test expects the toast 分享失败 (share
        // failed).
        tap(dialogView(R.id.tv_share_wechat));
        waitFor(() -> "分享失败".equals(toast()));
        tap(book.findViewById(R.id.tv_toBuy));
        // The buy button hands the payment screen the id and type the details screen was opened
        // with.
        GoldCoinPaymentActivity pay = next(GoldCoinPaymentActivity.class);
        assertEquals("101", pay.getIntent().getStringExtra("bookId"));
        assertEquals("2", pay.getIntent().getStringExtra("bookType"));

        // Back at once after a pull: the answer that comes later is dropped, not shown on the dead screen.
        tap(book.findViewById(R.id.ll_content));
        // A pull with true refreshes the list, as opposed to PagingTest, whose pull with false
        // loads the next page.
        pull(book.findViewById(R.id.sml), true);
        back(book);
        // Time is taken from the close and polled for a full second, so the refresh answer can
        // arrive after back before the test ends.
        long closed = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - closed > 1000);
    }

    @Test
    public void evaluateAFinishedBook() {
        // Chapters 1101 to 1103 belong to book 11 (小王子), and all three are clocked in first
        // because the evaluate entry checked below is expected only after that.
        clockIn("1101", "1102", "1103");
        BookDetailsActivity book = open(BookDetailsActivity.class, a -> Goto.goBookDetailsActivity(a, "11", "1"),
                R.id.tv_bookName);
        tap(book.findViewById(R.id.ll_evaluation));
        View comments = fragment(book, EvaluationFragment.class).getView();
        assertTrue(comments.findViewById(R.id.ll_evaluate).isShown());
        tap(comments.findViewById(R.id.ll_evaluate));
        EvaluateActivity evaluate = next(EvaluateActivity.class);
        assertTrue(texts(evaluate).containsAll(Arrays.asList("小王子", "已购买")));

        tap(evaluate.findViewById(R.id.tv_submit));
        // Submitting with nothing chosen is refused with a toast at once, with no confirm dialog.
        assertEquals("请选择评价类型", toast());
        // Row 2 of the type list is chosen, then row 0 of the reasons list, whose rows carry their
        // own rating bars.
        tapRow(evaluate.findViewById(R.id.rv_evaluation_type), 2);
        RecyclerView reasons = evaluate.findViewById(R.id.rv_content);
        tapRow(reasons, 0);
        ((EditText) evaluate.findViewById(R.id.et_content)).setText("朗读的声音太小了");
        // No star chosen for the recording: refused.
        tap(evaluate.findViewById(R.id.tv_submit));
        // Submit asks for confirmation first; the missing rating is reported only after
        // confirming, and the screen stays open.
        confirm();
        waitFor(() -> "请为录音评分".equals(toast()));
        assertFalse(evaluate.isFinishing());
        ((RatingBar) reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ratingBar)).setRating(2);
        tap(evaluate.findViewById(R.id.tv_submit));
        confirm();
        // The success toast is read after the screen finishes, so it is not confused with the
        // earlier refusal.
        waitFor(evaluate::isFinishing);
        assertEquals("评价成功", toast());

        // The details reload with the comment in the list and no evaluate entry.
        waitFor(() -> texts(fragment(book, EvaluationFragment.class).getView()).stream()
                .anyMatch(t -> t.endsWith("朗读的声音太小了")));
        assertFalse(fragment(book, EvaluationFragment.class).getView().findViewById(R.id.ll_evaluate).isShown());
    }

    @Test
    public void semestersForSomeoneWhoHasNotBoughtOne() {
        // From here on the test runs as a freshly signed-up user with no bought semester.
        signUp("13900000011", "abc123");
        AllSemesterActivity all = open(AllSemesterActivity.class, Goto::goAllSemester, R.id.rv_data);
        RecyclerView terms = all.findViewById(R.id.rv_data);
        // Three terms are listed; row 1 is not open, so tapping it shows a dialog rather than a
        // new screen.
        waitFor(() -> count(terms) == 3);
        tapRow(terms, 1);
        assertEquals("当前学期暂未开放，\n请选择购买其他学期~", dialogText());
        tapRow(terms, 0);
        SemesterDetailsActivity term = next(SemesterDetailsActivity.class);
        ExpandableListView chapters = term.findViewById(R.id.expandableListView_book);
        // Eight flat rows fits two books of three chapters each, both expanded: 2 group rows plus
        // 6 child rows.
        waitFor(() -> chapters.getCount() == 8);
        assertTrue(texts(term).containsAll(Arrays.asList("第一学期", "120", "小王子", "第一章 蟒蛇的画")));
        // For this user, chapter 1 of book 0 is locked, while chapter 0 below opens as a trial.
        clickChild(chapters, 0, 1);
        assertEquals("暂未解锁", toast());
        clickChild(chapters, 0, 0);
        BookStudyActivity trial = next(BookStudyActivity.class);
        assertEquals("1101", trial.getIntent().getStringExtra("chapterId"));
        // The trial gets isTest "1"; the same kind of tap in a bought semester gets "0" in the
        // next test.
        assertEquals("1", trial.getIntent().getStringExtra("isTest"));
        assertEquals("90", trial.getIntent().getStringExtra("finshTime"));

        tap(term.findViewById(R.id.base_title_right));
        tap(dialogView(R.id.tv_share_circle));
        waitFor(() -> "分享失败".equals(toast()));
        tap(term.findViewById(R.id.tv_buy));
        GoldCoinPaymentActivity pay = next(GoldCoinPaymentActivity.class);
        assertEquals("1", pay.getIntent().getStringExtra("bookId"));
        assertEquals("1", pay.getIntent().getStringExtra("bookType"));
    }

    @Test
    public void semesterAndTermDetailsOfABoughtSemesterWithItsExamEntry() {
        // Semester "1" is the bought semester, so chapters open without the trial lock.
        SemesterDetailsActivity term = open(SemesterDetailsActivity.class,
                a -> Goto.goSemesterDetailsActivity(a, "1"), R.id.tv_className);
        ExpandableListView chapters = term.findViewById(R.id.expandableListView_book);
        waitFor(() -> chapters.getCount() == 8);
        // Group 1, child 2 is the second book's third chapter, 1203.
        clickChild(chapters, 1, 2);
        BookStudyActivity study = next(BookStudyActivity.class);
        assertEquals("1203", study.getIntent().getStringExtra("chapterId"));
        assertEquals("0", study.getIntent().getStringExtra("isTest"));
        // The term's exam card (the book rows of the list have review cards of the same id).
        View exam = ReflectionHelpers.getField(term, "ly_review");
        // Before every chapter is clocked in, the exam card shows this toast instead of opening
        // the test.
        tap(exam);
        assertTrue(toast().startsWith("本学期所有章节打卡完毕才能解锁学期测评"));

        // The same semester opens through its system book details screen, whose chapter page has
        // its own expandable list and exam card.
        SystemBookDetailsActivity details = open(SystemBookDetailsActivity.class,
                a -> Goto.goSystemBookDetailsActivity(a, "1"), R.id.tv_name);
        View chapterPage = fragment(details, ChapterFragment.class).getView();
        ExpandableListView list = chapterPage.findViewById(R.id.expandableListView_book);
        waitFor(() -> list.getCount() == 8);
        clickChild(list, 0, 1);
        assertEquals("1102", next(BookStudyActivity.class).getIntent().getStringExtra("chapterId"));
        tap(details.findViewById(R.id.ly_introduction));
        assertTrue(fragment(details, IntroduceFragment.class).getView().findViewById(R.id.mWeb).isShown());

        // Every chapter clocked in: the term exam opens (the term screens reload on the way back).
        clockIn("1101", "1102", "1103", "1201", "1202", "1203");
        // The pull refreshes the chapter page so that it shows all six 已打卡 (clocked in) marks.
        pull(details.findViewById(R.id.sml), true);
        waitFor(() -> texts(fragment(details, ChapterFragment.class).getView()).stream()
                .filter("已打卡"::equals).count() == 6);
        tap(ReflectionHelpers.getField(fragment(details, ChapterFragment.class), "ly_review"));
        // With every chapter done, the exam card opens the test notice with the semester id as
        // bookId and type "2".
        TestNoticeActivity notice = next(TestNoticeActivity.class);
        assertEquals("1", notice.getIntent().getStringExtra("bookId"));
        assertEquals("2", notice.getIntent().getStringExtra("type"));
        // The term screen opened at the start is refreshed as well; the exam View read from its
        // field earlier is tapped again and now opens the notice.
        pull(term.findViewById(R.id.sml), true);
        waitFor(() -> texts(term).stream().filter("已打卡"::equals).count() == 6);
        tap(exam);
        assertEquals("2", next(TestNoticeActivity.class).getIntent().getStringExtra("type"));
    }
}
