// Opens each screen of the find area (and My posts) and checks it shows its layout.
package com.ixvera.BoRenBookSound.find;

import androidx.fragment.app.FragmentActivity;

import com.ixvera.BoRenBookSound.AppTestBase;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.find.DynamicDetActivity;
import com.ixvera.BoRenBookSound.ui.find.FansActivity;
import com.ixvera.BoRenBookSound.ui.find.FollwsActivity;
import com.ixvera.BoRenBookSound.ui.find.OthersHomepageActivity;
import com.ixvera.BoRenBookSound.ui.find.ReleaseDynamicActivity;
import com.ixvera.BoRenBookSound.ui.find.ReleaseDynamicSuccessActivity;
import com.ixvera.BoRenBookSound.ui.find.ReplyAllActivity;
import com.ixvera.BoRenBookSound.ui.find.ReportActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyDynamicActivity;

import org.junit.Test;

/** Every find screen opens through its Goto launcher (the tab through MainActivity). */
public class FindScreensTest extends AppTestBase {

    @Test
    public void findTabAndPostScreens() {
        signUp("13900000301", "abc123");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.tv_find).performClick();
        waitFor(() -> main.findViewById(R.id.vp_skeleton) != null);
        assertShown(main, R.id.ll_square);
        assertShown(main, R.id.lyFilter);
        main.findViewById(R.id.iv_release).performClick();
        assertShown(next(ReleaseDynamicActivity.class), R.id.et_content);
        FragmentActivity host = launch(FragmentActivity.class);
        Goto.goReleaseDynamicSuccessActivity(host);
        assertShown(next(ReleaseDynamicSuccessActivity.class), R.id.tv_lookDet);
        Goto.goDynamicDetActivity(host, "10000");
        assertShown(next(DynamicDetActivity.class), R.id.tv_addComment);
        Goto.goReplyAllActivity(host, "10000", "1");
        assertShown(next(ReplyAllActivity.class), R.id.et_content);
        Goto.goReportActivity(host, "9002", "10000");
        assertShown(next(ReportActivity.class), R.id.tv_submit);
        Goto.goMyDynamicActivity(host);
        assertShown(next(MyDynamicActivity.class), R.id.sml);
    }

    @Test
    public void userScreens() {
        UserInfo me = signUp("13900000302", "abc123");
        FragmentActivity host = launch(FragmentActivity.class);
        Goto.goOthersHomepageActivity(host, "9002");
        assertShown(next(OthersHomepageActivity.class), R.id.ly_fan);
        Goto.goOthersHomepageActivity(host, me.getId());
        assertShown(next(OthersHomepageActivity.class), R.id.ly_attention);
        Goto.goFansActivity(host, "9002");
        assertShown(next(FansActivity.class), R.id.center_title);
        Goto.goFollwsActivity(host, "9002");
        assertShown(next(FollwsActivity.class), R.id.center_title);
    }
}
