// Keeps the signed-in user across starts.
package com.ixvera.BoRenBookSound.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ixvera.BoRenBookSound.model.UserInfo;

/**
 * The signed-in user, stored as JSON in SharedPreferences and held in memory once read.
 */
public class AccountManger {
    private static final String KEY_USER = "userInfo";
    private static AccountManger instance;

    private final Context appContext;
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();
    private UserInfo userInfo;

    private AccountManger(Context context) {
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences("account", Context.MODE_PRIVATE);
        userInfo = gson.fromJson(preferences.getString(KEY_USER, null), UserInfo.class);
    }

    /**
     * One instance per application (a new application, as in each Robolectric test, reads anew).
     */
    public static synchronized AccountManger getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new AccountManger(context);
        }
        return instance;
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        preferences.edit().putString(KEY_USER, gson.toJson(userInfo)).apply();
    }

    /**
     * Signs the user out.
     */
    public void clearUserInfo() {
        userInfo = null;
        preferences.edit().remove(KEY_USER).apply();
    }
}
