// The search history kept on the device.
package com.ixvera.BoRenBookSound.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores the list of past search words in SharedPreferences as JSON.
 */
public class LocationSpUtils {
    private static final String FILE_NAME = "location_sp";
    private static final String KEY_SEARCH = "search_list";

    private LocationSpUtils() {
    }

    /** The stored search words, or null when none were stored. */
    public static List<String> get_search_list(Context context) {
        String json = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(KEY_SEARCH, null);
        return json == null ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /** Replaces the stored search words with list. */
    public static void put_search_list(Context context, List<String> list) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_SEARCH, new Gson().toJson(list)).apply();
    }
}
