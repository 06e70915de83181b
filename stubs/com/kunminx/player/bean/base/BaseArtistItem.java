// Replacement for the KunMinX player library (com.kunminx.player), written for this app: the
// artist bean its albums are typed with.
package com.kunminx.player.bean.base;

import java.io.Serializable;

/**
 * Who performs an album's tracks.
 */
public class BaseArtistItem implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
