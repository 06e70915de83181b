// A callback that hands back any values.
package com.example.framwork.adapter;

/**
 * Passes a result back to the caller; the meaning of args is agreed between the two sides.
 */
public interface IDataCallback {
    void onCallback(Object... args);
}
