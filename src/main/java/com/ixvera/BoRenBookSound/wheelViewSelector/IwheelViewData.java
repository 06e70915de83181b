// An item that a WheelView can show.
package com.ixvera.BoRenBookSound.wheelViewSelector;

/**
 * Implemented by the beans shown on the app's WheelView (e.g. a class name).
 */
public interface IwheelViewData {

    /** The text shown for this item on the wheel. */
    String getWheelViewText();
}
