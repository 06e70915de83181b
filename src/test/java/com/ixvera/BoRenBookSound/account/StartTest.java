// The launch screen with its consent popup, and the main screen's tabs.
package com.ixvera.BoRenBookSound.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.example.framwork.utils.SPUtils;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.SplashActivity;
import com.ixvera.BoRenBookSound.observable.HomeSelectTabObservable;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.course.CourseFragment;
import com.ixvera.BoRenBookSound.ui.find.FindFragment;
import com.ixvera.BoRenBookSound.ui.home.HomeFragment;
import com.ixvera.BoRenBookSound.ui.mine.LoginActivity;
import com.ixvera.BoRenBookSound.ui.mine.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Most tests here start the splash screen the way the launcher would. They then check what the
 * consent popup, the saved preferences and a signed-up user decide about the next screen.
 */
public class StartTest extends AccountTestBase {

    private static SplashActivity launchSplash() {
        // ACTION_MAIN with the launcher category matches a normal app start, unlike the VIEW
        // intents used in aLinkKeepsItsId.
        return launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
    }

    /** First run: the popup comes after 2 s; agreeing saves the flags and opens Login; the next run skips it. */
    @Test
    public void firstRunAsksConsentThenLaterRunsGoStraightOn() {
        SplashActivity splash = launchSplash();
        // Idling 1900 ms and then 100 ms brackets the 2-second delay: at 1.9 s there is no popup
        // yet, and at exactly 2.0 s it is showing.
        idleFor(Duration.ofMillis(1900));
        assertNull(popup());
        idleFor(Duration.ofMillis(100));
        PopupWindow consent = popup();
        assertTrue(consent.isShowing());
        // The consent view is a PopupWindow, not a dialog, so its button is clicked directly on
        // the popup's content view.
        consent.getContentView().findViewById(R.id.base_worn_agree).performClick();
        next(LoginActivity.class);
        assertTrue(splash.isFinishing());
        // Agreeing stores the two flags with different types: isFirst as the string "true" and
        // isAppFirst as a boolean. Each read passes a default of the matching type.
        assertEquals("true", SPUtils.getInstance().get(splash, "isFirst", ""));
        assertEquals(true, SPUtils.getInstance().get(splash, "isAppFirst", false));

        // The second launch runs with the saved flags and goes to Login after the same 2 s.
        // popup() still returns the first window, which shows no new popup was made.
        SplashActivity again = launchSplash();
        idleFor(Duration.ofSeconds(2));
        next(LoginActivity.class);
        assertSame(consent, popup());
        assertTrue(again.isFinishing());
    }

    @Test
    public void agreeingWithAKeptUserOpensMain() {
        // With a signed-up user present, agreeing leads to Main instead of Login.
        signUp("13900000011", "abc123");
        launchSplash();
        idleFor(Duration.ofSeconds(2));
        popup().getContentView().findViewById(R.id.base_worn_agree).performClick();
        next(MainActivity.class);
    }

    @Test
    public void disagreeingClosesTheApp() {
        SplashActivity splash = launchSplash();
        idleFor(Duration.ofSeconds(2));
        popup().getContentView().findViewById(R.id.base_worn_disagree).performClick();
        // Disagreeing finishes the splash screen and starts no activity at all, as the empty queue
        // of started activities shows.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aLinkKeepsItsId() {
        // A VIEW intent carrying a link: its id query parameter is saved as the H5_Id preference
        // as soon as the screen is launched, before any delay.
        Activity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("borenbooksound://open?type=1&id=42")));
        assertEquals("42", SPUtils.getInstance().get(splash, "H5_Id", ""));
        // A view without a link starts as a plain launch does.
        launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW));
        idleFor(Duration.ofSeconds(2));
        assertTrue(popup().isShowing());
    }

    /**
     * Collects the classes of the main screen's visible fragments in fragment manager order. A
     * single-element list shows the other tabs are hidden, not just covered.
     */
    private static List<Class<?>> shownTabs(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible)
                .map(Object::getClass).collect(Collectors.toList());
    }

    @Test
    public void theFourTabsSwitch() {
        signUp("13900000012", "abc123");
        MainActivity main = launch(MainActivity.class);
        // The main screen opens on the home tab.
        assertEquals(List.of(HomeFragment.class), shownTabs(main));
        tap(main.findViewById(R.id.tv_course));
        assertEquals(List.of(CourseFragment.class), shownTabs(main));
        tap(main.findViewById(R.id.tv_find));
        assertEquals(List.of(FindFragment.class), shownTabs(main));
        tap(main.findViewById(R.id.tv_mine));
        assertEquals(List.of(MineFragment.class), shownTabs(main));
        tap(main.findViewById(R.id.tv_home));
        assertEquals(List.of(HomeFragment.class), shownTabs(main));
        // Selecting index 1 through the observable shows the course tab, the same result as
        // tapping it.
        HomeSelectTabObservable.getInstance().upLoade(1);
        assertEquals(List.of(CourseFragment.class), shownTabs(main));

        // Rebuilt (as on a rotation), the screen takes its restored tabs back and shows one.
        ActivityController<MainActivity> rebuilt = Robolectric.buildActivity(MainActivity.class).setup();
        // Mine is chosen before the rebuild, yet afterwards home is the only visible tab, so the
        // chosen tab is not carried across recreation.
        tap(rebuilt.get().findViewById(R.id.tv_mine));
        rebuilt.recreate();
        assertEquals(List.of(HomeFragment.class), shownTabs(rebuilt.get()));
    }
}
