// The start: runs the app from its launcher screen against the server stand-in and prints each screen.
package com.ixvera.BoRenBookSound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.mine.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Does the host's part only (run by `mvn -q test -Dtest=AppStart`): the server stand-in runs
 * (AppTestBase), the manifest's LAUNCHER activity starts with the launcher intent, the clock passes
 * its 2-second delay, a person taps "agree" on the consent popup, types a seeded user into the
 * login screen and taps the login button, then each of the main screen's four tabs. What each
 * screen shows is printed; everything else is the app's own code.
 */
public class AppStart extends AppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = launch((Class<Activity>) Class.forName(launcher.getComponent().getClassName()), launcher);
        print(splash.getClass().getSimpleName(), texts(splash));

        idleFor(Duration.ofSeconds(2));
        PopupWindow consent = shadowOf(app).getLatestPopupWindow();
        print(consent.getClass().getSimpleName() + " over " + splash.getClass().getSimpleName(),
                texts(consent.getContentView()));
        tap(consent.getContentView().findViewById(R.id.base_worn_agree));

        LoginActivity login = next(LoginActivity.class);
        print("LoginActivity", texts(login));
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        tap(login.findViewById(R.id.rlUser));
        tap(login.findViewById(R.id.tv_login));

        MainActivity main = next(MainActivity.class);
        for (int tab : new int[]{R.id.tv_home, R.id.tv_course, R.id.tv_find, R.id.tv_mine}) {
            TextView button = main.findViewById(tab);
            tap(button);
            settle();
            print("MainActivity, tab " + button.getText(), texts(main));
        }
    }

    /** Lets the screen's requests come back (they are answered on other threads). */
    private static void settle() {
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
    }

    private static void print(String screen, List<String> texts) {
        System.out.println("== " + screen);
        System.out.println("   " + String.join(" | ", texts));
    }
}
