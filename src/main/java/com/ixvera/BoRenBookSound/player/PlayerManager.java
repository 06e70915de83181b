// The app's audio player, written for the missing class: plays a book's chapters.
package com.ixvera.BoRenBookSound.player;

import androidx.lifecycle.LiveData;

import com.example.framwork.utils.GeneralEvent;
import com.ixvera.BoRenBookSound.player.bean.TestAlbum;
import com.kunminx.player.PlayerController;
import com.kunminx.player.PlayingInfoManager;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.dto.ChangeMusic;
import com.kunminx.player.bean.dto.PlayingMusic;

import org.greenrobot.eventbus.EventBus;

/**
 * One player for the whole app (the study screens, the media buttons, settings), playing a
 * chapter album (TestAlbum) through the KunMinX player. Call it from the main thread; the events
 * are LiveData set on the main thread.
 */
public class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();

    private final PlayerController<TestAlbum, TestAlbum.BooksChapterDetailVOListDTO, BaseArtistItem> controller =
            new PlayerController<>();

    private PlayerManager() {
        // A chapter played to its end: the study screen clocks it in (framework event 2176).
        controller.setOnTrackEnd(() -> EventBus.getDefault().post(new GeneralEvent<>(2176)));
    }

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stops what plays and makes the album current at the given chapter; playAudio() starts it.
     */
    public void loadAlbum(TestAlbum album, int albumIndex) {
        controller.loadAlbum(album, albumIndex);
    }

    /**
     * Whether an album has been loaded.
     */
    public boolean isInit() {
        return controller.isInit();
    }

    /**
     * True while a chapter plays (or is about to, once prepared).
     */
    public boolean isPlaying() {
        return controller.isPlaying();
    }

    public int getAlbumIndex() {
        return controller.getAlbumIndex();
    }

    /**
     * Resumes the paused chapter, or starts the current one.
     */
    public void playAudio() {
        controller.playAudio();
    }

    public void playAudio(int albumIndex) {
        controller.playAudio(albumIndex);
    }

    public void pauseAudio() {
        controller.pauseAudio();
    }

    public void togglePlay() {
        controller.togglePlay();
    }

    /**
     * Next chapter (a random one in random mode), wrapping after the last.
     */
    public void playNext() {
        controller.playNext();
    }

    public void playPrevious() {
        controller.playPrevious();
    }

    /**
     * Moves to a position in ms in the current chapter.
     */
    public void setSeek(int position) {
        controller.setSeek(position);
    }

    /**
     * List cycle, then single cycle, then random, then list cycle again.
     */
    public void changeMode() {
        controller.changeMode();
    }

    /**
     * Stops and releases the current chapter; the album stays loaded.
     */
    public void clear() {
        controller.clear();
    }

    /**
     * A chapter started (its id is the music id); read getAlbumIndex() for its place.
     */
    public LiveData<ChangeMusic> getChangeMusicEvent() {
        return controller.getChangeMusicEvent();
    }

    /**
     * Progress of the playing chapter, every second.
     */
    public LiveData<PlayingMusic> getPlayingMusicEvent() {
        return controller.getPlayingMusicEvent();
    }

    /**
     * True when paused or stopped, false when playing.
     */
    public LiveData<Boolean> getPauseEvent() {
        return controller.getPauseEvent();
    }

    public LiveData<PlayingInfoManager.RepeatMode> getPlayModeEvent() {
        return controller.getPlayModeEvent();
    }
}
