// JSON helpers over Gson.
package com.example.framwork.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Turns JSON text into beans.
 */
public class JSONUtils {

    private JSONUtils() {
    }

    /** Reads a JSON array into a list of clazz; null or empty text gives null. */
    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
