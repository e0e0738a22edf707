/*
 * Robolectric tests of the home button's entertainment page, whose hot lists come from the stub
 * server. Both tests first make Retrofit choose its Android platform, then build a visible
 * launcher and press the home button. They poll the main looper until the page's tabs and list
 * rows appear, then check the tab titles, item titles and formatted scores. The first test also
 * presses home again to return to the new-tab page. The second has the server answer with the
 * companion's hotList string and clears it in finally.
 */
package app.nativepage

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telletra.browser.R
import com.telletra.browser.TelletraBrowserActivity
import com.telletra.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntertainmentPageTest {

    @Test
    fun homeButtonOpensTheEntertainmentPageWithTheServersHotListsAndGoesBack() {
        StubServer.start()
        // Retrofit answers on the main thread on a device (its Android platform, chosen by the VM name)
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        // Class.forName initialises the class while the property reads Dalvik, so Retrofit's
        // platform choice is made then; the original property is restored straight after.
        try { Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vm) }
        val activity = Robolectric.buildActivity(TelletraBrowserActivity::class.java).setup().visible().get()
        val tab = activity.activityTab
        assertEquals("chrome-native://newtab/", tab.url)
        activity.findViewById<View>(R.id.iv_go_home).performClick()
        assertTrue(tab.nativePage is EntertainmentNativePage)
        val page = tab.nativePage.view
        val tabs = page.findViewById<TabLayout>(R.id.tab_layout)
        var list: RecyclerView? = null
        // Up to 250 polls 20 ms apart, about 5 s, until the server's three lists and the first
        // list's three rows are shown.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            list = page.findViewById<ViewPager>(R.id.viewpager).findViewById(R.id.recycler_view)
            if (tabs.tabCount == 3 && (list?.childCount ?: 0) == 3) break
            Thread.sleep(20)
        }
        // The tab titles come from the server's list names, in the order they arrive.
        assertEquals(listOf("百度", "微博", "bilibili"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val first = list!!.getChildAt(0)
        assertEquals("春季新茶上市", first.findViewById<TextView>(R.id.tv_title).text.toString())
        // The raw score is shown in units of ten thousand with one decimal: 4856321 becomes 485.6
        // followed by the unit.
        assertEquals("485.6万", first.findViewById<TextView>(R.id.tv_score).text.toString())
        // A second press on the same button leaves the entertainment page for the new-tab page.
        activity.findViewById<View>(R.id.iv_go_home).performClick()
        assertEquals("chrome-native://newtab/", tab.url)
    }

    @Test
    fun aPinnedBaiduItemWithoutAScoreIsListed() {
        val server = StubServer.start()
        // The route reads hotList when a request arrives, so assigning it on the next line still
        // takes effect.
        server.route("b.vendor.example", "/browser/hot_list.json") { _, _, _, _ -> hotList }
        // The first item has an empty score; the test expects it to stay listed first, with the
        // second item's score still formatted.
        hotList = """{"code": 1, "msg": "ok", "data": {"list": [{"name": "百度", "data": [
            {"no": 0, "title": "今日置顶新闻", "score": "", "url": "https://news.example/top"},
            {"no": 1, "title": "春季新茶上市", "score": "4856321", "url": "https://news.example/tea"}]}]}}"""
        try {
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try { Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vm) }
            val activity = Robolectric.buildActivity(TelletraBrowserActivity::class.java).setup().visible().get()
            activity.findViewById<View>(R.id.iv_go_home).performClick()
            val page = activity.activityTab.nativePage.view
            var list: RecyclerView? = null
            for (i in 0 until 250) {
                shadowOf(Looper.getMainLooper()).idle()
                list = page.findViewById<ViewPager>(R.id.viewpager).findViewById(R.id.recycler_view)
                // Only one list is served here, so the wait is just for its two rows.
                if ((list?.childCount ?: 0) == 2) break
                Thread.sleep(20)
            }
            assertEquals("今日置顶新闻", list!!.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals("485.6万", list.getChildAt(1).findViewById<TextView>(R.id.tv_score).text.toString())
        } finally {
            // Cleared so other tests get the server's normal data file.
            hotList = null
        }
    }

    companion object {
        /** The hot lists the stub server answers instead of its data file, while set. */
        @Volatile var hotList: String? = null
    }
}
