// Test support of the find area: posts made through the presenter, the find tab's feed pages, comment boxes.
package com.ixvera.BoRenBookSound.find;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.BoRenBookSound.AppTestBase;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.find.FindFragment;
import com.ixvera.BoRenBookSound.ui.find.adapter.FindListAdapter;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicBean;
import com.ixvera.BoRenBookSound.ui.find.bean.DynamicDetCommentBean;
import com.ixvera.BoRenBookSound.ui.find.fragment.DynamicFragment;
import com.ixvera.BoRenBookSound.ui.find.presenter.FindPresenter;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/** Makes posts through FindPresenter and works the find screens' views. */
abstract class FindTestBase extends AppTestBase {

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

    /** Opens the comment box with this view and sends text from it. */
    static void write(View opener, String text) {
        tap(opener);
        ((EditText) dialogView(R.id.et_content)).setText(text);
        dialogView(R.id.tv_ok).performClick();
    }

    /** Taps a row of the newest popup's list (ItemMorePop), after checking its text. */
    static void popupItem(int pos, String text) {
        View item = row(popup().getContentView().findViewById(R.id.rv_content), pos);
        assertText(text, item.findViewById(R.id.iv_delete));
        item.performClick();
    }
}
