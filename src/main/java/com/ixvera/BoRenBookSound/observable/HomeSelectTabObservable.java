// Asks the home screen to switch to a tab.
package com.ixvera.BoRenBookSound.observable;

import java.util.Observable;

/**
 * Observers (the home screen) get the index of the tab to select.
 */
public class HomeSelectTabObservable extends Observable {
    private static final HomeSelectTabObservable INSTANCE = new HomeSelectTabObservable();

    public static HomeSelectTabObservable getInstance() {
        return INSTANCE;
    }

    public void upLoade(int tab) {
        setChanged();
        notifyObservers(tab);
    }
}
