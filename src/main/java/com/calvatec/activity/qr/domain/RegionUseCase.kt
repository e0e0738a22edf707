/*
 * Keeps the screen, frame and square scan rectangles that FrameDecodeUseCase reads when it crops
 * frames. A Context command sizes them from the real screen and then signals command subscribers.
 * Rect data replaces only frameRect.
 */
package com.calvatec.activity.qr.domain

import android.content.Context
import android.graphics.Rect

import com.calvatec.utils.DisplayUtil

class RegionUseCase : AbsUseCase<Rect, Any, Unit>() {

    val screenRect = Rect()
    val frameRect = Rect()
    /**
     * The same Rect instances are mutated in place, so readers always see the latest values.
     */
    val identificationRect = Rect()

    private fun inject(context: Context) {
        val width = DisplayUtil.getRealScreenWidth(context)
        val height = DisplayUtil.getRealScreenHeight(context)
        screenRect.also {
            it.left = 0
            it.top = 0
            it.right = width
            it.bottom = height
        }
        frameRect.also {
            it.left = 0
            it.top = 0
            it.right = width
            it.bottom = height
        }
        identificationRect.also {
            // The rectangles form a square. On a 1080x1920 screen, left=172, right=908 and
            // top=489, so bottom=489+736=1225.
            it.left = (width * 0.16).toInt()
            it.right = width - it.left
            it.top = (height * 0.255).toInt()
            it.bottom = it.top + it.right - it.left
        }
    }

    override fun postData(data: Rect) {
        frameRect.also {
            it.left = data.left
            it.top = data.top
            it.right = data.right
            it.bottom = data.bottom
        }
    }

    override fun postCommand(command: Any) {
        // Non-Context commands are ignored and emit nothing.
        if (command is Context) {
            inject(command)
            commandSubject.onNext(Any())
        }
    }

    /**
     * Recomputes all three rectangles for the given size, the same way as when a Context command
     * arrives.
     */
    fun update(width: Int, height: Int) {
        screenRect.also {
            it.left = 0
            it.top = 0
            it.right = width
            it.bottom = height
        }
        frameRect.also {
            it.left = 0
            it.top = 0
            it.right = width
            it.bottom = height
        }
        identificationRect.also {
            it.left = (width * 0.16).toInt()
            it.right = width - it.left
            it.top = (height * 0.255).toInt()
            it.bottom = it.top + it.right - it.left
        }
    }
}
