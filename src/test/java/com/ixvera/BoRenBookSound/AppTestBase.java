// Test support: the app under Robolectric against the API server stand-in, started fresh per test.
package com.ixvera.BoRenBookSound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.mine.presenter.GetCaptchaPresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.GetCaptchaPresenters;
import com.ixvera.BoRenBookSound.ui.mine.presenter.RegisterPresenter;
import com.ixvera.BoRenBookSound.ui.mine.bean.ThreeLoginStatusBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Starts the server stand-in on a free port and points the app's server-address setting at it.
 * HTTP answers arrive from other threads, so waitFor runs the main looper until a condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(0);
        System.setProperty("server.address", "http://localhost:" + server.port());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("server.address");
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
        android.content.Context ctx = RuntimeEnvironment.getApplication();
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
        assertEquals(expected, ((TextView) v).getText().toString());
    }
}
