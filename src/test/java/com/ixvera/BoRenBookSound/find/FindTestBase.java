// Test support of the find area: seeded sign-in, posts made through the presenter, rows, pulls, popups.
package com.ixvera.BoRenBookSound.find;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.ixvera.BoRenBookSound.AppTestBase;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.model.UserInfo;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.find.FindFragment;
import com.ixvera.BoRenBookSound.ui.find.adapter.FindListAdapter;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicBean;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicDetCommentBean;
import com.ixvera.BoRenBookSound.ui.find.fragment.DynamicFragment;
import com.ixvera.BoRenBookSound.ui.find.presenter.FindPresenter;
import com.ixvera.BoRenBookSound.ui.mine.presenter.AccountPresenter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/** Signs in seeded classmates, makes posts through FindPresenter and works the find screens' views. */
abstract class FindTestBase extends AppTestBase {
    /** 小明 (9002) and 小红 (9003), classmates in class 501; password 123456. */
    static final String XIAOMING = "13800000002";
    static final String XIAOHONG = "13800000003";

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

    /** Publishes a post as the signed-in user through the presenter ReleaseDynamicActivity uses. */
    static void release(String content, String isClassSee) {
        AtomicBoolean done = new AtomicBoolean();
        new FindPresenter(RuntimeEnvironment.getApplication(), new FindPresenter.FindView() {
            @Override
            public void releaseSuccess() {
                done.set(true);
            }
        }).release(content, isClassSee);
        waitFor(done::get);
    }

    /** Follows (or, followed, unfollows) a user as the signed-in user. */
    static void follow(String userId) {
        AtomicBoolean done = new AtomicBoolean();
        new FindPresenter(RuntimeEnvironment.getApplication(), new FindPresenter.FindView() {
            @Override
            public void followSuccess() {
                done.set(true);
            }
        }).likeOrCollection(userId, "3");
        waitFor(done::get);
    }

    /** Comments on a post (pid "") or answers the comment or reply pid, as the signed-in user. */
    static void comment(String postId, String text, String pid) {
        AtomicBoolean done = new AtomicBoolean();
        new FindPresenter(RuntimeEnvironment.getApplication(), new FindPresenter.FindView() {
            @Override
            public void addCommentSuccess() {
                done.set(true);
            }
        }).addComment(text, postId, pid);
        waitFor(done::get);
    }

    /** The id of a post's newest comment. */
    static String newestComment(String postId) {
        AtomicReference<String> id = new AtomicReference<>();
        new FindPresenter(RuntimeEnvironment.getApplication(), new FindPresenter.FindView() {
            @Override
            public void dynamicDetCommentSuccess(List<DynamicDetCommentBean.RecordsDTO> list, String total) {
                id.set(list.get(0).getId());
            }
        }).DynamicDetComment("1", postId);
        waitFor(() -> id.get() != null);
        return id.get();
    }

    /** The main screen on the find tab. */
    static MainActivity openFind() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.tv_find).performClick();
        waitFor(() -> main.findViewById(R.id.vp_skeleton) != null);
        return main;
    }

    /** The feed page of this type ("0" following, "1" square, "2" class circle). */
    static DynamicFragment page(MainActivity main, String type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (type.equals(p.getArguments().getString("type"))) {
                        return (DynamicFragment) p;
                    }
                }
            }
        }
        throw new AssertionError("no feed page " + type);
    }

    static RecyclerView list(DynamicFragment f) {
        return f.getView().findViewById(R.id.rv_data);
    }

    /** The texts of a feed page's posts, in order. */
    static List<String> contents(DynamicFragment f) {
        return ((FindListAdapter) list(f).getAdapter()).getData().stream()
                .map(DynamicBean.RecordsDTO::getContent).collect(Collectors.toList());
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** The row at pos of a list, laid out tall enough to hold it. */
    static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** A finger pull on a refresh layout: down refreshes, up loads more. */
    static void pull(View sml, boolean down) {
        View content = ((ViewGroup) sml).getChildAt(0);
        if (!down) {
            // A pull up counts only at the content's end.
            if (content instanceof RecyclerView) {
                ((RecyclerView) content).scrollToPosition(((RecyclerView) content).getAdapter().getItemCount() - 1);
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

    /** A tap; the looper runs first, as ButterKnife takes one click per frame. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    /** Opens the comment box with this view and sends text from it. */
    static void write(View opener, String text) {
        tap(opener);
        ((EditText) inDialog(R.id.et_content)).setText(text);
        inDialog(R.id.tv_ok).performClick();
    }

    /** Presses the right button ("确定") of the newest two-button dialog. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps a row of the newest popup's list (ItemMorePop), after checking its text. */
    static void popupItem(int pos, String text) {
        View item = row(popup().getContentView().findViewById(R.id.rv_content), pos);
        assertText(text, item.findViewById(R.id.iv_delete));
        item.performClick();
    }

    /** The text of the newest toast, the plain ones and utilcode's (a view with a message text). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The view of this id in the newest showing dialog that has one, or null. */
    static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
