/*
 * Raises the ringer mode to normal and the notification and music streams to their maximum,
 * optionally saving the previous levels first, and later lowers the streams back to those saved
 * levels. Saved levels go into a private shared-preferences file, keyed by the stream constant as
 * a string. restoreVolume acts only when its flag is true, and it falls back to the current volume
 * when nothing was saved. A SecurityException from AudioManager, such as when the ringer mode
 * change touches Do Not Disturb without access, is printed and the remaining volume steps are
 * skipped.
 */
package com.evdevo.utils;

import android.content.Context;
import android.media.AudioManager;

@Deprecated
public class SoundUtil {
    private final static int SOUND_NOTIFICATION = AudioManager.STREAM_NOTIFICATION;
    private final static int SOUND_MUSIC       = AudioManager.STREAM_MUSIC;

    public static void setSoundVolumeToMax (Context context, boolean isNeed) {
        final AudioManager aManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Saving happens before the streams are raised. A second call with isNeed true overwrites
        // the saved levels with the already raised ones.
        if (isNeed) {
            saveSoundRateToPreferences(context, SOUND_NOTIFICATION);
            saveSoundRateToPreferences(context, SOUND_MUSIC);
        }

        try {
            aManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            aManager.setStreamVolume(
                    SOUND_NOTIFICATION,
                    aManager.getStreamMaxVolume(SOUND_NOTIFICATION),
                    0
            );
            aManager.setStreamVolume(
                    SOUND_MUSIC,
                    aManager.getStreamMaxVolume(SOUND_MUSIC),
                    0
            );
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public static void restoreVolume (Context context, boolean isNeed) {
        if (!isNeed) return;

        final AudioManager aManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Read before the streams are forced to maximum, so when nothing is saved the default is
        // the pre-maximum volume and the stream returns to it.
        final int notificationVolume = getVolumeFromPreferences(context, SOUND_NOTIFICATION);
        final int musicVolume        = getVolumeFromPreferences(context, SOUND_MUSIC);

        try {
            aManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            // Each stream is first forced to maximum and then stepped down until it equals the
            // saved level. The loops end when that level is reached or the volume stops dropping.
            aManager.setStreamVolume(
                    SOUND_NOTIFICATION,
                    aManager.getStreamMaxVolume(SOUND_NOTIFICATION),
                    0
            );
            aManager.setStreamVolume(
                    SOUND_MUSIC,
                    aManager.getStreamMaxVolume(SOUND_MUSIC),
                    0
            );
            int current = aManager.getStreamVolume(SOUND_NOTIFICATION);
            // For example, a saved level of 3 and a maximum of 7 lowers 7 to 6, 5, 4 and then 3,
            // and the loop stops.
            while (current > notificationVolume) {
                aManager.adjustStreamVolume(SOUND_NOTIFICATION, AudioManager.ADJUST_LOWER,0);
                final int next = aManager.getStreamVolume(SOUND_NOTIFICATION);
                // Stops if a lowering step has no effect, so a level the stream cannot reach
                // cannot loop forever.
                if (next >= current) break;
                current = next;
            }
            current = aManager.getStreamVolume(SOUND_MUSIC);
            while (current > musicVolume) {
                aManager.adjustStreamVolume(SOUND_MUSIC, AudioManager.ADJUST_LOWER,0);
                final int next = aManager.getStreamVolume(SOUND_MUSIC);
                if (next >= current) break;
                current = next;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private static int getVolumeFromPreferences (Context context, int which) {

        final AudioManager aManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return context.getSharedPreferences("com.gogodriver", Context.MODE_PRIVATE)
                .getInt(String.valueOf(which), aManager.getStreamVolume(which));
    }

    private static void saveSoundRateToPreferences (Context context, int which) {

        final AudioManager aManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        context.getSharedPreferences("com.gogodriver", Context.MODE_PRIVATE)
                .edit().putInt(String.valueOf(which), aManager.getStreamVolume(which)).apply();
    }
}
