// The settings screen: log out, clear cache, version check, about us, the agreement pages.
package com.ixvera.BoRenBookSound.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.google.gson.Gson;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.player.PlayerManager;
import com.ixvera.BoRenBookSound.player.bean.TestAlbum;
import com.ixvera.BoRenBookSound.ui.WebActivity;
import com.ixvera.BoRenBookSound.ui.mine.LoginActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.AboutUsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Each test signs up with its own phone number, so every settings screen opens with a logged-in
 * account whose stored user info can be checked before and after logging out.
 */
public class SettingsTest extends AccountTestBase {

    @Test
    public void logOutAsksThenStopsThePlayerAndReturnsToLogin() {
        signUp("13900000051", "abc123");
        String url = "http://localhost/1101.mp3";
        // MediaInfo(60_000, 0) gives Robolectric's media player shadow a 60-second track with no
        // preparation delay for this URL, so the player can reach the playing state.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // The album has one chapter whose audioPath is the registered URL, and index 0 in
        // loadAlbum selects that chapter.
        TestAlbum album = new Gson().fromJson("{\"id\":\"1101\",\"booksChapterDetailVOList\":"
                + "[{\"id\":\"1101\",\"audioPath\":\"" + url + "\"}]}", TestAlbum.class);
        PlayerManager.getInstance().loadAlbum(album, 0);
        PlayerManager.getInstance().playAudio();
        // Playback starts asynchronously, so the test waits for it; otherwise the not-playing
        // assertion after the first tap would hold even if nothing stopped the player.
        waitFor(() -> PlayerManager.getInstance().isPlaying());

        SettingActivity s = launch(SettingActivity.class);
        tap(s.findViewById(R.id.tv_go_out));
        // Playback is checked right after the first tap and before the dialog is answered, so the
        // player stops on the tap itself rather than on confirming.
        assertFalse(PlayerManager.getInstance().isPlaying());
        // Cancelling leaves the stored user info in place. Only the second attempt, once
        // confirmed, clears it and moves on to Login.
        tap(dialogView(R.id.cancel));
        assertNotNull(AccountManger.getInstance(s).getUserInfo());
        tap(s.findViewById(R.id.tv_go_out));
        confirm();
        assertNull(AccountManger.getInstance(s).getUserInfo());
        next(LoginActivity.class);
        // Logging out also finishes the settings screen.
        assertTrue(s.isFinishing());
    }

    @Test
    public void clearCacheDeletesTheCachedFiles() throws IOException {
        signUp("13900000052", "abc123");
        // The file is written to the application's cache directory, which is what the size label
        // and the clear action cover in this test.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 8 × 1024 = 8192 bytes shows as "8K", so the label counts kilobytes with a K suffix.
            // After clearing it reads "0K".
            out.write(new byte[8 * 1024]);
        }
        SettingActivity s = launch(SettingActivity.class);
        assertEquals("8K", text(s.findViewById(R.id.tv_clear_cache)));
        tap(s.findViewById(R.id.ll_clear_cache));
        confirm();
        waitToast("清除缓存成功");
        assertEquals("0K", text(s.findViewById(R.id.tv_clear_cache)));
        // Checking the file itself, and not only the label, shows the cached file was deleted.
        assertFalse(cached.exists());
    }

    @Test
    public void versionCheckAboutUsAndAgreements() {
        signUp("13900000053", "abc123");
        SettingActivity s = launch(SettingActivity.class);
        // The version label shows the app version. Tapping the update row ends in the up-to-date
        // toast, so no newer version is offered.
        assertEquals("1.1.4", text(s.findViewById(R.id.tv_version_update)));
        tap(s.findViewById(R.id.ll_update));
        waitToast("已是最新版本～");

        // tapRow picks a child of the rl_center_data container by index: 4 opens About Us and 5
        // opens the user registration agreement.
        tapRow(s.findViewById(R.id.rl_center_data), 4);
        AboutUsActivity about = next(AboutUsActivity.class);
        // The hotline text arrives after the screen has started, so it is awaited. The e-mail line
        // is checked only once the hotline is there.
        waitFor(() -> text(about.findViewById(R.id.tv_hotline)).equals("客服热线：400-000-0000"));
        assertEquals("客服邮箱：service@example.com", text(about.findViewById(R.id.tv_email)));

        tapRow(s.findViewById(R.id.rl_center_data), 5);
        WebActivity page = next(WebActivity.class);
        assertEquals("用户注册协议", text(page.findViewById(R.id.base_title_center)));
        // The web view is read through its Robolectric shadow, which records the last
        // loadDataWithBaseURL call. This shows the agreement is loaded as inline data, not from a
        // URL.
        ShadowWebView web = Shadow.extract((WebView) page.findViewById(R.id.webVi_message_details));
        waitFor(() -> web.getLastLoadDataWithBaseURL() != null);
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("欢迎注册使用本应用"));
    }
}
