/*
 * Player contract for the video screen: playback control, seeking, speed and position or duration
 * queries, plus a display name and a floating flag.
 */
package com.calvatec.activity.video.player

interface ExoMediaPlayerI {

    val isPlaying: Boolean

    val name: String?

    val isFloating: Boolean

    fun start()

    fun pause()

    fun seekTo(value: Long)

    fun replay()

    fun speed(value: Float)

    val dataSource: String?;

    val currentPosition: Long

    val currentPositionByMemory: Long

    val duration: Long

    /**
     * 跳转到指定位置，isPlayer 为 true 时继续播放
     */
    fun seekToByGestureDetector(value: Long, isPlayer: Boolean)
}
