/*
 * Plays one bundled raw sound through a single shared MediaPlayer and stops it again, giving back
 * any audio focus it took. playSound hops to the main thread, picks media or notification usage
 * from the two stream volumes and the foreground state, and hands off to one of two nearly
 * identical channel methods. Each channel method builds the player lazily, prepares it
 * asynchronously and starts it in the prepared callback, asking for focus first only while the app
 * is in the foreground. The focus request or legacy listener is kept in fields so that stopSound
 * and onCompletion can abandon it later. A player that already exists is restarted rather than
 * rebuilt until stopSound releases it and clears the field.
 */
package com.evdevo.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.evdevo.App
import com.evdevo.R
import com.evdevo.managers.audio.AFListener
import com.evdevo.utils.Loger

/**
 * All state and behaviour live in the companion, so callers use SoundManager.playSound() and
 * SoundManager.stopSound() without creating an instance.
 */
class SoundManager {
    /**
     * The companion is passed as the completion listener to every player it builds, so a single
     * onCompletion serves both channels.
     */
    companion object : MediaPlayer.OnCompletionListener {
        /**
         * Set only on the pre-26 branch of the prepared callback. Because it is lateinit, readers
         * check isInitialized before using it.
         */
        private lateinit var audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener
        /**
         * Set only on the API 26+ branch. Each foreground prepare replaces it, so only the latest
         * request can be abandoned.
         */
        private lateinit var mFocusRequest: AudioFocusRequest
        /**
         * playSound assigns this on every call. mFocusRequest is only set inside a callback that
         * follows such a call, so onCompletion can use this field without a check.
         */
        private lateinit var audioManager: AudioManager
        private const val TAG = "SoundManager"
        private var mediaPlayer: MediaPlayer? = null
        /**
         * Shared with every AFListener that is created. stopSound holds it while it abandons
         * focus.
         */
        private val mFocusLock = Any()

        fun stopSound() {
            // Focus is abandoned whatever the foreground state, as the app may have gone to the
            // background since a foreground prepare requested it.
            synchronized(mFocusLock) {
                try {
                    // stopSound can run before any playSound, so the manager is looked up here if
                    // it was never set.
                    if(!::audioManager.isInitialized)
                        audioManager = App.getInstance().applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                    // If neither field is set, focus was never requested and there is nothing to
                    // abandon. A given device only ever sets the one field that matches its API
                    // branch.
                    if(::mFocusRequest.isInitialized || ::audioFocusChangeListener.isInitialized) {
                        // Android Oreo (26)
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                            audioManager.abandonAudioFocusRequest(mFocusRequest)
                        }
                        else
                            audioManager.abandonAudioFocus(audioFocusChangeListener)
                    }
                }catch (e:Exception){
                    // The exception is logged and not thrown, so the player below is still
                    // released.
                    Loger.LogException(e)
                }
            }

            // Release runs outside the lock. Clearing the field makes the next play build a fresh
            // player instead of restarting this one.
            try {
                // A null player means nothing has been built yet or it has already been released,
                // so calling stopSound twice does nothing the second time.
                if (mediaPlayer != null) {
                    mediaPlayer!!.stop()
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
            }catch (e :Exception){
                Loger.LogException(e)
            }
        }

        /**
         * Callable from any thread. It returns at once, and the player is created on the main
         * looper, which is also where its callbacks arrive.
         */
        fun playSound() {
            Handler(Looper.getMainLooper()).post {
                try {
                    // Looked up fresh on every call before the volume checks read it.
                    audioManager =
                        App.getInstance().applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                    // The order decides the channel. With notification volume 0 and music volume
                    // 5, media is used. With notification 3 and music 0, notification is used.
                    // With both non-zero, foreground picks media and background picks
                    // notification. With both at 0, the first branch wins and media is used.
                    when {
                        audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION) == 0 -> playSoundOnMediaChannel()
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0 -> playSoundOnNotificationChannel()
                        App.isInForeground() -> playSoundOnMediaChannel()
                        else -> playSoundOnNotificationChannel()
                    }
                }catch (e:Exception){
                    Loger.LogException(e)
                }
            }
        }

