/*
 * Plays a short beep from the raw beep resource in response to commands from the buzzer use case.
 * initBuzzer creates the player and subscribes to the command stream. destroyBuzzer disposes that
 * subscription before releasing the player. The player is prepared once and rewound after each
 * playback, so it can be started again.
 */
package com.calvatec.activity.qr.device

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import com.calvatec.R
import com.calvatec.activity.qr.domain.UseCaseCreator
import io.reactivex.disposables.Disposable

object BuzzerController {

    private var disposable: Disposable? = null
    private var buzzer: Buzzer? = null

    /**
     * beepVolume goes to MediaPlayer.setVolume for both channels, on its 0.0 to 1.0 scale.
     */
    fun initBuzzer(context: Context, beepVolume: Float = 0.10F) {
        buzzer = Buzzer(context, beepVolume)
        // 0 plays the beep, 1 cancels it
        disposable = UseCaseCreator.getBuzzerUseCase().subscribeCommand().subscribe({
            if(it == 0) buzzer?.playBeep()
            else if(it == 1) buzzer?.cancelBeep()
        }, { throwable -> throwable?.printStackTrace() })
    }

    fun destroyBuzzer() {
        disposable?.dispose()
        buzzer?.cancelBeep()
        buzzer = null
    }

    private class Buzzer(context: Context, private val beepVolume: Float) :
            MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

        private var context: Context? = context

        private var mediaPlayer: MediaPlayer? = null

        init {
            initInternal()
        }

        fun playBeep() {
            // This is a no-op when preparation failed or the player was released, because
            // mediaPlayer is then null.
            mediaPlayer?.start()
        }

        fun cancelBeep() {
            // Clearing context means initInternal can no longer reopen the resource, so the
            // instance stays silent after this call.
            context = null
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }

        /**
         * Each failure releases the half-built player and returns with mediaPlayer still null. The
         * listeners are attached only after prepare succeeds.
         */
        private fun initInternal() {
            val mp = MediaPlayer()

            try {
                context?.resources?.openRawResourceFd(R.raw.beep)?.use {
                    mp.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                }
            } catch (e: Throwable) {
                mp.release()
                return
            }

            try {
                mp.setAudioAttributes(AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                mp.isLooping = false
                mp.setVolume(beepVolume, beepVolume)
                mp.prepare()
            } catch (e: Throwable) {
                mp.release()
                return
            }

            mp.setOnErrorListener(this)
            mp.setOnCompletionListener(this)
            mediaPlayer = mp
        }

        override fun onCompletion(mp: MediaPlayer?) {
            // Rewinding to the start lets the next playBeep replay the whole sound.
            mp?.seekTo(0)
        }

        override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
            // Rebuild the player unless the media server died
            if (what != MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                mp?.release()
                mediaPlayer = null
                initInternal()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call
            // onCompletion.
            return true
        }
    }
}
