// A past search term, as the search screens list them.
package com.ixvera.BoRenBookSound.ui.home.bean;

/** A past search term and whether it is the one picked. */
public class SearchHistoryBean {

    private String name;
    private boolean is_select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
