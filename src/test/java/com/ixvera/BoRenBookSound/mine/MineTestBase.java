// Test support of the mine area: tests sat, the mine tab, started screens, dialogs.
package com.ixvera.BoRenBookSound.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.BoRenBookSound.AppTestBase;
import com.ixvera.BoRenBookSound.R;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.home.bean.TestResultBean;
import com.ixvera.BoRenBookSound.ui.home.presenter.TestPresenter;
import com.ixvera.BoRenBookSound.ui.mine.MineFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

/** Works the mine screens' views as a person would. */
abstract class MineTestBase extends AppTestBase {
    /** 王老师 (9001), manager of class 501, 小明's and 小红's class; password 123456. */
    protected static final String TEACHER = "13800000001";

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

    /** The mine tab's view on the main screen, once the profile has loaded. */
    protected static View openMine() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.tv_mine).performClick();
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        waitFor(() -> !texts(tab.findViewById(R.id.tv_name)).isEmpty());
        return tab;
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
}
