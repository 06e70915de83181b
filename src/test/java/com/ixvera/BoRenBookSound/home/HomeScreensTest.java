// Every screen of the home area opens through its launcher and shows its layout.
package com.ixvera.BoRenBookSound.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.photoskim.PictureSkimActivity;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.home.AllNoteActivity;
import com.ixvera.BoRenBookSound.ui.home.BannerWebActivity;
import com.ixvera.BoRenBookSound.ui.home.BookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.BookStudyActivity;
import com.ixvera.BoRenBookSound.ui.home.EvaluateActivity;
import com.ixvera.BoRenBookSound.ui.home.IsRadingActivity;
import com.ixvera.BoRenBookSound.ui.home.MyReadActivity;
import com.ixvera.BoRenBookSound.ui.home.MyReadSearchActivity;
import com.ixvera.BoRenBookSound.ui.home.NoteDetActivity;
import com.ixvera.BoRenBookSound.ui.home.PublicNoteSuccessActivity;
import com.ixvera.BoRenBookSound.ui.home.ReviewActivity;
import com.ixvera.BoRenBookSound.ui.home.SystemBookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.TestNoticeActivity;
import com.ixvera.BoRenBookSound.ui.home.WeekTestActivity;
import com.ixvera.BoRenBookSound.ui.home.WriteNotesActivity;
import com.ixvera.BoRenBookSound.ui.home.bean.TestResultBean;
import com.ixvera.BoRenBookSound.ui.home.fragment.ChapterFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.ContentFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.EvaluationFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.IntroductionFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.ManuscriptFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.SoundFragment;
import com.ixvera.BoRenBookSound.ui.home.myrank.MyRankActivity;
import com.ixvera.BoRenBookSound.ui.home.search.SearchActivity;
import com.ixvera.BoRenBookSound.ui.home.semester.AllSemesterActivity;
import com.ixvera.BoRenBookSound.ui.home.semester.SemesterDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.test.Fragment_Test;
import com.ixvera.BoRenBookSound.ui.home.test.TestActivity;
import com.ixvera.BoRenBookSound.ui.home.test.TestResultActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.TimeOutActivity;
import com.ixvera.BoRenBookSound.ui.mine.fragment.IntroduceFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** Opens each screen of the home area as its callers do, signed in as a pupil. */
public class HomeScreensTest extends HomeTestBase {

    @Before
    public void signInXiaoming() {
        signIn(XIAOMING);
    }

    /** Checks the view viewId of the page (a fragment of class cls) of a pager screen shows. */
    private static void fragmentShown(FragmentActivity a, Class<? extends Fragment> cls, int viewId) {
        View v = fragment(a, cls).getView().findViewById(viewId);
        waitFor(v::isShown);
    }

    @Test
    public void homeTabAndItsLists() {
        MainActivity main = launch(MainActivity.class);
        assertShown(main, R.id.ly_search);
        // The reading cards (IsReadingFragment) of the books being read.
        waitFor(() -> main.findViewById(R.id.ly_top) != null && main.findViewById(R.id.ly_top).isShown());
        open(IsRadingActivity.class, Goto::goIsRadingActivity, R.id.rv_data);
        open(MyReadActivity.class, Goto::goMyReadActivity, R.id.rv_data);
        open(MyReadSearchActivity.class, Goto::goMyReadSearchActivity, R.id.et_content);
        open(SearchActivity.class, Goto::goSearchActivity, R.id.et_content);
        open(WeekTestActivity.class, Goto::goWeekTestActivity, R.id.rv_data);
        open(MyRankActivity.class, Goto::goSMyRankActivity, R.id.rv_rank);
        open(BannerWebActivity.class, a -> Goto.goBannerWebActivity(a, "<p>活动</p>"), R.id.mWeb);
        open(PictureSkimActivity.class, a -> Goto.previewImageActivity(a, Arrays.asList("a.png", "b.png"), 1),
                R.id.view_pager);
    }

    @Test
    public void booksAndSemesters() {
        BookDetailsActivity book = open(BookDetailsActivity.class,
                a -> Goto.goBookDetailsActivity(a, "101", "2"), R.id.tv_bookName);
        fragmentShown(book, ContentFragment.class, R.id.rv_content);
        tap(book.findViewById(R.id.ll_introduction));
        fragmentShown(book, IntroductionFragment.class, R.id.mWeb);
        tap(book.findViewById(R.id.ll_evaluation));
        fragmentShown(book, EvaluationFragment.class, R.id.rv_data);
        open(EvaluateActivity.class, a -> Goto.goEvaluateActivity(a, "book101.png", "西游记（少儿版）", "师徒四人西天取经",
                "101", "0"), R.id.tv_submit);
        open(AllSemesterActivity.class, Goto::goAllSemester, R.id.rv_data);
        open(SemesterDetailsActivity.class, a -> Goto.goSemesterDetailsActivity(a, "1"), R.id.tv_className);
        SystemBookDetailsActivity term = open(SystemBookDetailsActivity.class,
                a -> Goto.goSystemBookDetailsActivity(a, "1"), R.id.tv_name);
        fragmentShown(term, ChapterFragment.class, R.id.expandableListView_book);
        tap(term.findViewById(R.id.ly_introduction));
        fragmentShown(term, IntroduceFragment.class, R.id.mWeb);
    }

    @Test
    public void studyAndNotes() {
        BookStudyActivity study = open(BookStudyActivity.class, a -> Goto.goBookStudyActivity(a, "1101", "0", "90",
                "0", "1", "book", "1", "小王子"), R.id.vp_skeleton);
        fragmentShown(study, SoundFragment.class, R.id.iv_musice_puse);
        tap(study.findViewById(R.id.tv_manuscript));
        fragmentShown(study, ManuscriptFragment.class, R.id.web_content);
        open(TimeOutActivity.class, a -> Goto.goTimeOutActivity(a, "noOpen"), R.id.rv_content);
        open(AllNoteActivity.class, a -> Goto.goAllMessagesActivity(a, "1101", "0", "1", "0", "", "", "", ""),
                R.id.rv_data);
        open(WriteNotesActivity.class, a -> Goto.goWriteNotesActivity(a, "1101"), R.id.tv_ok);
        open(NoteDetActivity.class, a -> Goto.goNoteDetActivity(a, "我的笔记", "a.png", "1", "10001"),
                R.id.tv_content);
        open(PublicNoteSuccessActivity.class, Goto::goPublicNoteSuccessActivity, R.id.tv_backHome);
    }

    @Test
    public void tests() {
        open(ReviewActivity.class, a -> Goto.goReviewActivity(a, "11", "1"), R.id.ly_reviewDone);
        open(TestNoticeActivity.class, a -> Goto.goTestNoticeActivity(a, "11", "1"), R.id.tv_start);
        TestActivity test = open(TestActivity.class, a -> Goto.goTestActivity(a, "11", "小王子", "1"),
                R.id.mViewPager);
        fragmentShown(test, Fragment_Test.class, R.id.rv_chose);
        open(TestResultActivity.class, a -> Goto.goTestResultActivity(a, "1", new TestResultBean()), R.id.tv_scor);
    }
}
