// The floating window (a small view over the screen) and its removal.
package com.ixvera.BoRenBookSound.floatingview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.example.framwork.baseapp.AppManager;

/**
 * One floating view at a time, laid over the current activity's window and found there by its tag.
 * Screens that take the whole stage (the study player) remove it.
 */
public class FloatingView {
    private static final String TAG = "floating_view";
    private static final FloatingView INSTANCE = new FloatingView();

    private FloatingView() {
    }

    public static FloatingView get() {
        return INSTANCE;
    }

    /** Takes the floating view off the current activity's window, if it is there. */
    public void remove() {
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getWindow().getDecorView().findViewWithTag(TAG);
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
