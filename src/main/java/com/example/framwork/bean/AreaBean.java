// An area (district) of the region data.
package com.example.framwork.bean;

/**
 * An area of a city.
 */
public class AreaBean {
    private String name;

    public String getName() {
        return name;
    }
}
