// Replacement for the KunMinX player library (com.kunminx.player), written for this app: plays an
// album's tracks over android.media.MediaPlayer.
package com.kunminx.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.player.bean.base.BaseAlbumItem;
import com.kunminx.player.bean.base.BaseArtistItem;
import com.kunminx.player.bean.base.BaseMusicItem;
import com.kunminx.player.bean.dto.ChangeMusic;
import com.kunminx.player.bean.dto.PlayingMusic;

import java.io.IOException;

/**
 * Plays the loaded album one track at a time, each in a new MediaPlayer prepared asynchronously
 * from the track's URL. When a track ends the next one starts as the repeat mode says. It
 * publishes, as LiveData on the main thread: the track change (ChangeMusic, when a track starts),
 * the pause state (true when paused or stopped), the progress (PlayingMusic, every second while
 * playing) and the repeat mode. Call it from the main thread.
 */
public class PlayerController<B extends BaseAlbumItem<M, A>, M extends BaseMusicItem<A>, A extends BaseArtistItem> {
    private static final String TAG = "PlayerController";
    private static final long PROGRESS_INTERVAL_MS = 1000;

    private final PlayingInfoManager<B, M, A> info = new PlayingInfoManager<>();
    private final MutableLiveData<ChangeMusic> changeMusicEvent = new MutableLiveData<>();
    private final MutableLiveData<PlayingMusic> playingMusicEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> pauseEvent = new MutableLiveData<>();
    private final MutableLiveData<PlayingInfoManager.RepeatMode> playModeEvent =
            new MutableLiveData<>(PlayingInfoManager.RepeatMode.LIST_CYCLE);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            publishProgress();
            // An observer may have paused, stopped or changed the track meanwhile.
            if (playing && prepared) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    /**
     * The current track's player; null when no track is loaded.
     */
    private MediaPlayer player;
    /**
     * The player is prepared: it can start, pause, seek and report its position.
     */
    private boolean prepared;
    /**
     * The track plays, or will as soon as it is prepared.
     */
    private boolean playing;
    /**
     * A position (ms) asked for before the track was prepared; -1 for none.
     */
    private int pendingSeek = -1;
    /**
     * Runs when a track has played to its end, before the next one starts; a listener that
     * pauses keeps the finished track instead.
     */
    private Runnable onTrackEnd;

    /**
     * Stops what plays and makes the album current, at the given track; playAudio() starts it.
     */
    public void loadAlbum(B album, int albumIndex) {
        stopTrack();
        info.setAlbum(album, albumIndex);
    }

    /**
     * Whether an album has been loaded.
     */
    public boolean isInit() {
        return info.getAlbum() != null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getAlbumIndex() {
        return info.getAlbumIndex();
    }

    /**
     * Resumes the paused track, or starts the current one when none is loaded.
     */
    public void playAudio() {
        if (player == null) {
            if (isInit()) {
                startTrack();
            }
        } else if (!playing) {
            playing = true;
            pauseEvent.setValue(false);
            if (prepared) {
                player.start();
                startProgress();
            }
        }
    }

    /**
     * Plays the album's track at albumIndex (resumes it if it is the loaded one).
     */
    public void playAudio(int albumIndex) {
        if (player != null && albumIndex == info.getAlbumIndex()) {
            playAudio();
            return;
        }
        info.setAlbumIndex(albumIndex);
        startTrack();
    }

    public void playNext() {
        if (isInit()) {
            info.setAlbumIndex(info.countNextIndex());
            startTrack();
        }
    }

    public void playPrevious() {
        if (isInit()) {
            info.setAlbumIndex(info.countPreviousIndex());
            startTrack();
        }
    }

    public void pauseAudio() {
        if (!playing) {
            return;
        }
        playing = false;
        handler.removeCallbacks(progressTick);
        if (prepared) {
            player.pause();
        }
        pauseEvent.setValue(true);
    }

    public void togglePlay() {
        if (playing) {
            pauseAudio();
        } else {
            playAudio();
        }
    }

    /**
     * Moves the loaded track to a position in ms; before it is prepared, the position is applied
     * once it is.
     */
    public void setSeek(int position) {
        if (prepared) {
            player.seekTo(position);
        } else if (player != null) {
            pendingSeek = position;
        }
    }

    /**
     * Moves to the next repeat mode and publishes it.
     */
    public void changeMode() {
        playModeEvent.setValue(info.changeMode());
    }

    /**
     * Stops and releases the loaded track. The album stays loaded: playAudio() starts its
     * current track again from the beginning.
     */
    public void clear() {
        stopTrack();
        pauseEvent.setValue(true);
    }

    public void setOnTrackEnd(Runnable onTrackEnd) {
        this.onTrackEnd = onTrackEnd;
    }

    public LiveData<ChangeMusic> getChangeMusicEvent() {
        return changeMusicEvent;
    }

    public LiveData<PlayingMusic> getPlayingMusicEvent() {
        return playingMusicEvent;
    }

    public LiveData<Boolean> getPauseEvent() {
        return pauseEvent;
    }

    public LiveData<PlayingInfoManager.RepeatMode> getPlayModeEvent() {
        return playModeEvent;
    }

    private void startTrack() {
        stopTrack();
        M music = info.getCurrentMusic();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (pendingSeek >= 0) {
                mp.seekTo(pendingSeek);
                pendingSeek = -1;
            }
            if (playing) {
                mp.start();
                startProgress();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (onTrackEnd != null) {
                onTrackEnd.run();
            }
            if (!playing) {
                return;
            }
            if (info.getRepeatMode() != PlayingInfoManager.RepeatMode.SINGLE_CYCLE) {
                info.setAlbumIndex(info.countNextIndex());
            }
            startTrack();
        });
        // Handled here, so a failed track stops instead of counting as finished.
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "cannot play " + music.getUrl() + " (" + what + ", " + extra + ")");
            clear();
            return true;
        });
        playing = true;
        try {
            player.setDataSource(music.getUrl());
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "cannot play " + music.getUrl(), e);
            stopTrack();
        }
        // Published last: observers see the player in its new state and may act on it.
        changeMusicEvent.setValue(new ChangeMusic(music.getMusicId()));
        pauseEvent.setValue(!playing);
    }

    private void stopTrack() {
        handler.removeCallbacks(progressTick);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playing = false;
        pendingSeek = -1;
    }

    /**
     * Publishes the progress now and then every second while the track plays.
     */
    private void startProgress() {
        handler.removeCallbacks(progressTick);
        progressTick.run();
    }

    private void publishProgress() {
        playingMusicEvent.setValue(new PlayingMusic(info.getCurrentMusic().getMusicId(),
                player.getCurrentPosition(), player.getDuration()));
    }
}
