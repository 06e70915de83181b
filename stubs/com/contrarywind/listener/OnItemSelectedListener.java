// Replacement for the Android-PickerView wheel (com.contrarywind), written for this app.
package com.contrarywind.listener;

/**
 * Called when the user settles the wheel on another item.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
