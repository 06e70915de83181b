// Jobs of the mine tab: the header and its entries, the profile, the messages.
package com.ixvera.BoRenBookSound.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.find.DynamicDetActivity;
import com.ixvera.BoRenBookSound.ui.find.presenter.FindPresenter;
import com.ixvera.BoRenBookSound.ui.mine.activity.*;
import com.ixvera.BoRenBookSound.ui.mine.adapter.ProgressAdapter;
import com.ixvera.BoRenBookSound.ui.mine.bean.MineInfoBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.ProgressBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.UnClockBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.PunchPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The mine tab as a signed-in classmate sees it. */
public class MineTabTest extends MineTestBase {
    /** The first seeded post, 小明's. */
    private static final String XIAOMING_POST = "10000";

    @Test
    public void mineTabShowsTheUserRefreshesAndOpensEveryEntry() {
        // signIn returns the account's UserInfo; its id is checked later against the scores
        // screen's extras.
        UserInfo me = signIn(XIAOMING);
        View tab = openMine();
        assertText("小明", tab.findViewById(R.id.tv_name));
        // Seeded values for 小明: 120 points, 200 coins, no reading days yet, and 0 of the class's 2
        // books clocked in.
        assertText("120", tab.findViewById(R.id.tvTotalPoints));
        assertText("200", tab.findViewById(R.id.tvTotalCoin));
        assertText("0", tab.findViewById(R.id.tv_radingDays));
        assertText("第一学期一班", tab.findViewById(R.id.tv_className));
        assertText("已打卡课本:0/2", tab.findViewById(R.id.tv_colockBooks));
        waitFor(() -> tab.findViewById(R.id.tvCounts).isShown());
        // The badge starts at 2: one welcome system message and one platform announcement.
        assertText("2", tab.findViewById(R.id.tvCounts));

        // Finishing book 11 (three chapters) shows after a pull: a day read, one of two books, half the strip.
        clockIn("1101", "1102", "1103");
        // Pulling with true refreshes the tab from the server, which then shows 1 reading day and
        // 1 of 2 books.
        pull(tab.findViewById(R.id.sml), true);
        waitFor(() -> texts(tab.findViewById(R.id.tv_colockBooks)).contains("已打卡课本:1/2"));
        assertText("1", tab.findViewById(R.id.tv_radingDays));
        // The home tab had the server set the vip level from the points: 150 reach level 1.
        MineInfoBean info = ReflectionHelpers.getField(FragmentManager.findFragment(tab), "mineInfoBean");
        assertTrue(info.getvLevelImg().endsWith("vip1.png"));
        RecyclerView strip = tab.findViewById(R.id.rvProgress);
        // The strip's filled entries are counted from the adapter's data, not from the drawn
        // views.
        long filled = ((ProgressAdapter) strip.getAdapter()).getData().stream().filter(ProgressBean::isChose).count();
        assertEquals(5, filled);

        // Each pair holds an entry's view id and the screen that entry must start.
        Object[][] entries = {{R.id.my_my_activity, MyDynamicActivity.class}, {R.id.iv_setting, SettingActivity.class},
                {R.id.iv_message, MyMessageActivity.class}, {R.id.contact_customer_service, ConnectServiceActivity.class},
                {R.id.class_history, ClassHistoryActivity.class}, {R.id.browsing_history, BrowsingHistoryActivity.class},
                {R.id.my_collection, MyCollectionActivity.class}, {R.id.ll_mine, MyProfileActivity.class},
                {R.id.tv_notes, MyNotesActivity.class}, {R.id.tv_wrong_question, MyMistakeActivity.class},
                {R.id.tv_my_bookshelf, MyBookshelfActivity.class}, {R.id.tv_my_class, MyClassActivity.class},
                {R.id.my_task, InviteFriendsActivity.class}, {R.id.ll_daily_check_in, DailyCheckInActivity.class},
                {R.id.ll_my_gold_coins, MyGoldCoinsActivity.class}};
        // Each entry is tapped in turn, and started(...) is asked for the matching screen.
        for (Object[] e : entries) {
            tap(tab.findViewById((Integer) e[0]));
            started((Class<?>) e[1]);
        }
        tap(tab.findViewById(R.id.ll_my_scores));
        // The scores screen gets the user's id and name as extras.
        Intent scores = started(MyScoresActivity.class);
        assertEquals(me.getId(), scores.getStringExtra("userId"));
        assertEquals("小明", scores.getStringExtra("name"));
        tap(tab.findViewById(R.id.ly_bottom));
        Intent level = started(ClassLevelActivity.class);
        // The class bar passes class 501 and the same counts as the header: 1 book clocked in out
        // of 2.
        assertEquals("501", level.getStringExtra("classId"));
        assertEquals("1", level.getStringExtra("colockNum"));
        assertEquals("2", level.getStringExtra("totalNum"));
        // Tapping the progress strip also opens the class level screen.
        tap(strip.getChildAt(0));
        started(ClassLevelActivity.class);
    }

