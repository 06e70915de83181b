// The application: what the app's code needs from the start.
package com.ixvera.BoRenBookSound;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.ixvera.BoRenBookSound.common.AccountManger;
import com.ixvera.BoRenBookSound.model.UserInfo;

/**
 * The manifest's application class. It makes itself reachable statically and sets up utilcode,
 * whose helpers the screens use.
 */
public class AppApplication extends Application {
    private static AppApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcode's own start-up provider does not run everywhere (not under Robolectric).
        Utils.init(this);
    }

    public static AppApplication get() {
        return instance;
    }

    public static AppApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** The signed-in user, or null. */
    public UserInfo getUserInfo() {
        return AccountManger.getInstance(this).getUserInfo();
    }

    /**
     * Starts the third-party services that may only run after the user accepted the agreement.
     * This build has none that need starting: sharing and payment are local stand-ins that work
     * without set-up.
     */
    public void initSDK() {
    }
}
