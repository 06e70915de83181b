// Stand-in for the RxPay payment SDK (com.cuieney.sdk.rxpay): there is no payment service here,
// so no payment is ever made. Not a rebuild of the SDK.
package com.cuieney.sdk.rxpay;

import android.app.Activity;

import io.reactivex.Flowable;

/**
 * Every payment answers false ("not paid"). A test that needs a paid answer shadows this class
 * (Robolectric @Implements).
 */
public class RxPay {

    public RxPay(Activity activity) {
    }

    public Flowable<Boolean> requestAlipay(String orderInfo) {
        return Flowable.just(false);
    }

    public Flowable<Boolean> requestWXpay(String payInfo) {
        return Flowable.just(false);
    }
}
