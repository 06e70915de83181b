// Test support of the home area: signing in a seeded classmate, opening screens through Goto.
package com.ixvera.BoRenBookSound.home;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.baseapp.AppManager;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.BoRenBookSound.AppTestBase;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.player.PlayerManager;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.home.bean.ColockBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.BookStudyPresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.AccountPresenter;
import com.google.gson.Gson;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import server.ApiServer;

/** Signs in through the login presenter and opens screens from the main screen, as a person would. */
abstract class HomeTestBase extends AppTestBase {
    /** 小明, in class 501 of semester 1 (books 11 and 12, all chapters unlocked). */
    static final String XIAOMING = "13800000002";

    /**
     * Destroys the screens a test left open, so that their fragments stop listening to the bus
     * and the shared player, and stops the player.
     */
    @After
    public void closeScreens() {
        for (Activity a = AppManager.getAppManager().currentActivity(); a != null;
             a = AppManager.getAppManager().currentActivity()) {
            try {
                ReflectionHelpers.callInstanceMethod(a, "performDestroy");
            } finally {
                AppManager.getAppManager().removeActivity(a);
            }
        }
        PlayerManager.getInstance().clear();
    }

    /** Signs a seeded account in with its password and keeps it, as LoginActivity does. */
    static UserInfo signIn(String mobile) {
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

    /** Lets go start a screen from the main screen, starts it and checks the view viewId shows. */
    static <T extends Activity> T open(Class<T> cls, Consumer<Activity> go, int viewId) {
        go.accept(launch(MainActivity.class));
        T screen = next(cls);
        shown(screen, viewId);
        return screen;
    }

    static void shown(Activity a, int viewId) {
        View v = a.findViewById(viewId);
        assertTrue(a.getClass().getSimpleName() + " doesn't show its layout", v != null && v.isShown());
    }

    /** Clocks chapters in through the study presenter, as finishing them on the study screen does. */
    static void clockIn(String... chapterIds) {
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

    /** Taps a view and lets the main looper turn, as between taps (ButterKnife takes one a turn). */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row pos of a list, once the list has laid it out. */
    static void clickItem(RecyclerView rv, int pos) {
        tap(row(rv, pos));
    }

    /** Row pos of a list, once the list has laid it out. */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A finger pull on a refresh layout: down (dy > 0) refreshes, up (dy < 0) loads more. */
    static void pull(View sml, float dy) {
        long t = SystemClock.uptimeMillis();
        sml.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        sml.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 500 + dy / 2, 0));
        sml.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 500 + dy, 0));
        sml.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, 500 + dy, 0));
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Presses the ok button of the confirm dialog on screen (HistoryDeletePop, NoOpenPop). */
    static void confirm() {
        tap(dialogView(R.id.yes));
    }

    /**
     * The view of this id in the latest dialog on screen that holds one (loading dialogs may show
     * over it meanwhile).
     */
    static View dialogView(int id) {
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

    /**
     * The text of the latest toast, a plain one or one with its own view. ToastUtils shows a toast
     * that replaces another a moment later, so the clock moves on a little first.
     */
    static String toast() {
        idleFor(Duration.ofMillis(500));
        Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return textIn(t.getView());
    }

    private static String textIn(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = textIn(((ViewGroup) v).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The fragment of this class whose view is up on the screen. */
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
        AtomicReference<F> found = new AtomicReference<>();
        waitFor(() -> {
            a.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> cls.isInstance(f) && f.getView() != null).findFirst()
                    .ifPresent(f -> found.set(cls.cast(f)));
            return found.get() != null;
        });
        return found.get();
    }

    /** The content of the popup window shown last over a screen (the BasPop popups). */
    static View popup(Activity a) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /** Lets the player play chapters' audio files, of the given length. */
    void audio(int ms, String... chapterIds) {
        for (String id : chapterIds) {
            String url = "http://localhost:" + server.port() + "/files/" + id + ".mp3";
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
    }

    /** Taps child c of group g of an expandable list (a book's chapter in a semester). */
    static void clickChild(ExpandableListView list, int g, int c) {
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the dialog on screen (HistoryDeletePop, NoOpenPop). */
    static String dialogText() {
        return ((TextView) dialogView(R.id.tv_content)).getText().toString();
    }

    /**
     * Adds n free common books, name1 to nameN with one chapter each (ids 80001.. and 8000101..),
     * to the server's catalogue: input for the paged lists, which the small catalogue can't fill.
     */
    @SuppressWarnings("unchecked")
    void addBooks(String name, int n) {
        Object store = ReflectionHelpers.getField(server, "store");
        Map<String, Object> books = ReflectionHelpers.getField(store, "books");
        Map<String, Object> chapters = ReflectionHelpers.getField(store, "chapters");
        Class<?> bookClass = ReflectionHelpers.loadClass(ApiServer.class.getClassLoader(),
                "server.Store$Book");
        for (int i = 1; i <= n; i++) {
            String id = String.valueOf(80000 + i);
            Object book = new Gson().fromJson(String.format("{id:'%s', type:'2', bookName:'%s%d', title:'',"
                    + " picture:'', price:'0', originalPrice:'0', questions:[], chapters:[{id:'%s01',"
                    + " chapterName:'第一章', audio:'%s01.mp3', audioLength:60}]}", id, name, i, id, id), bookClass);
            Object chapter = ((List<?>) ReflectionHelpers.getField(book, "chapters")).get(0);
            ReflectionHelpers.setField(chapter, "book", book);
            books.put(id, book);
            chapters.put(id + "01", chapter);
        }
    }
}
