// A request callback where only success must be written.
package com.example.framwork.noHttp;

/**
 * An OnRequestListener whose failure and finish do nothing unless overridden.
 */
public abstract class OnInterfaceRespListener<T> implements OnRequestListener<T> {

    @Override
    public void requestFailed(int code, T bean, Exception e, String msg) {
    }

    @Override
    public void requestFinish() {
    }
}
