/*
 * Drives the skin centre end to end under Robolectric. A solid red PNG is written to app storage,
 * cropped through the crop screen, applied as the wallpaper and checked on the new-tab page, and
 * then the default-skin entry removes it again. openCentre turns the intent that
 * SkinCenterActivity.start records into a running, visible activity. idleUntil pumps the main
 * looper between short sleeps so work finished on other threads can post back. The launcher is
 * paused while a centre is in front and resumed afterwards, and the reset must restore the page
 * colours captured at the start.
 */
package com.calvatec.activity.skin

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import app.skin.SkinManager
import com.calvatec.activity.skin.view.SubsamplingScaleImageView
import com.telletra.browser.R
import com.telletra.browser.TelletraBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import wallpaper.WallpaperHolder
import wallpaper.api.WallpaperFeatures
import java.io.File

/**
 * Native graphics mode gives real pixel data, which the PNG and JPEG round trip and the getPixel
 * check on the shown wallpaper need.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SkinCropTest {

    /**
     * start only records the intent on the launcher's shadow, so the activity is built from that
     * intent to keep whatever extras start put in; setup and visible give it laid-out views that
     * can be found and clicked.
     */
    private fun openCentre(launcher: Activity): SkinCenterActivity {
        SkinCenterActivity.start(launcher)
        return Robolectric.buildActivity(SkinCenterActivity::class.java, shadowOf(launcher).nextStartedActivity)
            .setup().visible().get()
    }

    /**
     * Each of up to 250 rounds runs pending main-looper tasks, checks the condition and sleeps 20
     * ms, about five seconds in all; running out returns quietly, so the next assertion is what
     * reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun croppedAlbumImageBecomesTheWallpaperAndTheDefaultSkinRestoresThePage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val album = File(app.filesDir, "album.png")
        album.outputStream().use {
            // A 120 by 200 image filled with one colour, so whatever region the crop keeps is
            // still pure red.
            Bitmap.createBitmap(120, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val launcherController = Robolectric.buildActivity(TelletraBrowserActivity::class.java).setup()
        val launcher = launcherController.get()
        val page = NewTabPageLook(launcher)
        // Captured before any skin is applied; the reset at the end must bring both the page
        // background and the bottom bar back to this value.
        val pageColour = page.background
        val centre = openCentre(launcher)
        launcherController.pause()

        // The album pick hands the image to the crop screen; its confirm button returns the crop.
        SkinCropActivity.start(centre, album.path, 2)
        // The request is kept because receiveResult matches on its intent to route the result to
        // the right request code.
        val request = shadowOf(centre).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(SkinCropActivity::class.java, request.intent).setup().visible().get()
        // Nothing draws frames here; the crop view loads its image on its first draws.
        val cropView = crop.findViewById<SubsamplingScaleImageView>(R.id.imageView)
        // The canvas takes the crop view's laid-out size; a view that had not been laid out would
        // report zero, and createBitmap rejects a zero width or height.
        val frame = Canvas(Bitmap.createBitmap(cropView.width, cropView.height, Bitmap.Config.ARGB_8888))
        idleUntil { cropView.draw(frame); cropView.isImageLoaded }
        crop.findViewById<View>(R.id.iv_more).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        shadowOf(centre).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(crop).resultIntent)
        // The crop screen writes its output here; a non-empty file shows the result was saved and
        // not only signalled.
        val cropped = File(app.filesDir, "crop.jpg")
        assertTrue(cropped.length() > 0)

        centre.findViewById<View>(R.id.btn_skin_apply).performClick()
        assertTrue(centre.isFinishing)
        // Applying finishes the centre and stores the crop's path as the wallpaper with the layout
        // flag turned on.
        assertEquals(cropped.absolutePath, WallpaperHolder.getConfig().getWallpaperPath())
        assertTrue(WallpaperFeatures.getInstance().getLayoutFlags())
        // Back on the new-tab page: the red crop shows behind it, with light titles over it.
        launcherController.resume()
        idleUntil { page.wallpaper.drawable != null && page.titleColours.isNotEmpty() }
        val shown = (page.wallpaper.drawable as BitmapDrawable).bitmap
        val pixel = shown.getPixel(shown.width / 2, shown.height / 2)
        // red, give or take the JPEG rounding
        assertTrue(Color.red(pixel) > 0xF0 && Color.green(pixel) < 0x10 && Color.blue(pixel) < 0x10)
        // The page turns transparent so the wallpaper behind it shows through.
        assertEquals(Color.TRANSPARENT, page.background)
        assertEquals(setOf(Color.WHITE), page.titleColours)

        // The more menu's default-skin entry drops the wallpaper again.
        val again = openCentre(launcher)
        launcherController.pause()
        again.findViewById<View>(R.id.iv_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The idle above lets the menu show before Robolectric's latest popup window is read.
        val menu: PopupWindow = shadowOf(app).latestPopupWindow
        menu.contentView.findViewById<View>(R.id.ll_skin_menu_reset).performClick()
        assertTrue(again.isFinishing)
        // The reset clears the stored path to null and turns the layout flag off, undoing both
        // values set by apply.
        assertEquals(null, WallpaperHolder.getConfig().getWallpaperPath())
        assertFalse(WallpaperFeatures.getInstance().getLayoutFlags())
        launcherController.resume()
        // Runs work posted by the resume before the restored page is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.wallpaper.visibility)
        assertEquals(pageColour, page.background)
        assertEquals(pageColour, page.bottomBar)
        // Titles return to the theme's text colour instead of white.
        assertEquals(setOf(SkinManager.getTextColorFromTheme(launcher)), page.titleColours)
    }
}
