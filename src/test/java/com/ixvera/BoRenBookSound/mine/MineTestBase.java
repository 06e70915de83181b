// Test support of the mine area: seeded sign-in, the mine tab, started screens, rows, pulls, popups.
package com.ixvera.BoRenBookSound.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.BoRenBookSound.AppTestBase;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.course.bean.BookConfirmBuyInfoBean;
import com.ixvera.BoRenBookSound.ui.course.bean.TermConfirmBuyInfoBean;
import com.ixvera.BoRenBookSound.ui.course.presenter.GoldCoinPayPresenter;
import com.ixvera.BoRenBookSound.ui.home.bean.ColockBean;
import com.ixvera.BoRenBookSound.ui.home.bean.TestResultBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookStudyPresenter;
import com.ixvera.BoRenBookSound.ui.home.presenter.TestPresenter;
import com.ixvera.BoRenBookSound.ui.mine.MineFragment;
import com.ixvera.BoRenBookSound.ui.mine.presenter.AccountPresenter;
import com.luck.picture.lib.tools.DoubleUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Signs in seeded accounts and works the mine screens' views as a person would. */
abstract class MineTestBase extends AppTestBase {
    /** 王老师 (9001, class manager), 小明 (9002) and 小红 (9003), all in class 501; password 123456. */
    protected static final String TEACHER = "13800000001";
    protected static final String XIAOMING = "13800000002";
    protected static final String XIAOHONG = "13800000003";

    /**
     * Clears what earlier tests leave in static state: the default EventBus (their screens are
     * never destroyed, so they stay subscribed and would answer with their own accounts),
     * PictureSelector's guard against a second open within 800 ms (a time of the earlier clock)
     * and ButterKnife's one-tap-per-turn guard (its re-enabling may have been dropped with the
     * earlier test's looper).
     */
    @Before
    public void clearStaticState() throws ReflectiveOperationException {
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DoubleUtils.class, "lastClickTime", 0L);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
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

    /** Sits a test (type "1" a book's, "2" a semester's) with these answers, as the test screen submits it. */
    protected static TestResultBean sitTest(String type, String id, String answerIds) {
        AtomicReference<TestResultBean> result = new AtomicReference<>();
        new TestPresenter(RuntimeEnvironment.getApplication(), new TestPresenter.TestView() {
            @Override
            public void submitSuccess(TestResultBean bean) {
                result.set(bean);
            }
        }).submit(type, id, answerIds);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    /** Buys a semester, or a book when book is true, with coins, as the payment screen does. */
    protected static void buy(String id, boolean book) {
        AtomicBoolean done = new AtomicBoolean();
        GoldCoinPayPresenter pay = new GoldCoinPayPresenter(RuntimeEnvironment.getApplication(),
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
                    }
                });
        if (book) {
            pay.buyBook(id);
        } else {
            pay.buyTerm(id);
        }
        waitFor(done::get);
    }

    /** The mine tab's view on the main screen, once the profile has loaded. */
    protected static View openMine() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.tv_mine).performClick();
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        waitFor(() -> !texts(tab.findViewById(R.id.tv_name)).isEmpty());
        return tab;
    }

    /** Taps a view and lets the main looper turn: ButterKnife takes one tap per turn. */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the screen the app asked to start last (null for none). */
    protected static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Asserts the app asked to start that screen, and returns the intent. */
    protected static Intent started(Class<?> cls) {
        Intent i = started();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), i);
        if (!i.getComponent().getClassName().equals(cls.getName())) {
            fail("started " + i.getComponent().getShortClassName() + ", expected " + cls.getSimpleName());
        }
        return i;
    }

    /** The intent an activity started for this request code (skipping the ones it started before). */
    protected static Intent forResult(Activity a, int requestCode) {
        while (true) {
            ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
            assertNotNull("nothing started for result " + requestCode, started);
            if (started.requestCode == requestCode) {
                return started.intent;
            }
        }
    }

    /** Row pos of a list, once the list has laid it out. */
    protected static View row(RecyclerView rv, int pos) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** A finger pull on a refresh layout: down refreshes, up loads more. */
    protected static void pull(View sml, boolean down) {
        long t = SystemClock.uptimeMillis();
        float y = 500;
        float to = down ? y + 600 : y - 600;
        sml.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        sml.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, (y + to) / 2, 0));
        sml.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, to, 0));
        sml.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, to, 0));
    }

    /** The first shown view of a tree whose text is text. */
    protected static View byText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity from, Activity to) {
        shadowOf(from).receiveResult(to.getIntent(), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
