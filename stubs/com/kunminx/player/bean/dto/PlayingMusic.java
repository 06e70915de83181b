// Replacement for the KunMinX player library (com.kunminx.player), written for this app.
package com.kunminx.player.bean.dto;

/**
 * Event: where the playing track is, sent about once a second while it plays.
 */
public class PlayingMusic extends ChangeMusic {
    private final int playerPosition;
    private final int duration;

    /**
     * @param playerPosition position in ms
     * @param duration       length of the track in ms
     */
    public PlayingMusic(String musicId, int playerPosition, int duration) {
        super(musicId);
        this.playerPosition = playerPosition;
        this.duration = duration;
    }

    public int getPlayerPosition() {
        return playerPosition;
    }

    public int getDuration() {
        return duration;
    }
}