        private fun playSoundOnMediaChannel() {
            val context: Context = App.getInstance()
            // Builds an android.resource URI from the package name and the raw resource id.
            val path = "android.resource://" + context.packageName + "/" + R.raw.taxi_order2
            val myUri = Uri.parse(path)

            try {
                // A new player, prepare and possible focus request happen only when no player
                // exists.
                if (mediaPlayer == null) {
                    val audioAttributes:AudioAttributes = AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()

                    mediaPlayer = android.media.MediaPlayer()
                    mediaPlayer!!.apply {
                        setAudioAttributes(audioAttributes)
                        setDataSource(App.getInstance().applicationContext, myUri)
                        // prepareAsync returns at once. Because this block runs on the main
                        // looper, the prepared callback cannot arrive before the listeners below
                        // are set.
                        prepareAsync()
                        setOnCompletionListener(this@Companion)
                        setOnPreparedListener {
                            // In the foreground the sound starts only after focus is granted. In
                            // the background it starts at once without asking for focus.
                            if(App.isInForeground()) {
                                val result: Int
                                // Android Oreo (26)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    mFocusRequest = AudioFocusRequest.Builder(AudioManager.STREAM_MUSIC)
                                        .setAudioAttributes(audioAttributes)
                                        .setAcceptsDelayedFocusGain(true)
                                        .setOnAudioFocusChangeListener(
                                            AFListener(
                                                mediaPlayer,
                                                "Music",
                                                mFocusLock
                                            )
                                        )
                                        .build()

                                    // Delayed gain is accepted, so the result may be a delayed
                                    // grant. That result does not start playback here.
                                    result = audioManager.requestAudioFocus(mFocusRequest)
                                }else{  //Deprecated in API 26
                                    audioFocusChangeListener = AFListener(mediaPlayer, "Music", mFocusLock)
                                    result = audioManager.requestAudioFocus(
                                        audioFocusChangeListener,
                                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
                                    )
                                }

                                // A denied or delayed result leaves the player prepared but
                                // silent.
                                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                    if (!mediaPlayer!!.isPlaying) {
                                        mediaPlayer!!.start()
                                    }
                                }
                            }
                            else if (!mediaPlayer!!.isPlaying) {
                                mediaPlayer!!.start()
                            }
                        }
                    }
                } else {
                    // The existing player keeps its first attributes and asks for no new focus. A
                    // finished player restarts from the beginning.
                    if (!mediaPlayer!!.isPlaying) {
                        mediaPlayer!!.start()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Follows the same flow as the media channel, except that new players get notification
         * usage and sonification content type.
         */
        private fun playSoundOnNotificationChannel() {
            val context: Context = App.getInstance()
            val path = "android.resource://" + context.packageName + "/" + R.raw.taxi_order2
            val myUri = Uri.parse(path)

            // Built on every call but used only when a new player is created. A non-null player
            // keeps its attributes and is restarted unless it is playing.
            val audioAttributes:AudioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            try {
                if (mediaPlayer == null) {
                    mediaPlayer = android.media.MediaPlayer().apply {
                        setAudioAttributes(audioAttributes)
                        setDataSource(App.getInstance().applicationContext, myUri)
                        prepareAsync()
                        setOnCompletionListener(this@Companion)
                        setOnPreparedListener {
                            if(App.isInForeground()) {
                                val result: Int
                                // Android Oreo (26)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    // The request carries the notification attributes built above.
                                    mFocusRequest = AudioFocusRequest.Builder(AudioManager.STREAM_MUSIC)
                                        .setAudioAttributes(audioAttributes)
                                        .setAcceptsDelayedFocusGain(true)
                                        .setOnAudioFocusChangeListener(
                                            AFListener(
                                                mediaPlayer,
                                                "Music",
                                                mFocusLock
                                            )
                                        )
                                        .build()

                                    result = audioManager.requestAudioFocus(mFocusRequest)
                                }else{  //Deprecated in API 26
                                    audioFocusChangeListener = AFListener(mediaPlayer, "Music", mFocusLock)
                                    result = audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                                }

                                // As on the media channel, only a granted result starts playback.
                                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                                    if (!mediaPlayer!!.isPlaying) {
                                        mediaPlayer!!.start()
                                    }
                                }
                            }
                            else if (!mediaPlayer!!.isPlaying) {
                                mediaPlayer!!.start()
                            }
                        }
                    }
                } else if (!mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The player is neither released nor cleared here, so the next playSound restarts this
         * same player.
         */
        override fun onCompletion(p0: MediaPlayer?) {
            // No focus request exists when the sound played in the background.
            if (mediaPlayer != null && ::mFocusRequest.isInitialized) {
                // Only the API 26+ request is abandoned here. On older versions focus is given
                // back only by stopSound.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    audioManager.abandonAudioFocusRequest(mFocusRequest)
                }
            }
        }

    }
}
