/*
 * Turns incoming broadcasts into calls on the shared PlayerManager singleton. A media-button
 * intent is unpacked to its KeyEvent, and only the key-down event runs a command. Any other intent
 * is matched by its action string against a set of custom play, pause, next, previous and close
 * actions, plus the system's becoming-noisy broadcast, which pauses playback. Actions that match
 * nothing are ignored.
 */
package com.ixvera.BoRenBookSound.player.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.ixvera.BoRenBookSound.player.PlayerManager;

import java.util.Objects;

public class PlayerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Objects.equals accepts a null action here, but the else branch does not: requireNonNull
        // throws for an intent that has no action.
        if(Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
            if (intent.getExtras() == null) return;
            KeyEvent keyEvent = (KeyEvent) intent.getExtras().get(Intent.EXTRA_KEY_EVENT);
            if (keyEvent == null) return;
            // Each button press arrives as a down event and then an up event. Acting only on
            // ACTION_DOWN keeps a toggle from firing twice and undoing itself.
            if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) return;
            switch (keyEvent.getKeyCode()) {
                // The headset hook key falls through to the play/pause case, so a single-button
                // headset toggles playback.
                case KeyEvent.KEYCODE_HEADSETHOOK:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    PlayerManager.getInstance().togglePlay();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    PlayerManager.getInstance().playAudio();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    PlayerManager.getInstance().pauseAudio();
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    PlayerManager.getInstance().playNext();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    PlayerManager.getInstance().playPrevious();
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    // The stop key is mapped to clear, not to pause.
                    PlayerManager.getInstance().clear();
                    break;
            }
        }else {

            if (Objects.requireNonNull(intent.getAction()).equals("pure_music.kunminx.play")) {
                PlayerManager.getInstance().playAudio();
            }   else  if (intent.getAction().equals("pure_music.kunminx.pause") || intent.getAction().equals("android.media.AUDIO_BECOMING_NOISY") ) {
                PlayerManager.getInstance().pauseAudio();
            } else if (intent.getAction().equals("pure_music.kunminx.next")) {
                PlayerManager.getInstance().playNext();
            }  else if (intent.getAction().equals("pure_music.kunminx.close")) {
                PlayerManager.getInstance().clear();
            }  else if (intent.getAction().equals("pure_music.kunminx.previous")) {
                PlayerManager.getInstance().playPrevious();
            }
        }

    }

}
