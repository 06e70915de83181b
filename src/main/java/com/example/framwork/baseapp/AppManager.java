// The stack of open activities, kept by QuickActivity.
package com.example.framwork.baseapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps the open activities in creation order, so code can find the one on top or close many at
 * once.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The most recently created activity that is still open, or null when none is.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Finishes every open activity except the instances of keep.
     */
    public void finishAllActivity(Class<?> keep) {
        // A copy, because finishing may remove entries from the stack while we walk it.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!keep.isInstance(activity)) {
                activity.finish();
            }
        }
    }
}
