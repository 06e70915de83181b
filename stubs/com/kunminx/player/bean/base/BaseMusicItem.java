// Replacement for the KunMinX player library (com.kunminx.player), written for this app: the track
// bean the player plays.
package com.kunminx.player.bean.base;

import java.io.Serializable;

/**
 * One track. The player plays getUrl() and names the track by getMusicId() in its events;
 * subclasses whose data names these differently override the getters.
 */
public class BaseMusicItem<A extends BaseArtistItem> implements Serializable {
    private String musicId;
    private String coverImg;
    private String url;
    private String title;

    public String getMusicId() {
        return musicId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
