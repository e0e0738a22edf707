/*
 * A service that shows one floating ExoVideoView in a window through WindowManager. startFloating
 * packs the name, url and player flag into an Intent. onStartCommand adds the view from those
 * extras only when none is showing, so later starts are ignored until the service is destroyed.
 * onDestroy releases the player and removes the window.
 */
package com.calvatec.activity.video.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.view.WindowManager
import com.calvatec.activity.video.view.ExoVideoView

class FloatingService : Service() {

    private var videoView: ExoVideoView? = null

    override fun onBind(intent: Intent): IBinder {
        return LocalBinder()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeFloatingView()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A second start while a view exists is ignored, even with a new url.
        if (videoView == null) {
            val name = intent.getStringExtra("name")
            val isPlayer = intent.getBooleanExtra("extra_is_player", true)
            val url = intent.getStringExtra("url")
            // Without a url no view is created.
            if (url != null) {
                addFloatingView(name, url, isPlayer)
            }
        }
        return START_NOT_STICKY// Service 被kill掉，不会重启
    }

    private fun removeFloatingView() {
        videoView?.let { view ->
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The player is released before its view leaves the window.
            view.release()
            wm.removeView(view)
            // Cleared so a repeated removal is a no-op and a later start can add a new view.
            videoView = null
        }
    }

    private fun addFloatingView(name: String?, url: String, isPlayer: Boolean) {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val videoView = ExoVideoView(this)
        videoView.setUp(name, url, true, isPlayer)
        // The window layout comes from the view's own windowLayoutParams.
        wm.addView(videoView, videoView.windowLayoutParams)
        this.videoView = videoView
    }

    private class LocalBinder : Binder()

    companion object {
        /**
         * The extra keys must match those read in onStartCommand.
         */
        fun startFloating(context: Context, name: String?, url: String, isPlayer: Boolean) {
            val intent = Intent(context, FloatingService::class.java)
            intent.putExtra("name", name)
            intent.putExtra("url", url)
            intent.putExtra("extra_is_player", isPlayer)
            context.startService(intent)
        }
    }
}
