// Replacement for the Android-PickerView wheel (com.contrarywind), written for this app.
package com.contrarywind.adapter;

/**
 * The items a WheelView shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
