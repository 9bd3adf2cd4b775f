/*
 * Handles audio focus changes for one MediaPlayer. On gain it resumes playback at full volume, on
 * loss or transient loss it pauses, and when ducking is allowed it halves the volume. Each change
 * runs while holding a lock shared with the caller, so other code synchronized on that object
 * cannot interleave with these player calls.
 */
package com.evdevo.managers.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

public class AFListener implements AudioManager.OnAudioFocusChangeListener {
    private static final String LOG_TAG = "AFListener";
    /**
     * Used only as a prefix in the log line.
     */
    String label = "";
    MediaPlayer mp;

    /**
     * Supplied by the caller so the same monitor can guard other uses of the player.
     */
    final Object mFocusLock;

    public AFListener(MediaPlayer mp, String label, Object mFocusLock) {
        this.label = label;
        this.mp = mp;
        this.mFocusLock = mFocusLock;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        String focusChangeStr = "";

        try {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    synchronized(mFocusLock) { // no interruptions allowed until block finished
                        focusChangeStr = "AUDIOFOCUS_GAIN";
                        if (!mp.isPlaying()){
                            mp.start();
                        }
                        // Also restores full volume after a duck.
                        mp.setVolume(1.0f, 1.0f);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    synchronized(mFocusLock) { // no interruptions allowed until block finished
                        focusChangeStr = "AUDIOFOCUS_LOSS";
                        mp.pause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    synchronized(mFocusLock) { // no interruptions allowed until block finished
                        focusChangeStr = "AUDIOFOCUS_LOSS_TRANSIENT";

                        mp.pause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    synchronized(mFocusLock) { // no interruptions allowed until block finished
                        focusChangeStr = "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK";

                        // Half volume; only a later AUDIOFOCUS_GAIN sets it back to 1.0.
                        mp.setVolume(0.5f, 0.5f);
                    }
                    break;
                default:
                    break;
            }
            Log.d(LOG_TAG, label + " onAudioFocusChange: " + focusChangeStr);
        } catch ( IllegalStateException e ){
            e.printStackTrace();
        }

    }
}
