/*
 * Common playback controls and state for a video player, implemented over ExoPlayer by
 * ExoVideoPlayer.
 */
package com.calvatec.activity.video.player

interface VideoPlayer {

    fun start()

    fun pause()

    fun stop()

    fun isPlaying(): Boolean

    fun seekTo(position: Long, play: Boolean)

    val currentPosition: Long

    fun getSafePosition(): Long

    fun setSpeed(speed: Float)

    val name: String?

    fun isFloating(): Boolean

    val dataSource: String?
}
