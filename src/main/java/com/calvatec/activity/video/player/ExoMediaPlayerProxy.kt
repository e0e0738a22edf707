/*
 * Adapts a SimpleExoPlayer to ExoMediaPlayerI by forwarding each call to the wrapped player, with
 * the name and floating flag fixed at construction. The class is open, so subclasses can override
 * any member.
 */
package com.calvatec.activity.video.player

import com.google.android.exoplayer2.SimpleExoPlayer

open class ExoMediaPlayerProxy(
    private val player: SimpleExoPlayer,
    override val name: String?,
    override val isFloating: Boolean
) : ExoMediaPlayerI {

    override fun start() {
        player.play()
    }

    override fun pause() {
        player.pause()
    }

    override fun replay() {
    }

    override fun speed(value: Float) {
        player.setPlaybackSpeed(value)
    }

    override val isPlaying: Boolean
        get() = player.isPlaying

    override fun seekTo(value: Long) {
        player.seekTo(value)
    }

    override fun seekToByGestureDetector(value: Long, isPlayer: Boolean) {
        // Seeks first and resumes only when isPlayer is true; otherwise the current play or pause
        // state is left as it was.
        player.seekTo(value)
        if (isPlayer) {
            player.play()
        }
    }

    /**
     * Only the path part of the current item's URI is returned, and the result is null when there
     * is no item, no playback properties or no path.
     */
    override val dataSource: String?
        get() = player.currentMediaItem?.playbackProperties?.uri?.path

    override val currentPosition: Long
        get() = player.currentPosition

    override val currentPositionByMemory: Long
        get() {
            val currentPosition = player.currentPosition
            // Positions in the last 5000 ms count as 0: with a duration of 60000, position 56000
            // gives 0 and position 50000 gives 50000.
            return if(currentPosition >= player.duration - 5000) {
                0
            } else {
                currentPosition
            }
        };

    override val duration: Long
        get() = player.duration
}
