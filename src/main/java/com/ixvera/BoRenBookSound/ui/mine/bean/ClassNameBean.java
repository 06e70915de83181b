// A class or semester name shown in the wheel picker.
package com.ixvera.BoRenBookSound.ui.mine.bean;

import com.ixvera.BoRenBookSound.wheelViewSelector.IwheelViewData;

/** A name for the wheel picker. */
public class ClassNameBean implements IwheelViewData {

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getWheelViewText() {
        return name;
    }
}
