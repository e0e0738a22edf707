/*
 * Adapts a SimpleExoPlayer to the VideoPlayer interface, passing playback calls straight through
 * to the wrapped player. The name and floating flag are fixed at construction.
 */
package com.calvatec.activity.video.player

import com.google.android.exoplayer2.SimpleExoPlayer

open class ExoVideoPlayer(
    private val player: SimpleExoPlayer,
    override val name: String?,
    private val floating: Boolean
) : VideoPlayer {

    override fun isFloating(): Boolean {
        return floating
    }

    override fun pause() {
        player.pause()
    }

    override fun start() {
        player.play()
    }

    override fun stop() {
    }

    override fun isPlaying(): Boolean {
        return player.isPlaying
    }

    /**
     * Seeks first so that playback, when requested, starts from the new position.
     */
    override fun seekTo(position: Long, play: Boolean) {
        player.seekTo(position)
        if(play) player.play()
    }

    override val currentPosition: Long
        get() = player.currentPosition

    // Positions within the last 5 seconds restart from the beginning
    override fun getSafePosition(): Long {
        // For example, with a 60000 ms duration a position of 56000 is past the 55000 cut-off and
        // yields 0, while 40000 is returned unchanged.
        val currentPosition = player.currentPosition
        return if (currentPosition >= player.duration - 5 * 1000) {
            0
        } else {
            currentPosition
        }
    }

    override fun setSpeed(speed: Float) {
        player.setPlaybackSpeed(speed)
    }

    override val dataSource: String?
        get() = player.currentMediaItem?.playbackProperties?.uri?.path
}
