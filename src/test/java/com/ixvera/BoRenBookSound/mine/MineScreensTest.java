// Opens the mine area's one screen no job test opens (the class levels list) and checks its layout shows.
package com.ixvera.BoRenBookSound.mine;

import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ClassLevelListActivity;
import com.ixvera.BoRenBookSound.ui.mine.bean.MineInfoBean;
import com.ixvera.BoRenBookSound.ui.mine.presenter.MinePresenter;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

/** ClassLevelListActivity, which no screen of the app starts, opens through its Goto launcher. */
public class MineScreensTest extends MineTestBase {

    @Test
    public void classLevelListScreen() {
        signUp("13900000002", "abc12345");
        MainActivity app = launch(MainActivity.class);
        AtomicReference<MineInfoBean> info = new AtomicReference<>();
        new MinePresenter(app, new MinePresenter.MineView() {
            @Override
            public void getUserInfoSuccess(MineInfoBean data) {
                info.set(data);
            }
        }).getUerInfo();
        waitFor(() -> info.get() != null);
        Goto.goClassLevelListActivity(app, info.get());
        assertShown(next(ClassLevelListActivity.class), R.id.rv_content);
    }
}
