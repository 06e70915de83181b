// Opens every screen of the mine area through its Goto launcher (or its host) and checks its layout shows.
package com.ixvera.BoRenBookSound.mine;

import android.app.Activity;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.home.SystemBookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.*;
import com.ixvera.BoRenBookSound.ui.mine.bean.MineInfoBean;
import com.ixvera.BoRenBookSound.ui.mine.fragment.BooksFragment;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MinePresenter;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

/** Each screen opens with the extras its callers pass and shows a view of its layout. */
public class MineScreensTest extends MineTestBase {
    /** The host the mine tab's launchers run from. */
    private MainActivity app;

    /** Runs a Goto launcher, starts the screen it asks for and checks the view is shown. */
    private <T extends Activity> T open(Runnable go, Class<T> cls, int viewId) {
        go.run();
        T a = next(cls);
        assertShown(a, viewId);
        return a;
    }

    @Test
    public void mineTabProfileAndMessages() {
        signUp("13900000001", "abc12345");
        app = launch(MainActivity.class);
        app.findViewById(R.id.tv_mine).performClick();
        assertShown(app, R.id.iv_cus_header);
        MyProfileActivity profile = open(() -> Goto.goMyProfileActivity(app), MyProfileActivity.class, R.id.riv_selector);
        open(() -> Goto.goSetRealNameActivity(profile, "nickName", "x"), SetRealNameActivity.class, R.id.etName);
        open(() -> Goto.goMyMessageActivity(app), MyMessageActivity.class, R.id.ll_system_information);
        open(() -> Goto.goSystemInformationActivity(app), SystemInformationActivity.class, R.id.sml);
        open(() -> Goto.goSColockinformationActivity(app), ColockinformationActivity.class, R.id.sml);
        open(() -> Goto.goReceivedPrizeActivity(app), ReceivedPrizeActivity.class, R.id.sml);
        open(() -> Goto.goReceivedCommentsActivity(app), ReceivedCommentsActivity.class, R.id.sml);
        PlatformAnnouncementActivity notices = open(() -> Goto.goPlatformAnnouncementActivity(app),
                PlatformAnnouncementActivity.class, R.id.rv_content);
        androidx.recyclerview.widget.RecyclerView rv = notices.findViewById(R.id.rv_content);
        waitFor(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        assertShown(next(MessageDetailsActivity.class), R.id.tv_title);
    }

    @Test
    public void recordsAndClassScreens() {
        UserInfo user = signUp("13900000002", "abc12345");
        app = launch(MainActivity.class);
        open(() -> Goto.goBrowsingHistoryActivity(app), BrowsingHistoryActivity.class, R.id.sml);
        open(() -> Goto.goClassHistoryActivity(app), ClassHistoryActivity.class, R.id.sml);
        open(() -> Goto.goMyNotesActivity(app), MyNotesActivity.class, R.id.sml);
        open(() -> Goto.goMyCollectionActivity(app), MyCollectionActivity.class, R.id.sml);
        open(() -> Goto.goMyMistakeActivity(app), MyMistakeActivity.class, R.id.sml);
        open(() -> Goto.goListOfWrongQuestionsActivity(app, "11"), ListOfWrongQuestionsActivity.class, R.id.sml);
        open(() -> Goto.goWrongLeaderboardActivity(app, "11"), WrongLeaderboardActivity.class, R.id.sml);
        open(() -> Goto.goMyClassActivity(app), MyClassActivity.class, R.id.et_content);
        open(() -> Goto.goPunchCardReminderActivity(app, "501"), PunchCardReminderActivity.class, R.id.tv_remind);
        open(() -> Goto.goExamRecordActivity(app, user.getId()), ExamRecordActivity.class, R.id.sml);
        open(() -> Goto.goClassLevelActivity(app, "501", "一班", "1", "6"), ClassLevelActivity.class, R.id.rvProgress);
        AtomicReference<MineInfoBean> info = new AtomicReference<>();
        new MinePresenter(app, new MinePresenter.MineView() {
            @Override
            public void getUserInfoSuccess(MineInfoBean data) {
                info.set(data);
            }
        }).getUerInfo();
        waitFor(() -> info.get() != null);
        open(() -> Goto.goClassLevelListActivity(app, info.get()), ClassLevelListActivity.class, R.id.rv_content);
    }

    @Test
    public void pointsBooksAndServiceScreens() {
        UserInfo user = signUp("13900000003", "abc12345");
        app = launch(MainActivity.class);
        open(() -> Goto.goMyScoresActivity(app, user.getId(), user.getNickname(), user.getAvatar()),
                MyScoresActivity.class, R.id.tv_allScore);
        open(() -> Goto.goAllPointsRecordActivity(app, user.getId()), AllPointsRecordActivity.class, R.id.sml);
        open(() -> Goto.goMyCertificateActivity(app, user.getId(), user.getNickname(), user.getAvatar()),
                MyCertificateActivity.class, R.id.tv_counts);
        MyBookshelfActivity shelf = open(() -> Goto.goMyBookshelfActivity(app), MyBookshelfActivity.class, R.id.tv_personal);
        assertShown(shelf, R.id.sml);
        shelf.findViewById(R.id.tv_system).performClick();
        shelf.getSupportFragmentManager().beginTransaction().add(android.R.id.content, BooksFragment.newInstance()).commitNow();
        assertShown(shelf, R.id.empty_layout);
        open(() -> Goto.goDailyCheckInActivity(app), DailyCheckInActivity.class, R.id.ll_sign_in_now);
        open(() -> Goto.goInviteFriendsActivity(app), InviteFriendsActivity.class, R.id.tv_invitation_code);
        open(() -> Goto.goMyInvitationActivity(app), MyInvitationActivity.class, R.id.tv_peopleCounts);
        FeedbackActivity feedback = open(() -> Goto.goFeedbackActivity(app),
                FeedbackActivity.class, R.id.rv_feedback);
        open(() -> Goto.goFeedbackRecordActivity(feedback), FeedbackRecordActivity.class, R.id.srl_message);
        // The semester details host the mine area's IntroduceFragment.
        Goto.goSystemBookDetailsActivity(app, "1");
        SystemBookDetailsActivity term = next(SystemBookDetailsActivity.class);
        waitFor(() -> term.findViewById(R.id.mWeb) != null && term.findViewById(R.id.mWeb).isShown());
        open(() -> Goto.goConnectServiceActivity(app), ConnectServiceActivity.class, R.id.edContent);
    }
}
