// Base of the app's presenters: sends requestInfo to the server over HTTP.
package com.example.framwork.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.Bean.RequestInfo;
import com.example.framwork.noHttp.OnRequestListener;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A subclass sets requestInfo and calls one of the send methods. The request runs on a background
 * thread and the listener is called on the main thread. The plain variants toast a failure; a
 * loading text or true also shows QuickActivity's progress while the request runs. As a request
 * queue cancels a screen's requests when it closes, the answer to a destroyed screen is dropped.
 */
public class BasePresenter {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    /** How the parameters travel. */
    private enum Body { QUERY, FORM, JSON, MULTIPART }

    protected Context context;
    protected RequestInfo requestInfo;

    public BasePresenter(Context context) {
        this.context = context;
    }

    /** GET, parameters in the query. */
    public void get(boolean showLoading, OnRequestListener<BaseResponseBean> listener) {
        send(Body.QUERY, showLoading ? "" : null, true, null, listener);
    }

    public void get(String loadingText, OnRequestListener<BaseResponseBean> listener) {
        send(Body.QUERY, loadingText, true, null, listener);
    }

    /** POST with the parameters as a JSON object. */
    public void post(boolean showLoading, OnRequestListener<BaseResponseBean> listener) {
        send(Body.JSON, showLoading ? "" : null, true, null, listener);
    }

    /** POST with the parameters as a form. */
    public void postFrom(boolean showLoading, OnRequestListener<BaseResponseBean> listener) {
        send(Body.FORM, showLoading ? "" : null, true, null, listener);
    }

    public void postFrom(String loadingText, OnRequestListener<BaseResponseBean> listener) {
        send(Body.FORM, loadingText, true, null, listener);
    }

    /** Form POST with neither progress nor a failure toast. */
    public void postNoLoadNoToast(OnRequestListener<BaseResponseBean> listener) {
        send(Body.FORM, null, false, null, listener);
    }

    /**
     * Multipart POST: each value of files is a file path (or a collection of paths), sent as a file
     * part named by its key; the parameters go as form fields.
     */
    public void postImage(String loadingText, Map<String, Object> files, OnRequestListener<BaseResponseBean> listener) {
        send(Body.MULTIPART, loadingText, true, files, listener);
    }

    /** As postImage, without the failure toast. */
    public void postImageMoreNoToasts(String loadingText, Map<String, Object> files, OnRequestListener<BaseResponseBean> listener) {
        send(Body.MULTIPART, loadingText, false, files, listener);
    }

    /**
     * loadingText null shows no progress; "" shows it without text.
     */
    private void send(Body body, String loadingText, boolean toastFailure, Map<String, Object> files,
                      OnRequestListener<BaseResponseBean> listener) {
        RequestInfo info = requestInfo;
        QuickActivity activity = loadingText != null && context instanceof QuickActivity ? (QuickActivity) context : null;
        if (activity != null) {
            activity.showProgress(loadingText.isEmpty() ? null : loadingText);
        }
        EXECUTOR.execute(() -> {
            BaseResponseBean bean = null;
            Exception error = null;
            try {
                bean = request(info, body, files);
            } catch (Exception e) {
                error = e;
            }
            BaseResponseBean answer = bean;
            Exception failure = error;
            MAIN.post(() -> {
                if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                    return;
                }
                if (activity != null) {
                    activity.hideProgress();
                }
                if (answer != null && answer.getCode() == 1) {
                    listener.requestSuccess(answer);
                } else {
                    String msg = answer != null ? answer.getMessage() : failure.getMessage();
                    if (toastFailure && msg != null) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                    listener.requestFailed(answer != null ? answer.getCode() : -1, answer, failure, msg);
                }
                listener.requestFinish();
            });
        });
    }

    /** Sends one request and reads the answer envelope (whatever the HTTP status). */
    private static BaseResponseBean request(RequestInfo info, Body body, Map<String, Object> files) throws IOException {
        String url = info.getUrl();
        if (body == Body.QUERY && !info.getParams().isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + formEncode(info.getParams());
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            for (Map.Entry<String, String> header : info.getHeaders().entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != Body.QUERY) {
                ByteArrayOutputStream payload = new ByteArrayOutputStream();
                String contentType = writeBody(payload, body, info.getParams(), files);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = conn.getOutputStream()) {
                    payload.writeTo(out);
                }
            }
            int status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                copy(in, text);
            }
            BaseResponseBean bean = GSON.fromJson(text.toString("UTF-8"), BaseResponseBean.class);
            if (bean == null) {
                throw new IOException("HTTP " + status + " without an answer");
            }
            return bean;
        } finally {
            conn.disconnect();
        }
    }

    /** Writes the body of a POST into out and returns its content type. */
    private static String writeBody(OutputStream out, Body body, Map<String, Object> params,
                                    Map<String, Object> files) throws IOException {
        if (body == Body.FORM) {
            write(out, formEncode(params));
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }
        if (body == Body.JSON) {
            write(out, GSON.toJson(params));
            return "application/json; charset=UTF-8";
        }
        String boundary = "----" + UUID.randomUUID();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() != null) {
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + param.getKey()
                        + "\"\r\n\r\n" + param.getValue() + "\r\n");
            }
        }
        for (Map.Entry<String, Object> entry : files.entrySet()) {
            Collection<?> paths = entry.getValue() instanceof Collection
                    ? (Collection<?>) entry.getValue() : Collections.singletonList(entry.getValue());
            for (Object path : paths) {
                File file = new File(String.valueOf(path));
                String type = URLConnection.guessContentTypeFromName(file.getName());
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                        + (type != null ? type : "application/octet-stream") + "\r\n\r\n");
                copy(new FileInputStream(file), out);
                write(out, "\r\n");
            }
        }
        write(out, "--" + boundary + "--\r\n");
        return "multipart/form-data; boundary=" + boundary;
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Copies in to out and closes in. */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream stream = in) {
            byte[] chunk = new byte[8192];
            for (int n; (n = stream.read(chunk)) != -1; ) {
                out.write(chunk, 0, n);
            }
        }
    }

    /** key=value pairs, URL-encoded as UTF-8 and joined by '&'; null values are left out, as in JSON. */
    private static String formEncode(Map<String, Object> params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
        }
        return sb.toString();
    }
}
