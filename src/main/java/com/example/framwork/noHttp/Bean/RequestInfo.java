// What one request sends: address, parameters, headers.
package com.example.framwork.noHttp.Bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The URL of a request with the parameters and headers BasePresenter sends with it.
 */
public class RequestInfo {
    private final String url;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    public RequestInfo(String url) {
        this.url = url;
    }

    /**
     * Adds a parameter; it is sent as text (String.valueOf), or as a JSON value in a JSON body. A
     * null value is left out.
     */
    public void put(String key, Object value) {
        params.put(key, value);
    }

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
