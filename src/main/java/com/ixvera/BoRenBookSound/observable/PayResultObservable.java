// Tells the screens that a payment has ended.
package com.ixvera.BoRenBookSound.observable;

import java.util.Observable;

/**
 * Observers get the payment result the payment screens report (1 or 0).
 */
public class PayResultObservable extends Observable {
    private static final PayResultObservable INSTANCE = new PayResultObservable();

    public static PayResultObservable getInstance() {
        return INSTANCE;
    }

    public void upLoade(int result) {
        setChanged();
        notifyObservers(result);
    }
}
