// A province of the region data (assets/my_address.json), with its cities.
package com.example.framwork.bean;

import java.util.List;

/**
 * A province: its name and cities. Read from the region JSON with Gson.
 */
public class ProvinceBean {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /** The region picker shows an item by its text. */
    @Override
    public String toString() {
        return name;
    }
}
