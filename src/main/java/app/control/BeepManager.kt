/*
 * Plays a short beep in response to states emitted on ScannerRegistry.inputChannel. start builds a
 * BeepPlayer, which loads the raw beep resource into a MediaPlayer at once. It then subscribes so
 * that state 0 plays the beep and state 1 releases the player. stop disposes the subscription and
 * then releases the player. If preparing fails, the player stays null and play calls do nothing.
 */
package app.control

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import app.scanner.ScannerRegistry
import com.telletra.browser.R
import io.reactivex.disposables.Disposable

object BeepManager {
    private var beepPlayer: BeepPlayer? = null
    private var disposable: Disposable? = null

    fun stop() {
        disposable?.dispose()
        beepPlayer?.release()
        beepPlayer = null
    }

    fun start(
        context: Context,
        beepVolume: Float = 0.1f
    ) {
        beepPlayer = BeepPlayer(context, beepVolume)
        // Values other than 0 and 1 are ignored; errors on the stream are only printed.
        disposable = ScannerRegistry.inputChannel.output.subscribe(
            { state ->
                when (state) {
                    0 -> {
                        beepPlayer?.play()
                    }
                    1 -> {
                        // After this the BeepPlayer holds no MediaPlayer and no context, so later
                        // 0 states play nothing until start builds a new player.
                        beepPlayer?.release()
                    }
                }
            },
            { it.printStackTrace() }
        )
    }

    private class BeepPlayer(
        private var context: Context?,
        private val beepVolume: Float
    ) : MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

        private var player: MediaPlayer? = null

        init {
            prepare()
        }

        /**
         * The player is built in a local variable and stored only after every step succeeds, so a
         * failure at any step releases the half-built MediaPlayer and leaves player null.
         */
        private fun prepare() {
            val localPlayer = MediaPlayer()
            try {
                context?.resources?.apply {
                    openRawResourceFd(R.raw.beep)?.use {
                        localPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                    }
                }
                localPlayer.setAudioAttributes(
                    AudioAttributes.Builder().apply {
                        setUsage(AudioAttributes.USAGE_MEDIA)
                        setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    }.build()
                )
                // Looping is off so the completion callback fires after each beep. The volume is
                // applied to both the left and right channels, on MediaPlayer's 0 to 1 scale.
                localPlayer.isLooping = false
                localPlayer.setVolume(beepVolume, beepVolume)
                localPlayer.prepare()
                // The listeners are attached only after prepare succeeds, so a player that failed
                // to load never reports to this object.
                localPlayer.setOnErrorListener(this)
                localPlayer.setOnCompletionListener(this)
                player = localPlayer
            } catch (e: Throwable) {
                localPlayer.release()
            }
        }

        fun release() {
            context = null
            player?.apply {
                stop()
                release()
            }
            player = null
        }

        fun play() {
            player?.apply {
                start()
            }
        }

        override fun onCompletion(player: MediaPlayer?) {
            // Rewinding after completion makes the next play start the beep from the beginning
            // rather than at its end.
            player?.apply {
                seekTo(0)
            }
        }

        /**
         * Returning true marks the error handled, so onCompletion is not also called. Every error
         * including a dead media server rebuilds the player. The rebuild needs context, which is null
         * after release().
         */
        override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
            when (what) {
                MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                    player?.apply {
                        release()
                    }
                    this.player = null
                    prepare()
                }
                else -> {
                    player?.apply {
                        release()
                    }
                    this.player = null
                    prepare()
                }
            }
            // Both branches do the same thing: they release the failed player, clear the field and
            // prepare a new one.
            return true
        }
    }
}
