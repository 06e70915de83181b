// Studying a chapter: the player, the manuscript, collecting, messages, the directory, the sleep
// timer, the trial cutoff and the clock-in at the end of a chapter.
package com.ixvera.BoRenBookSound.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.player.PlayerManager;
import com.ixvera.BoRenBookSound.player.bean.TestAlbum;
import com.ixvera.BoRenBookSound.pop.CustomizeTimePop;
import com.ixvera.BoRenBookSound.ui.home.AllNoteActivity;
import com.ixvera.BoRenBookSound.ui.home.BookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.BookStudyActivity;
import com.ixvera.BoRenBookSound.ui.home.fragment.ContentFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.ManuscriptFragment;
import com.ixvera.BoRenBookSound.ui.home.fragment.SoundFragment;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookStudyPresenter;
import com.ixvera.BoRenBookSound.ui.mine.activity.TimeOutActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public class StudyTest extends HomeTestBase {

    /**
     * Every test in this class runs signed in as the XIAOMING account. The presenter calls and the
     * server state that chapter() reads both act for the signed-in user.
     */
    @Before
    public void signInXiaoming() {
        signIn(XIAOMING);
    }

    /** Opens a book's details and its chapter at row, as a tap on the chapter list does. */
    private static BookStudyActivity study(String bookId, String type, int row) {
        // The details screen is opened for the given book id and type. Its ContentFragment then
        // supplies the chapter list that the tap goes to.
        BookDetailsActivity book = open(BookDetailsActivity.class, a -> Goto.goBookDetailsActivity(a, bookId, type),
                R.id.tv_bookName);
        // The chapter list lives in the details screen's ContentFragment, not in the activity's
        // own layout, so the lookup goes through the fragment's view.
        RecyclerView chapters = fragment(book, ContentFragment.class).getView().findViewById(R.id.rv_content);
        tapRow(chapters, row);
        // The row tap is what starts the study screen, so next() returns that screen and not the
        // details one.
        return next(BookStudyActivity.class);
    }

    /** The chapter as the server now holds it for the signed-in user. */
    private static TestAlbum.BooksChapterDetailVOListDTO chapter(String id) {
        // The presenter answers through its view callback rather than returning a value. The
        // callback fills this reference, and waitFor polls it until it is set.
        AtomicReference<TestAlbum> album = new AtomicReference<>();
        new BookStudyPresenter(RuntimeEnvironment.getApplication(), new BookStudyPresenter.BookStudyView() {
            @Override
            public void chapterDet(TestAlbum bean) {
                album.set(bean);
            }
        }).ChapterDet(id);
        waitFor(() -> album.get() != null);
        // The album lists every chapter of the book, and only the one whose id matches is kept. If
        // no chapter has that id, findFirst().get() throws NoSuchElementException and the test
        // fails.
        return album.get().getBooksChapterDetailVOList().stream().filter(c -> c.getId().equals(id))
                .findFirst().get();
    }

    @Test
    public void studyAChapterWithThePlayerCollectionMessagesDirectoryAndSleepTimer() {
        // Only 1101 is clocked in, so the first chapter shows seeking enabled and 1102 shows it
        // disabled. Both cases are checked below.
        audio(300_000, "1101", "1102", "1103");
        clockIn("1101");
        BookStudyActivity study = study("11", "1", 0);
        // The chapter tap hands the study screen "90" as its finshTime extra.
        assertEquals("90", study.getIntent().getStringExtra("finshTime"));
        View sound = fragment(study, SoundFragment.class).getView();
        TextView place = sound.findViewById(R.id.tv_table_of_contents);
        // The place label reads position/count, so "1/3" means the first of the book's three
        // chapters is loaded and playing.
        waitFor(() -> PlayerManager.getInstance().isPlaying() && "1/3".contentEquals(place.getText()));
        assertText("第一章 蟒蛇的画", sound.findViewById(R.id.tv_title));
        // A clocked-in chapter seeks, 15 s at a time.
        idleFor(Duration.ofSeconds(5));
        // The seek bar's progress is in milliseconds, since one imgJia tap is checked against a
        // 15_000 step.
        SeekBar progress = sound.findViewById(R.id.progress_bar);
        assertTrue(progress.isEnabled() && sound.findViewById(R.id.imgJia).isShown());
        // Worked example: if progress is 20_000 before the tap, it must be at least 35_000 after
        // it. It may be more, because playback keeps advancing during the idle second.
        int before = progress.getProgress();
        tap(sound.findViewById(R.id.imgJia));
        idleFor(Duration.ofSeconds(1));
        assertTrue(progress.getProgress() >= before + 15_000);

        // The same button toggles playback: the first tap pauses it, the second resumes it.
        tap(sound.findViewById(R.id.iv_musice_puse));
        assertFalse(PlayerManager.getInstance().isPlaying());
        tap(sound.findViewById(R.id.iv_musice_puse));
        assertTrue(PlayerManager.getInstance().isPlaying());
        // Skipping to the next chapter moves the label to 2/3. That chapter is not clocked in, so
        // its seek bar and imgJia are checked as disabled and hidden.
        tap(sound.findViewById(R.id.iv_next_song));
        waitFor(() -> "2/3".contentEquals(place.getText()));
        assertText("第二章 遇见小王子", sound.findViewById(R.id.tv_title));
        // Not clocked in yet: no seeking.
        idleFor(Duration.ofSeconds(2));
        assertFalse(progress.isEnabled() || sound.findViewById(R.id.imgJia).isShown());
        tap(sound.findViewById(R.id.ic_previous_song));
        waitFor(() -> "1/3".contentEquals(place.getText()));

        // The manuscript tab shows the chapter that is playing, so its title matches the sound
        // page's.
        tap(study.findViewById(R.id.tv_manuscript));
        View manuscript = fragment(study, ManuscriptFragment.class).getView();
        assertText("第一章 蟒蛇的画", manuscript.findViewById(R.id.tv_title));

        // Collecting from the sound page must also update the manuscript page's label, and the
        // server's isCollection flag for 1101 becomes "1".
        tap(sound.findViewById(R.id.ly_collection));
        waitFor(() -> "已收藏".contentEquals(((TextView) manuscript.findViewById(R.id.tv_collection)).getText()));
        assertText("已收藏", sound.findViewById(R.id.tv_collection));
        assertEquals("1", chapter("1101").getIsCollection());

        // The message dialog's text box is filled directly, and tv_ok sends it. The toast 留言成功
        // marks success.
        tap(sound.findViewById(R.id.tv_write_message));
        ((EditText) dialogView(R.id.et_content)).setText("画的是蟒蛇");
        tap(dialogView(R.id.tv_ok));
        waitFor(() -> "留言成功".equals(toast()));
        // The note list opened from the sound page must already contain the message just written.
        tap(sound.findViewById(R.id.tv_lookNote));
        AllNoteActivity notes = next(AllNoteActivity.class);
        waitFor(() -> texts(notes).contains("画的是蟒蛇"));

        // The directory dialog lists the book's three chapters, and tapping row 2, counted from 0,
        // jumps to the third.
        tap(sound.findViewById(R.id.tv_table_of_contents));
        RecyclerView directory = (RecyclerView) dialogView(R.id.rv_content);
        assertEquals(3, count(directory));
        tapRow(directory, 2);
        waitFor(() -> "3/3".contentEquals(place.getText()));
        assertText("第三章 玫瑰花", sound.findViewById(R.id.tv_title));
        // Back on chapter 1, its star still shows it collected.
        tap(sound.findViewById(R.id.tv_table_of_contents));
        // Returning to chapter 1 reloads it. Both pages must still read 已收藏, so the collected
        // state survives switching chapters.
        tapRow((RecyclerView) dialogView(R.id.rv_content), 0);
        waitFor(() -> "1/3".contentEquals(place.getText()));
        assertText("已收藏", sound.findViewById(R.id.tv_collection));
        assertText("已收藏", manuscript.findViewById(R.id.tv_collection));
        tap(sound.findViewById(R.id.tv_table_of_contents));
        tapRow((RecyclerView) dialogView(R.id.rv_content), 2);
        waitFor(() -> "3/3".contentEquals(place.getText()));

        // The timer list's last row opens the custom-minutes dialog. Entering 1 there sets a
        // one-minute timer, which the list then shows as 1分钟后.
        tap(sound.findViewById(R.id.tv_time_out));
        TimeOutActivity timer = next(TimeOutActivity.class);
        RecyclerView choices = timer.findViewById(R.id.rv_content);
        tapRow(choices, count(choices) - 1);
        ((EditText) dialogView(R.id.et_content)).setText("1");
        tap(dialogView(R.id.tv_ok));
        waitFor(() -> texts(timer).contains("1分钟后"));
        // A caller may word the custom dialog once it shows, and its cancel closes it.
        CustomizeTimePop pop = new CustomizeTimePop(timer);
        // The dialog has to be showing before setcontent is called. That is why dialog() comes
        // first and the latest shadow dialog is taken between the two calls.
        pop.dialog();
        Dialog worded = ShadowDialog.getLatestDialog();
        pop.setcontent("分钟", "好", "取消", "睡眠定时");
        assertText("睡眠定时", worded.findViewById(R.id.tv_title));
        tap(worded.findViewById(R.id.tv_cancel));
        assertFalse(worded.isShowing());
        // Tapping the second-last row closes the timer screen at once.
        tapRow(choices, count(choices) - 2);
        assertTrue(timer.isFinishing());
        // The two idles bracket the one-minute timer. At 30 s playback continues and the label
        // ends with 后关闭; at 61 s in total playback has stopped and the study screen is finishing.
        idleFor(Duration.ofSeconds(30));
        assertTrue(PlayerManager.getInstance().isPlaying());
        assertTrue(((TextView) sound.findViewById(R.id.tv_time_out)).getText().toString().endsWith("后关闭"));
        idleFor(Duration.ofSeconds(31));
        assertFalse(PlayerManager.getInstance().isPlaying());
        assertTrue(study.isFinishing());
    }

    @Test
    public void trialStopsAtTheTrialLengthItIsGiven() {
        // Book 101 opened with type "2" gets a bottom bar holding the trial button. The test waits
        // for that bar to show before tapping the button.
        audio(300_000, "10101");
        BookDetailsActivity book = open(BookDetailsActivity.class, a -> Goto.goBookDetailsActivity(a, "101", "2"),
                R.id.tv_bookName);
        waitFor(() -> book.findViewById(R.id.ll_bottom).isShown());
        tap(book.findViewById(R.id.tv_testListen));
        BookStudyActivity study = next(BookStudyActivity.class);
        // The trial screen is marked by an isTest extra of "1".
        assertEquals("1", study.getIntent().getStringExtra("isTest"));
        fragment(study, SoundFragment.class);
        waitFor(PlayerManager.getInstance()::isPlaying);
        // The idles bracket the trial cutoff. Playback is still going and the screen open after 85
        // s, but both have ended after 92 s, so the limit falls between the two.
        idleFor(Duration.ofSeconds(85));
        assertTrue(PlayerManager.getInstance().isPlaying());
        assertFalse(study.isFinishing());
        idleFor(Duration.ofSeconds(7));
        assertFalse(PlayerManager.getInstance().isPlaying());
        assertTrue(study.isFinishing());
        // Once the trial ends, the screen leaves a dialog reading 试听已结束.
        assertEquals("试听已结束", dialogText());
    }

    @Test
    public void aTrialStopsWhenItsScreenClosesABoughtBookPlaysOn() {
        // All four chapter ids get audio because the test plays a bought chapter of book 11 and
        // then the single trial chapter of book 101.
        audio(300_000, "1101", "1102", "1103", "10101");
        BookStudyActivity bought = study("11", "1", 0);
        fragment(bought, SoundFragment.class);
        waitFor(PlayerManager.getInstance()::isPlaying);
        // Leaving a bought chapter's screen keeps the audio playing.
        back(bought);
        assertTrue(PlayerManager.getInstance().isPlaying());

        BookDetailsActivity book = open(BookDetailsActivity.class, a -> Goto.goBookDetailsActivity(a, "101", "2"),
                R.id.tv_bookName);
        waitFor(() -> book.findViewById(R.id.ll_bottom).isShown());
        tap(book.findViewById(R.id.tv_testListen));
        BookStudyActivity trial = next(BookStudyActivity.class);
        TextView place = fragment(trial, SoundFragment.class).getView().findViewById(R.id.tv_table_of_contents);
        // The trial book has a single chapter, hence the label 1/1.
        waitFor(() -> PlayerManager.getInstance().isPlaying() && "1/1".contentEquals(place.getText()));
        idleFor(Duration.ofSeconds(5));
        // Unlike the bought chapter, leaving the trial screen stops playback.
        back(trial);
        assertFalse(PlayerManager.getInstance().isPlaying());
    }

    @Test
    public void finishingAChapterClocksInAndSharesThePoster() {
        // Row 2 of book 12 is its third chapter, 1203. The 11 s idle lets it play to its end,
        // which clocks it in and opens the success popup.
        audio(10_000, "1201", "1202", "1203");
        BookStudyActivity study = study("12", "1", 2);
        View sound = fragment(study, SoundFragment.class).getView();
        waitFor(PlayerManager.getInstance()::isPlaying);
        idleFor(Duration.ofSeconds(11));
        // The chapter ended: it is clocked in, rewound and paused, and the success popup shows.
        waitFor(() -> popup() != null && texts(popup().getContentView()).contains("获得10积分"));
        assertFalse(PlayerManager.getInstance().isPlaying());
        assertText("3/3", sound.findViewById(R.id.tv_table_of_contents));
        // On the server, getChapterStatus of 1 marks chapter 1203 as clocked in.
        assertEquals(1, chapter("1203").getChapterStatus());
        assertTrue(texts(popup().getContentView()).contains("你已经连续读书1天"));

        // tv_share swaps the popup's content for a Banner of posters, so the test waits until the
        // banner view appears.
        tap(popup().getContentView().findViewById(R.id.tv_share));
        waitFor(() -> popup().getContentView().findViewById(R.id.banner) != null);
        // One poster per background, each with the chapter's quote.
        Banner posters = popup().getContentView().findViewById(R.id.banner);
        waitFor(() -> posters.getRealCount() == 3);
        // Row 1 is read from the RecyclerView inside the banner's ViewPager2, which holds the
        // pages.
        View page = row((RecyclerView) posters.getViewPager2().getChildAt(0), 1);
        assertTrue(texts(page).containsAll(Arrays.asList("我为你织网，因为我喜欢你。", "小明")));
        // Both storage permissions are granted before lyFriends is tapped, which leads to the
        // 图片已保存 toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        gallery(study);
        tap(page.findViewById(R.id.lyFriends));
        waitFor(() -> "图片已保存".equals(toast()));

        // A clocked-in chapter plays through to the next one.
        tap(sound.findViewById(R.id.iv_musice_puse));
        // Resumed at the end of the last chapter, playback wraps around. After 11 s the label
        // reads 1/3 and the player is still playing.
        idleFor(Duration.ofSeconds(11));
        TextView place = sound.findViewById(R.id.tv_table_of_contents);
        waitFor(() -> "1/3".contentEquals(place.getText()));
        assertTrue(PlayerManager.getInstance().isPlaying());
    }
}
