// Opens the account area's one screen no job test opens (the plain web page) and checks it shows its layout.
package com.ixvera.BoRenBookSound.account;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.BoRenBookSound.AppTestBase;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.Goto;
import com.ixvera.BoRenBookSound.ui.mine.activity.NormalWebViewActivity;

import org.junit.Test;

/** NormalWebViewActivity, which no screen of the app starts, opens through its Goto launcher. */
public class AccountScreensTest extends AppTestBase {

    @Test
    public void plainWebPage() {
        AppCompatActivity host = launch(AppCompatActivity.class);
        Goto.goNormalWebView(host, "<p>hi</p>", "Page", true);
        assertShown(next(NormalWebViewActivity.class), R.id.webVi_message_details);
    }
}
