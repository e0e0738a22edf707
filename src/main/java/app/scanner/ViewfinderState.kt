/*
 * Holds the viewfinder geometry in view coordinates. fullRect and previewRect cover the whole
 * surface, and framingRect is a square scan area whose side equals its width. handleCommand sizes
 * all three from the screen and then emits on output; updateSize does the same from an explicit
 * size but emits nothing. setPreviewRect changes only previewRect. FrameScanner reads fullRect and
 * framingRect, so they must be set before frames are scanned.
 */
package app.scanner

import android.content.Context
import android.graphics.Rect
import app.bookmark.ScreenUtils

class ViewfinderState : BaseChannel<Rect, Any, Unit>() {

    val fullRect: Rect = Rect()
    val previewRect: Rect = Rect()
    val framingRect: Rect = Rect()

    private fun updateRects(context: Context) {
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val screenHeight: Int = ScreenUtils.getScreenHeight(context)
        fullRect.left = 0
        fullRect.top = 0
        fullRect.right = screenWidth
        fullRect.bottom = screenHeight
        previewRect.left = 0
        previewRect.top = 0
        previewRect.right = screenWidth
        previewRect.bottom = screenHeight
        // With screen width 1080 and height 1920, the margin is 172, so left 172 and right 908;
        // the top is 489.
        framingRect.left = (screenWidth * 0.16).toInt()
        framingRect.right = screenWidth - (screenWidth * 0.16).toInt()
        framingRect.top = (screenHeight * 0.255).toInt()
        // Adds the frame's width (908 - 172 = 736) to the top, giving bottom 1225 and a square.
        framingRect.bottom = framingRect.top +
            (screenWidth - (screenWidth * 0.16).toInt()) - (screenWidth * 0.16).toInt()
    }

    fun handleCommand(command: Any) {
        // Other command types are ignored and nothing is emitted.
        if (command is Context) {
            updateRects(command)
            // Emits a fresh Any only as a signal, after all three rects are updated.
            subject.onNext(Any())
        }
    }

    fun setPreviewRect(data: Rect) {
        // Copies the four edges instead of keeping data, so later changes to the caller's Rect
        // have no effect here.
        previewRect.left = data.left
        previewRect.top = data.top
        previewRect.right = data.right
        previewRect.bottom = data.bottom
    }

    fun updateSize(width: Int, height: Int) {
        fullRect.left = 0
        fullRect.top = 0
        fullRect.right = width
        fullRect.bottom = height
        previewRect.left = 0
        previewRect.top = 0
        previewRect.right = width
        previewRect.bottom = height
        // Uses the same formula as updateRects, with width and height in place of the screen size.
        framingRect.left = (width * 0.16).toInt()
        framingRect.right = width - (width * 0.16).toInt()
        framingRect.top = (height * 0.255).toInt()
        framingRect.bottom = framingRect.top +
            (width - (width * 0.16).toInt()) - (width * 0.16).toInt()
    }

}
