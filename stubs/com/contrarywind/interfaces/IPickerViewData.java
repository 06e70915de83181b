// Replacement for the Android-PickerView wheel (com.contrarywind), written for this app.
package com.contrarywind.interfaces;

/**
 * An item that gives the text the wheel shows for it; other items show their toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
