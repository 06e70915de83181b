// Stand-in for the Umeng third-party sign-in (com.umeng.socialize): no sign-in service is reached
// from here. Not a rebuild of the SDK.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Answers a sign-in with an account of this install: one open id per platform, made on first use
 * and kept in SharedPreferences, so signing in again with the same platform gives the same id.
 */
public class UMShareAPI {
    /**
     * The action number passed to the listener for an account request.
     */
    public static final int ACTION_GET_PROFILE = 2;
    private static final String PREFS = "umeng_stand_in";

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context.getApplicationContext());
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "uid_" + platform.name();
        String uid = prefs.getString(key, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(key, uid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        listener.onComplete(platform, ACTION_GET_PROFILE, data);
    }
}