    /** Opens SetRealNameActivity from a profile row, types text and saves it back. */
    private static void setField(MyProfileActivity profile, int rowId, String text) {
        // The profile row opens the shared text editor. returnResult passes the editor's result
        // back to the profile, which then shows the new text.
        tap(profile.findViewById(rowId));
        SetRealNameActivity edit = next(SetRealNameActivity.class);
        ((EditText) edit.findViewById(R.id.etName)).setText(text);
        tap(edit.findViewById(R.id.tvSave));
        returnResult(profile, edit);
    }

    @Test
    public void profileChangesAreSavedAndShowAfterAReload() throws Exception {
        // A new account is used, so this save takes the first-save path that asks for
        // confirmation.
        UserInfo me = signUp("13900000011", "abc12345");
        View tab = openMine();
        tap(tab.findViewById(R.id.ll_mine));
        MyProfileActivity profile = next(MyProfileActivity.class);
        waitFor(() -> texts(profile.findViewById(R.id.tvId)).contains(me.getId()));

        // Avatar: the album pick comes back cropped and is uploaded.
        tap(profile.findViewById(R.id.riv_selector));
        // The avatar row opens a popup; its album option starts the picture chooser.
        tap(popup().getContentView().findViewById(R.id.tv_photo_album));
        Intent pick = forResult(profile, PictureConfig.CHOOSE_REQUEST);
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The pick is marked as cropped, with its cropped path on the same temp file, so the
        // profile takes the cropped branch.
        media.setCut(true);
        media.setCutPath(picture.getPath());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The wait on the dialog closing covers the upload of the picked avatar.
        waitFor(() -> !dialog().isShowing());

        setField(profile, R.id.ly_nickName, "小星");
        setField(profile, R.id.ly_name, "孙星");
        setField(profile, R.id.ly_school, "育才小学");
        setField(profile, R.id.ly_edu, "海淀区教育局");
        // Gender: 女, the wheel's last row, tapped far below its middle, confirmed.
        tap(profile.findViewById(R.id.ly_sex));
        View wheel = popup().getContentView().findViewById(R.id.wheelview);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point make a tap. At y 10,000 it lands far below the
        // wheel's middle, which turns the wheel to its last row, 女.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10_000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 10, 10_000, 0));
        tap(popup().getContentView().findViewById(R.id.tv_confirm));
        // Region: 广东省's third city, which follows one that has no districts.
        tap(profile.findViewById(R.id.lyZone));
        View ok = byText(dialog().getWindow().getDecorView(), "确定");
        // The region wheels sit in the second child of the OK button's grandparent. The first
        // wheel is the province and the second the city; index 2 picks the third of each.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) ok.getParent().getParent()).getChildAt(1);
        ((WheelView) wheels.getChildAt(0)).setCurrentItem(2);
        ((WheelView) wheels.getChildAt(1)).setCurrentItem(2);
        tap(ok);
        String region = ((TextView) profile.findViewById(R.id.tvProvence)).getText().toString();
        // The shown region names province, city and district together.
        assertEquals("广东省深圳市罗湖区", region);
        // Birthday: year 2015 on the date picker.
        tap(profile.findViewById(R.id.ly_birthday));
        View date = dialog().getWindow().getDecorView();
        ((NumberPicker) ((ViewGroup) ((ViewGroup) ((ViewGroup) date.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(1)).getChildAt(0)).setValue(2015);
        tap(byText(date, "确定"));

        // A first save asks for confirmation, then closes the screen.
        tap(profile.findViewById(R.id.tvSave));
        // The first save shows a confirmation; confirm() accepts it, and the screen then closes.
        confirm();
        waitFor(profile::isFinishing);

        // A new launch reads the profile back from the server, so each field checked below was
        // stored there.
        MyProfileActivity again = launch(MyProfileActivity.class);
        waitFor(() -> texts(again.findViewById(R.id.tv_nickName)).contains("小星"));
        assertText("孙星", again.findViewById(R.id.tvRealName));
        assertText("育才小学", again.findViewById(R.id.tvSchool));
        assertText("海淀区教育局", again.findViewById(R.id.tvEdu));
        assertText("女", again.findViewById(R.id.tvSex));
        // The picker opens on the saved gender: confirmed unturned, it stays.
        tap(again.findViewById(R.id.ly_sex));
        // Confirming the reopened gender picker without turning it keeps 女, which shows the picker
        // opens on the saved value.
        tap(popup().getContentView().findViewById(R.id.tv_confirm));
        assertText("女", again.findViewById(R.id.tvSex));
        assertText(region, again.findViewById(R.id.tvProvence));
        assertTrue(((TextView) again.findViewById(R.id.tv_birthday)).getText().toString().startsWith("2015-"));
        // The mine tab also shows the new nickname once it refreshes.
        waitFor(() -> texts(tab.findViewById(R.id.tv_name)).contains("小星"));
        // The account's stored avatar path ends with the uploaded file's .png suffix.
        assertTrue(AccountManger.getInstance(again).getUserInfo().getAvatar().endsWith(".png"));
    }

    /** 小红 likes and comments on 小明's post, and the teacher reminds the class to clock in. */
    private static void othersWriteToXiaoming() {
        signIn(XIAOHONG);
        // One counter is shared by all three callbacks, reaching 1 after the like, 2 after the
        // comment and 3 after the reminder. Each wait makes the next step start only after the one
        // before has finished.
        AtomicInteger done = new AtomicInteger();
        FindPresenter find = new FindPresenter(RuntimeEnvironment.getApplication(), new FindPresenter.FindView() {
            @Override
            public void likeSuccess() {
                done.incrementAndGet();
            }

            @Override
            public void addCommentSuccess() {
                done.incrementAndGet();
            }
        });
        find.likeOrCollection(XIAOMING_POST, "1");
        waitFor(() -> done.get() == 1);
        find.addComment("写得真好", XIAOMING_POST, "");
        waitFor(() -> done.get() == 2);
        // The teacher sends a clock-in reminder to class 501. The two list callbacks are left
        // empty because only remindSuccess counts here.
        signIn(TEACHER);
        new PunchPresenter(RuntimeEnvironment.getApplication(), new PunchPresenter.PunchView() {
            @Override
            public void dataDoList(List<UnClockBean> list) {
            }

            @Override
            public void dataUnDoList(List<UnClockBean> list) {
            }

            @Override
            public void remindSuccess() {
                done.incrementAndGet();
            }
        }).getRemindColock("501");
        waitFor(() -> done.get() == 3);
    }

    /** Back on the message list, the kind just opened shows no unread count any more. */
    private static void read(MyMessageActivity messages, int countId) {
        // The count view is checked on the message list after the kind's screen was opened. It is
        // hidden once that kind has been read.
        waitFor(() -> !messages.findViewById(countId).isShown());
    }

    @Test
    public void messagesShowPerKindAndOpeningThemClearsTheBadge() {
        othersWriteToXiaoming();
        signIn(XIAOMING);
        View tab = openMine();
        // The badge shows 5: the 2 seeded messages plus the like, the comment and the reminder.
        waitFor(() -> texts(tab.findViewById(R.id.tvCounts)).contains("5"));
        tap(tab.findViewById(R.id.iv_message));
        MyMessageActivity messages = next(MyMessageActivity.class);
        int[] counts = {R.id.tv_system_counts, R.id.tv_platform_counts, R.id.tv_prize_counts,
                R.id.tv_comment_counts, R.id.tv_colock_counts};
        // Each of the five kinds then shows 1 unread.
        waitFor(() -> messages.findViewById(R.id.tv_comment_counts).isShown());
        for (int id : counts) {
            assertText("1", messages.findViewById(id));
        }
        // The like and comment kinds show their latest item, naming 小红 and, for the comment, its
        // text.
        assertText("小红赞了你的动态", messages.findViewById(R.id.tv_last_prizeUser));
        assertText("小红评论了你的动态：写得真好", messages.findViewById(R.id.tv_last_commentUser));

        tap(messages.findViewById(R.id.ll_system_information));
        SystemInformationActivity system = next(SystemInformationActivity.class);
        assertTrue(texts(row(system.findViewById(R.id.rv_content), 0)).contains("欢迎加入"));
        read(messages, R.id.tv_system_counts);
        tap(messages.findViewById(R.id.ll_platform_announcement));
        PlatformAnnouncementActivity notices = next(PlatformAnnouncementActivity.class);
        tap(row(notices.findViewById(R.id.rv_content), 0));
        MessageDetailsActivity details = next(MessageDetailsActivity.class);
        assertText("第二学期开始报名", details.findViewById(R.id.tv_title));
        read(messages, R.id.tv_platform_counts);
        tap(messages.findViewById(R.id.ll_zan));
        ReceivedPrizeActivity likes = next(ReceivedPrizeActivity.class);
        assertTrue(texts(row(likes.findViewById(R.id.rv_content), 0)).contains("小红"));
        read(messages, R.id.tv_prize_counts);
        tap(messages.findViewById(R.id.ll_comment));
        ReceivedCommentsActivity comments = next(ReceivedCommentsActivity.class);
        View comment = row(comments.findViewById(R.id.rv_content), 0);
        assertTrue(texts(comment).contains("小红"));
        tap(comment);
        // Tapping a received comment opens the post it was written on.
        assertEquals(XIAOMING_POST, started(DynamicDetActivity.class).getStringExtra("id"));
        read(messages, R.id.tv_comment_counts);
        tap(messages.findViewById(R.id.ll_colock_information));
        ColockinformationActivity reminders = next(ColockinformationActivity.class);
        assertTrue(texts(row(reminders.findViewById(R.id.rv_content), 0)).contains("打卡提醒"));
        read(messages, R.id.tv_colock_counts);
        // All kinds read: the mine tab's badge goes too.
        waitFor(() -> !tab.findViewById(R.id.tvCounts).isShown());
    }
}
