// A city of the region data, with its areas.
package com.example.framwork.bean;

import java.util.List;

/**
 * A city: its name and areas (the JSON key for the areas is "city" too).
 */
public class CityBean {
    private String name;
    private List<AreaBean> city;

    public String getName() {
        return name;
    }

    public List<AreaBean> getCity() {
        return city;
    }
}
