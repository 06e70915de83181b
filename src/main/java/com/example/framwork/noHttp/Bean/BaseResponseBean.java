// The server's answer envelope: {"code": 1, "message": "...", "data": ...}.
package com.example.framwork.noHttp.Bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One answer of the server. code 1 means success; data is whatever the path returns.
 */
public class BaseResponseBean {
    private static final Gson GSON = new Gson();

    private int code;
    private String message;
    private JsonElement data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * data as JSON text; a JSON string comes back as its own value, a missing or null data as null.
     */
    public String getData() {
        return asText(data);
    }

    public <T> T parseObject(Class<T> cls) {
        return GSON.fromJson(data, cls);
    }

    public <T> List<T> parseList(Class<T> cls) {
        return GSON.fromJson(data, TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * Reads the field key of the JSON object json, as getData() would give it.
     */
    public String getNoteJson(String json, String key) {
        return asText(JsonParser.parseString(json).getAsJsonObject().get(key));
    }

    private static String asText(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return element.getAsString();
        }
        return element.toString();
    }
}
