/*
 * Drives the skin centre against the stub server. It starts from the launcher's new-tab page,
 * whose tile titles first use the theme text colour. It opens the centre, waits for three category
 * tabs and three images, previews the second image and applies it with dark icons. Then it checks
 * the saved wallpaper file and flags. After the launcher resumes it checks through NewTabPageLook
 * that the wallpaper shows behind transparent page and bottom-bar backgrounds, with black titles.
 */
package com.calvatec.activity.skin

import android.Manifest
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.calvatec.activity.skin.view.SkinClassifyGridView
import com.calvatec.activity.skin.view.SkinPreviewGalleryView
import com.google.android.material.tabs.TabLayout
import app.skin.SkinManager
import com.telletra.browser.R
import com.telletra.browser.TelletraBrowserActivity
import com.telletra.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wallpaper.WallpaperHolder
import wallpaper.api.WallpaperFeatures
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SkinCenterTest {

    /**
     * Runs the main looper and then checks the condition, up to 250 times with a 20 ms real sleep
     * between tries, about 5 seconds in all. It returns silently on timeout, so the assertions
     * that follow are what report a failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun skinCentreListsTheServersWallpapersAndAppliesOne() {
        StubServer.start()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val launcherController = Robolectric.buildActivity(TelletraBrowserActivity::class.java).setup()
        val launcher = launcherController.get()
        val page = NewTabPageLook(launcher)
        // Waiting for any title confirms the tiles are built before their colours are compared.
        idleUntil { page.titleColours.isNotEmpty() }
        assertEquals(setOf(SkinManager.getTextColorFromTheme(launcher)), page.titleColours)
        // The new-tab page's long-press menu opens the centre this way.
        SkinCenterActivity.start(launcher)
        // Pausing the launcher here lets the later resume play the return from the centre, which
        // is when the new-tab page picks up the new wallpaper.
        launcherController.pause()
        val intent = shadowOf(launcher).nextStartedActivity
        // visible attaches the window so the grid and tabs get laid out and can be clicked.
        val centre = Robolectric.buildActivity(SkinCenterActivity::class.java, intent).setup().visible().get()
        val grid = centre.findViewById<SkinClassifyGridView>(R.id.classifyGridView)
        val tabs = grid.findViewById<TabLayout>(R.id.classify_tabs)
        // Both the tab count and the first tab's image count must be reached, because the tabs and
        // the images may arrive separately.
        idleUntil { tabs.tabCount == 3 && grid.getFragment(0)?.getImagesFor(0)?.size == 3 }
        assertEquals(listOf("全部", "风景", "动物"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val all = grid.getFragment(0)!!.getImagesFor(0)!!
        assertEquals(listOf("101", "102", "201"), all.map { it.id })

        // Picking the second image in the grid previews it; apply with dark icons downloads it.
        centre.onImageClick(all, 1)
        val gallery = centre.findViewById<SkinPreviewGalleryView>(R.id.galleryView)
        assertEquals("102", gallery.getCurrentImage()!!.id)
        centre.findViewById<View>(R.id.cb_skin_dark_icon).performClick()
        centre.findViewById<View>(R.id.btn_skin_apply).performClick()
        idleUntil { centre.isFinishing }
        assertTrue(centre.isFinishing)
        val path = WallpaperHolder.getConfig().getWallpaperPath()
        // The saved file must have exactly this byte count.
        assertEquals(79L, File(path).length())
        assertTrue(WallpaperFeatures.getInstance().getLayoutFlags())
        assertTrue(WallpaperFeatures.getInstance().isLightWallpaper())

        // Back on the new-tab page: the wallpaper shows behind it, with dark titles over it.
        launcherController.resume()
        // The wallpaper image gets its drawable in posted work after the resume, so the checks
        // wait for it.
        idleUntil { page.wallpaper.drawable != null }
        assertEquals(View.VISIBLE, page.wallpaper.visibility)
        // NewTabPageLook gives null for a background that is not a ColorDrawable, so any other
        // background fails these equality checks as well.
        assertEquals(Color.TRANSPARENT, page.background)
        assertEquals(Color.TRANSPARENT, page.bottomBar)
        assertEquals(setOf(Color.BLACK), page.titleColours)
    }
}
