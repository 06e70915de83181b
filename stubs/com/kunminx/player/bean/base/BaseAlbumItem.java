// Replacement for the KunMinX player library (com.kunminx.player), written for this app: the
// album bean the player loads.
package com.kunminx.player.bean.base;

import java.io.Serializable;
import java.util.List;

/**
 * An album: its tracks in play order. Subclasses whose data names the list differently override
 * getMusics().
 */
public class BaseAlbumItem<M extends BaseMusicItem<A>, A extends BaseArtistItem> implements Serializable {
    private List<M> musics;

    public List<M> getMusics() {
        return musics;
    }
}
