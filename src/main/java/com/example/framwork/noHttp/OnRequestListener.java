// The callback of one request.
package com.example.framwork.noHttp;

/**
 * Gets the answer of a request on the main thread: success or failure, then finish.
 */
public interface OnRequestListener<T> {
    /**
     * The server answered with code 1.
     */
    void requestSuccess(T bean);

    /**
     * The server answered with another code (bean is its answer, e is null), or the request did not
     * get an answer (code -1, bean null, e the cause).
     */
    void requestFailed(int code, T bean, Exception e, String msg);

    /**
     * Called last, after success or failure.
     */
    void requestFinish();
}
