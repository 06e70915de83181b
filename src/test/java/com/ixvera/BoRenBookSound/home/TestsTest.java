// Weekly tests: review, the notice, taking a test and its result; a term's test with its
// certificate; the answers sent; the ranking.
package com.ixvera.BoRenBookSound.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.home.ReviewActivity;
import com.ixvera.BoRenBookSound.ui.home.TestNoticeActivity;
import com.ixvera.BoRenBookSound.ui.home.WeekTestActivity;
import com.ixvera.BoRenBookSound.ui.home.myrank.MyRankActivity;
import com.ixvera.BoRenBookSound.ui.home.semester.AllSemesterActivity;
import com.ixvera.BoRenBookSound.ui.home.test.Fragment_Test;
import com.ixvera.BoRenBookSound.ui.home.test.TestActivity;
import com.ixvera.BoRenBookSound.ui.home.test.TestResultActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyScoresActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class TestsTest extends HomeTestBase {

    /**
     * Every test in this class starts signed in as XIAOMING. rankingTabsTermsAndWhoseScoresOpen
     * later switches accounts with signUp and signIn.
     */
    @Before
    public void signInXiaoming() {
        signIn(XIAOMING);
    }

    /** The page of question i (from 0), once it is on screen. */
    private static View question(TestActivity test, int i) {
        // Pages are found by their "position" argument, a string, among all fragments the manager
        // holds. The loop reruns inside waitFor until the page for i has a view.
        AtomicReference<View> page = new AtomicReference<>();
        waitFor(() -> {
            for (Fragment f : test.getSupportFragmentManager().getFragments()) {
                // Both conditions are needed: a Fragment_Test that is attached but has no view yet
                // is skipped, and so is a page for another position.
                if (f instanceof Fragment_Test && f.getView() != null
                        && String.valueOf(i).equals(f.getArguments().getString("position"))) {
                    page.set(f.getView());
                }
            }
            return page.get() != null;
        });
        return page.get();
    }

    /** Answers question i with its answer a (from 0). */
    private static void answer(TestActivity test, int i, int a) {
        // Answer a is the a-th row of the page's rv_chose list. The tap goes to the row's ly_all
        // area.
        RecyclerView answers = question(test, i).findViewById(R.id.rv_chose);
        tap(row(answers, a).findViewById(R.id.ly_all));
    }

    /** Answers each question with the given answer, page by page, and submits. */
    private static TestResultActivity take(TestActivity test, int... answers) {
        // Next is tapped on every page but the last, where the submit button must be showing
        // instead. At least one answer is required, because an empty array would look up page -1.
        for (int i = 0; i < answers.length; i++) {
            answer(test, i, answers[i]);
            if (i < answers.length - 1) {
                tap(question(test, i).findViewById(R.id.tv_next));
            }
        }
        View submit = question(test, answers.length - 1).findViewById(R.id.tv_submit);
        assertTrue(submit.isShown());
        tap(submit);
        // Submitting opens the result screen, which the caller then reads with result().
        return next(TestResultActivity.class);
    }

    private static List<String> result(TestResultActivity result) {
        // The four fields tv_scor, tv_right, tv_false and tv_grade are read in that order, to
        // match the expected lists in the tests.
        return Arrays.asList(((TextView) result.findViewById(R.id.tv_scor)).getText().toString(),
                ((TextView) result.findViewById(R.id.tv_right)).getText().toString(),
                ((TextView) result.findViewById(R.id.tv_false)).getText().toString(),
                ((TextView) result.findViewById(R.id.tv_grade)).getText().toString());
    }

    @Test
    public void weeklyTestFromReviewToResult() {
        clockIn("1101", "1102", "1103");
        // The weekly list must reach three rows before the first one is tapped.
        WeekTestActivity weekly = open(WeekTestActivity.class, Goto::goWeekTestActivity, R.id.rv_data);
        RecyclerView rows = weekly.findViewById(R.id.rv_data);
        waitFor(() -> count(rows) == 3);
        tapRow(rows, 0);
        ReviewActivity review = next(ReviewActivity.class);
        View done = review.findViewById(R.id.ly_reviewDone);
        // The done button stays off while the review counts down its configured minute.
        waitFor(() -> texts(review).contains("1") && !done.isEnabled());
        // The review's countdown straddles its minute: the done button is still off at 50 s and on
        // at 61 s.
        idleFor(Duration.ofSeconds(50));
        assertFalse(done.isEnabled());
        idleFor(Duration.ofSeconds(11));
        assertTrue(done.isEnabled());
        tap(done);
        TestNoticeActivity notice = next(TestNoticeActivity.class);
        // The notice has loaded once it names the book, 小王子, and only then is tv_start tapped.
        waitFor(() -> texts(notice).contains("小王子"));
        tap(notice.findViewById(R.id.tv_start));
        TestActivity test = next(TestActivity.class);
        assertTrue(texts(test).contains("小王子"));
        // Answers 0 and 0 on the two-question test give one right and one wrong. That yields score
        // 50, 1 right, 1 wrong and tv_grade 2.
        TestResultActivity result = take(test, 0, 0);
        assertEquals(Arrays.asList("50", "1", "1", "2"), result(result));
        // The result closes the test, its notice and the review, and the list reloads.
        assertTrue(test.isFinishing() && notice.isFinishing() && review.isFinishing());
    }

    @Test
    public void termTestGivesTheCertificate() {
        // Both books' chapters are clocked in before the term test is opened through its notice,
        // with ids "1" and "2".
        clockIn("1101", "1102", "1103", "1201", "1202", "1203");
        TestNoticeActivity notice = open(TestNoticeActivity.class, a -> Goto.goTestNoticeActivity(a, "1", "2"),
                R.id.tv_start);
        waitFor(() -> texts(notice).contains("第一学期"));
        tap(notice.findViewById(R.id.tv_start));
        // Answers 0, 1 and 0 on the three-question term test are all right: 100, 3, 0, 6.
        TestResultActivity result = take(next(TestActivity.class), 0, 1, 0);
        assertEquals(Arrays.asList("100", "3", "0", "6"), result(result));
        // A full score also brings a dialog whose image view shows the certificate.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.image).isShown());
    }

    @Test
    public void theAnswersSentAreTheOnesChosenForTheTestTaken() {
        clockIn("1101", "1102", "1103", "1201", "1202", "1203");
        TestActivity book = open(TestActivity.class, a -> Goto.goTestActivity(a, "11", "小王子", "1"), R.id.mViewPager);
        // Book 11's two questions, answered 0 then 1, score 100.
        assertEquals("100", result(take(book, 0, 1)).get(0));
        // A one-question test: its only page submits.
        TestActivity one = open(TestActivity.class, a -> Goto.goTestActivity(a, "103", "唐诗三百首", "1"), R.id.mViewPager);
        // Book 103's test has one question, so take() taps no next button and submits from page 0.
        assertEquals("100", result(take(one, 0)).get(0));
        // The term test, its second question left out: the other two answers count, and only they.
        TestActivity term = open(TestActivity.class, a -> Goto.goTestActivity(a, "1", "第一学期", "2"), R.id.mViewPager);
        answer(term, 0, 0);
        tap(question(term, 0).findViewById(R.id.tv_next));
        // Question 1 is skipped with next alone, so it stays unanswered.
        tap(question(term, 1).findViewById(R.id.tv_next));
        answer(term, 2, 0);
        // The last page's tv_unDoneCounts therefore reads 1.
        assertText("1", question(term, 2).findViewById(R.id.tv_unDoneCounts));
        tap(question(term, 2).findViewById(R.id.tv_submit));
        // Because a question is unanswered, submitting calls for confirm() before the result
        // opens.
        confirm();
        // Two right out of three gives 66.7, shown as 67, with 2 right, 1 wrong and tv_grade 4.
        assertEquals(Arrays.asList("67", "2", "1", "4"), result(next(TestResultActivity.class)));
    }

    @Test
    public void rankingTabsTermsAndWhoseScoresOpen() {
        // The class ranking loads three rows with 小明 first on 120 in the first term.
        MyRankActivity rank = open(MyRankActivity.class, Goto::goSMyRankActivity, R.id.rv_rank);
        waitFor(() -> count(rank.findViewById(R.id.rv_rank)) == 3);
        assertText("第一学期", rank.findViewById(R.id.tv_className));
        assertText("小明", rank.findViewById(R.id.tv_nameTop1));
        assertText("120", rank.findViewById(R.id.tv_coinsTop1));
        assertText("小红", rank.findViewById(R.id.tv_nameTop2));
        // Tapping second place, someone else's entry, gives only a toast. Tapping first place, 小明,
        // opens MyScoresActivity for user 9002.
        tap(rank.findViewById(R.id.rl_top2));
        assertEquals("暂不可查看他人考试记录", toast());
        tap(rank.findViewById(R.id.rl_top1));
        assertEquals("9002", next(MyScoresActivity.class).getIntent().getStringExtra("userId"));

        // After signUp, the all ranking lists four rows and ly_change hides, while the class
        // ranking still lists three.
        signUp("13900000021", "abc123");
        tap(rank.findViewById(R.id.ly_allRank));
        waitFor(() -> count(rank.findViewById(R.id.rv_rank)) == 4);
        assertFalse(rank.findViewById(R.id.ly_change).isShown());
        tap(rank.findViewById(R.id.ly_classRank));
        waitFor(() -> count(rank.findViewById(R.id.rv_rank)) == 3);
        // ly_change opens a wheel popup. Confirming it without turning the wheel keeps the first
        // term.
        tap(rank.findViewById(R.id.ly_change));
        waitFor(() -> popup() != null && popup().getContentView().findViewById(R.id.wv_view) != null);
        tap(popup().getContentView().findViewById(R.id.tv_ok));
        waitFor(() -> count(rank.findViewById(R.id.rv_rank)) == 3);
        assertText("第一学期", rank.findViewById(R.id.tv_className));

        // The class manager opens anyone's scores.
        signIn("13800000001");
        // The manager's ranking opens any row's scores, here row 1 for user 9003.
        MyRankActivity manager = open(MyRankActivity.class, Goto::goSMyRankActivity, R.id.rv_rank);
        waitFor(() -> count(manager.findViewById(R.id.rv_rank)) == 3);
        tapRow(manager.findViewById(R.id.rv_rank), 1);
        assertEquals("9003", next(MyScoresActivity.class).getIntent().getStringExtra("userId"));

        // A new account without a class is sent to sign up for a semester.
        signUp("13900000022", "abc123");
        MyRankActivity none = open(MyRankActivity.class, Goto::goSMyRankActivity, R.id.ly_allRank);
        // This account has no class, so the rank screen shows tv_signUp, which leads to the
        // semester list.
        waitFor(() -> none.findViewById(R.id.tv_signUp).isShown());
        tap(none.findViewById(R.id.tv_signUp));
        next(AllSemesterActivity.class);
    }
}
