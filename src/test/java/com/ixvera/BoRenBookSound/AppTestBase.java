// Test support: the app under Robolectric against the API server stand-in, started fresh per test,
// and the helpers the areas' tests share (sign-in, taps, rows, pulls, dialogs, popups, toasts, purchases).
package com.ixvera.BoRenBookSound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.example.framwork.baseapp.AppManager;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.player.PlayerManager;
import com.ixvera.BoRenBookSound.ui.course.bean.BookConfirmBuyInfoBean;
import com.ixvera.BoRenBookSound.ui.course.bean.TermConfirmBuyInfoBean;
import com.ixvera.BoRenBookSound.ui.course.presenter.GoldCoinPayPresenter;
import com.ixvera.BoRenBookSound.ui.home.bean.ColockBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookStudyPresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.AccountPresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.GetCaptchaPresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.GetCaptchaPresenters;
import com.ixvera.BoRenBookSound.ui.mine.presenter.RegisterPresenter;
import com.ixvera.BoRenBookSound.ui.mine.bean.ThreeLoginStatusBean;
import com.luck.picture.lib.tools.DoubleUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Starts the server stand-in on a free port and points the app's server-address setting at it;
 * each test starts with clean static state and ends with its screens destroyed. HTTP answers
 * arrive from other threads, so waitFor runs the main looper until a condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * 小明 (9002: semester 1, books 11 and 12, all chapters unlocked) and 小红 (9003), seeded
     * classmates in class 501; password 123456.
     */
    protected static final String XIAOMING = "13800000002";
    protected static final String XIAOHONG = "13800000003";

    protected ApiServer server;

    /**
     * Clears what earlier tests leave in static state: the default EventBus (their screens stay
     * subscribed and would answer with their own accounts), PictureSelector's guard against a second
     * open within 800 ms (a time of the earlier clock) and ButterKnife's one-tap-per-turn guard (its
     * re-enabling may have been dropped with the earlier test's looper). Then starts the server.
     */
    @Before
    public void startFresh() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        server = ApiServer.start(0);
        System.setProperty("server.address", "http://localhost:" + server.port());
    }

    /**
     * Destroys the screens the test left open, so that their fragments stop listening to the bus
     * and the shared player, stops the player, then the server.
     */
    @After
    public void stopAll() {
        try {
            for (Activity a = AppManager.getAppManager().currentActivity(); a != null;
                 a = AppManager.getAppManager().currentActivity()) {
                try {
                    ReflectionHelpers.callInstanceMethod(a, "performDestroy");
                } finally {
                    AppManager.getAppManager().removeActivity(a);
                }
            }
            PlayerManager.getInstance().clear();
        } finally {
            server.stop();
            System.clearProperty("server.address");
        }
    }

    /** Runs the main looper until cond holds; fails after 10 s. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the app's clock run (delays, count-downs). */
    protected static void idleFor(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    /** Starts an activity the way the system would, for the given intent. */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        return c.setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The screen started again for its intent, then rebuilt from its saved state, as on a rotation. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T rebuilt(T a) {
        return Robolectric.buildActivity((Class<T>) a.getClass(), a.getIntent()).setup().recreate().get();
    }

    /** A press on back: the screen finishes and the system destroys it. */
    protected static void back(Activity a) {
        a.onBackPressed();
        assertTrue(a.isFinishing());
        ReflectionHelpers.callInstanceMethod(a, "performDestroy");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The gallery: MediaStore has no provider here, so this stream takes the screen's next saved picture. */
    protected static ByteArrayOutputStream gallery(Activity a) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(a.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), out);
        return out;
    }

    /** Waits for the app to start an activity of this class and starts it. */
    protected static <T extends Activity> T next(Class<T> cls) {
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication())
                    .getNextStartedActivity();
            if (i != null && i.getComponent() != null
                    && i.getComponent().getClassName().equals(cls.getName())) {
                found.set(i);
            }
            return found.get() != null;
        });
        return launch(cls, found.get());
    }

    /** The texts a person sees on the activity's window, in order. */
    protected static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    /** The texts a person sees in a view tree (a popup's content, say), in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /**
     * Registers an account through the app's presenters (the code comes back in the answer, as the
     * register screen gets it) and keeps it signed in, as RegisterActivity does.
     */
    protected static UserInfo signUp(String phone, String password) {
        Context ctx = RuntimeEnvironment.getApplication();
        AtomicReference<String> code = new AtomicReference<>();
        new GetCaptchaPresenter(ctx, data -> code.set(data)).getCaptcha(phone, "register", false);
        waitFor(() -> code.get() != null);
        AtomicReference<UserInfo> user = new AtomicReference<>();
        new RegisterPresenter(ctx, new RegisterPresenter.RegisterView() {
            @Override
            public void bindPhoneSuccess(ThreeLoginStatusBean bean) {
            }

            @Override
            public void registerSuccess(UserInfo userInfo) {
                user.set(userInfo);
            }

            @Override
            public void registerError(int c, BaseResponseBean b, Exception e, String message) {
                fail("register refused: " + message);
            }

            @Override
            public void codeSuccess(BaseResponseBean bean) {
            }

            @Override
            public void codeError(int c, BaseResponseBean b, Exception e, String message) {
            }
        }).register(phone, new BaseResponseBean().getNoteJson(code.get(), "code"), password, "register", "");
        waitFor(() -> user.get() != null);
        assertNotNull(user.get().getToken());
        AccountManger.getInstance(ctx).setUserInfo(user.get());
        return user.get();
    }

    /** Signs a seeded account in with its password and keeps it, as LoginActivity does. */
    protected static UserInfo signIn(String mobile) {
        Context ctx = RuntimeEnvironment.getApplication();
        AtomicReference<UserInfo> user = new AtomicReference<>();
        new AccountPresenter(ctx, new AccountPresenter.IMerchantListView() {
            @Override
            public void LoginSuccess(UserInfo userInfo) {
                user.set(userInfo);
            }

            @Override
            public void LoginError(int code, BaseResponseBean bean, Exception error, String msg) {
                fail("login refused: " + msg);
            }
        }).pwdLogin(mobile, "123456");
        waitFor(() -> user.get() != null);
        AccountManger.getInstance(ctx).setUserInfo(user.get());
        return user.get();
    }

    /**
     * The code a phone (or, signed in, a mail address) receives for an event: asks the server
     * again, as a resend would, so the earlier code of that event stops working.
     */
    protected static String code(String target, String event) {
        AtomicReference<String> code = new AtomicReference<>();
        GetCaptchaPresenters p = new GetCaptchaPresenters(RuntimeEnvironment.getApplication(),
                new GetCaptchaPresenters.GetCaptchaView() {
                    @Override
                    public void getCode(String c) {
                        code.set(c);
                    }
                });
        if (target.contains("@")) {
            p.email_getCode(target, event);
        } else {
            p.getCode(target, event);
        }
        waitFor(() -> code.get() != null);
        return code.get();
    }

    protected static void assertText(String expected, View v) {
        assertEquals(expected, text(v));
    }

    /** The text a TextView shows. */
    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Checks the view viewId of a screen's layout is shown. */
    protected static void assertShown(Activity a, int viewId) {
        View v = a.findViewById(viewId);
        assertTrue(a.getClass().getSimpleName() + " doesn't show its layout", v != null && v.isShown());
    }

    /** A person's tap: the looper turns before and after it, as ButterKnife takes one tap per turn. */
    protected static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The number of rows a list holds (0 before it has an adapter). */
    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Row pos of a list, once the list holds it, laid out tall enough (1080 x 20000) to make it. */
    protected static View row(RecyclerView rv, int pos) {
        waitFor(() -> {
            if (count(rv) <= pos) {
                return false;
            }
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
            return rv.findViewHolderForAdapterPosition(pos) != null;
        });
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps row pos of a list, once the list holds it. */
    protected static void tapRow(RecyclerView rv, int pos) {
        tap(row(rv, pos));
    }

    /** A finger pull on a refresh layout: down refreshes, up (at the content's end) loads more. */
    protected static void pull(View sml, boolean down) {
        View content = ((ViewGroup) sml).getChildAt(0);
        if (!down) {
            // A pull up counts only at the content's end.
            if (content instanceof RecyclerView) {
                ((RecyclerView) content).scrollToPosition(count((RecyclerView) content) - 1);
            } else {
                content.scrollBy(0, 1_000_000);
            }
            idleFor(Duration.ofMillis(100));
        }
        long t = SystemClock.uptimeMillis();
        float y = 300;
        float to = down ? y + 600 : y - 600;
        sml.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        sml.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (y + to) / 2, 0));
        sml.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, to, 0));
        sml.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, to, 0));
    }

    /** The fragment of this class on a screen (or inside one of its fragments), once its view is made. */
    protected static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        AtomicReference<F> found = new AtomicReference<>();
        waitFor(() -> {
            found.set(fragment(a.getSupportFragmentManager(), cls));
            return found.get() != null;
        });
        return found.get();
    }

    private static <F extends Fragment> F fragment(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
            F inner = f.isAdded() ? fragment(f.getChildFragmentManager(), cls) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The popup window shown last (null for none). */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The view of this id in the newest showing dialog holding one, once shown (loading dialogs may cover it). */
    protected static View dialogView(int id) {
        AtomicReference<View> found = new AtomicReference<>();
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(id) != null) {
                    found.set(d.findViewById(id));
                }
            }
            return found.get() != null;
        });
        return found.get();
    }

    /** Presses ok on the dialog on screen: a plain AlertDialog's positive button, else the app's "yes". */
    protected static void confirm() {
        Dialog latest = ShadowDialog.getLatestDialog();
        tap(latest instanceof AlertDialog ? ((AlertDialog) latest).getButton(DialogInterface.BUTTON_POSITIVE)
                : dialogView(R.id.yes));
    }

    /** The text of the latest toast, plain or with its own view, 500 ms on (ToastUtils replaces a toast then). */
    protected static String toast() {
        idleFor(Duration.ofMillis(500));
        Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> shown = texts(t.getView());
        return shown.isEmpty() ? null : shown.get(0);
    }

    /** Clocks chapters in through the study presenter, as finishing them on the study screen does. */
    protected static void clockIn(String... chapterIds) {
        for (String id : chapterIds) {
            AtomicReference<ColockBean> done = new AtomicReference<>();
            new BookStudyPresenter(RuntimeEnvironment.getApplication(), new BookStudyPresenter.BookStudyView() {
                @Override
                public void colockSuccdess(ColockBean bean) {
                    done.set(bean);
                }
            }).colock(id);
            waitFor(() -> done.get() != null);
        }
    }

    /** Buys a semester (term true) or a book with the signed-in user's coins, as the payment screen does. */
    protected static void buy(String id, boolean term) {
        AtomicBoolean done = new AtomicBoolean();
        GoldCoinPayPresenter p = new GoldCoinPayPresenter(RuntimeEnvironment.getApplication(),
                new GoldCoinPayPresenter.GoldCoinPayView() {
                    @Override
                    public void termConfirmBuyInfoSuccess(TermConfirmBuyInfoBean data) {
                    }

                    @Override
                    public void bookConfirmBuyInfoSuccess(BookConfirmBuyInfoBean data) {
                    }

                    @Override
                    public void buyBookSuccess() {
                        done.set(true);
                    }

                    @Override
                    public void buyTermSuccess() {
                        done.set(true);
                    }

                    @Override
                    public void onError() {
                        fail("purchase refused");
                    }
                });
        if (term) {
            p.buyTerm(id);
        } else {
            p.buyBook(id);
        }
        waitFor(done::get);
    }
}
