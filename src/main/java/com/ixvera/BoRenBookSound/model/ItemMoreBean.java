// One entry of the "more" popup's menu.
package com.ixvera.BoRenBookSound.model;

/**
 * A menu entry: its icon (drawable resource), its title and the id the click handler switches on.
 */
public class ItemMoreBean {
    public int icon;
    public String title;
    public int id;

    public ItemMoreBean(int icon, String title, int id) {
        this.icon = icon;
        this.title = title;
        this.id = id;
    }
}
