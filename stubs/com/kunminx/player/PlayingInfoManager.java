// Replacement for the KunMinX player library (com.kunminx.player), written for this app: what is
// playing and what plays next.
package com.kunminx.player;

import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;

import java.util.Random;

/**
 * Holds the loaded album, the index of its current track and the repeat mode, and works out the
 * next and previous track.
 */
public class PlayingInfoManager<B extends BaseAlbumItem<M, A>, M extends BaseMusicItem<A>, A extends BaseArtistItem> {

    /**
     * LIST_CYCLE plays the album in order and starts over after the last track; SINGLE_CYCLE
     * plays the current track again when it ends; RANDOM picks any track of the album.
     */
    public enum RepeatMode {
        LIST_CYCLE, SINGLE_CYCLE, RANDOM
    }

    private final Random random = new Random();
    private B album;
    private int albumIndex;
    private RepeatMode repeatMode = RepeatMode.LIST_CYCLE;

    void setAlbum(B album, int albumIndex) {
        this.album = album;
        this.albumIndex = albumIndex;
    }

    B getAlbum() {
        return album;
    }

    int getAlbumIndex() {
        return albumIndex;
    }

    void setAlbumIndex(int albumIndex) {
        this.albumIndex = albumIndex;
    }

    M getCurrentMusic() {
        return album.getMusics().get(albumIndex);
    }

    RepeatMode getRepeatMode() {
        return repeatMode;
    }

    /**
     * Moves to the next mode: LIST_CYCLE, SINGLE_CYCLE, RANDOM, then LIST_CYCLE again.
     */
    RepeatMode changeMode() {
        repeatMode = RepeatMode.values()[(repeatMode.ordinal() + 1) % RepeatMode.values().length];
        return repeatMode;
    }

    /**
     * The track after the current one (a random one in RANDOM mode), wrapping at the end.
     */
    int countNextIndex() {
        return step(1);
    }

    /**
     * The track before the current one (a random one in RANDOM mode), wrapping at the start.
     */
    int countPreviousIndex() {
        return step(-1);
    }

    private int step(int direction) {
        int size = album.getMusics().size();
        if (repeatMode == RepeatMode.RANDOM) {
            return random.nextInt(size);
        }
        return Math.floorMod(albumIndex + direction, size);
    }
}
