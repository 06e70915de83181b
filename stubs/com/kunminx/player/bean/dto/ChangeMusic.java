// Replacement for the KunMinX player library (com.kunminx.player), written for this app.
package com.kunminx.player.bean.dto;

/**
 * Event: the player moved to another track (or started one again).
 */
public class ChangeMusic {
    private final String musicId;

    public ChangeMusic(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicId() {
        return musicId;
    }
}
