/*
 * Shows one tab and one pager page per category, building the pager, its fragment adapter and the
 * tab binding in setup, which must run before setData or any use of viewPager. setData replaces
 * the list of pairs, whose first value is the tab title and whose second is handed to the page's
 * fragment, and then notifies the adapter. Each fragment the pager instantiates is kept by
 * position so getFragment can reach it. An initiative flag set from outside is cleared by every
 * page selection.
 */
package com.calvatec.activity.skin.view

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calvatec.activity.skin.fragment.SkinClassifyFragment
import com.google.android.material.tabs.TabLayout
import com.telletra.browser.R

/**
 * The expanded sheet of the skin centre: one tab and one SkinClassifyFragment page per category.
 */
class SkinClassifyGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    lateinit var viewPager: ViewPager
    private lateinit var tabs: TabLayout
    /**
     * Read by getCount, getItem and getPageTitle, so its size is the page count.
     */
    private val classifies = ArrayList<Pair<String, String>>()
    /**
     * Filled only in instantiateItem, so getFragment returns null for a position the pager has not
     * created yet.
     */
    private val fragments = HashMap<Int, SkinClassifyFragment>()
    private var initiative = false

    fun setup() {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_skin_classify_grid, this, true)
        tabs = findViewById(R.id.classify_tabs)
        viewPager = findViewById(R.id.classify_pager)
        // Throws ClassCastException unless the view sits in a FragmentActivity.
        val manager = (context as FragmentActivity).supportFragmentManager
        // Only the shown page's fragment reaches RESUMED; the other created pages stay STARTED.
        viewPager.adapter = object : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = classifies.size

            override fun getItem(position: Int): Fragment =
                SkinClassifyFragment.newInstance(position, classifies[position].second)

            override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any {
                // super may return a fragment that already exists in the manager instead of
                // calling getItem, so recording it here catches both new and existing pages.
                val fragment = super.instantiateItem(container, position) as SkinClassifyFragment
                fragments[position] = fragment
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence = classifies[position].first
        }
        tabs.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Any selection clears the flag, whether it comes from a swipe, a tab tap or code.
                initiative = false
            }
        })
    }

    fun setData(data: List<Pair<String, String>>) {
        classifies.clear()
        classifies.addAll(data)
        // The adapter is null only when setup has not run.
        viewPager.adapter?.notifyDataSetChanged()
    }

    /** The first category's page is loaded by the centre itself. */
    fun onDataLoaded() {
        // Keeps one page on each side of the shown page created.
        viewPager.offscreenPageLimit = 1
    }

    fun getFragment(index: Int): SkinClassifyFragment? = fragments[index]

    fun setIsInitiative(initiative: Boolean) {
        this.initiative = initiative
    }

    fun isInitiative() = initiative

    fun setWrapAlpha(alpha: Float) {
        this.alpha = alpha
    }

    fun setVisibility(visible: Boolean) {
        // INVISIBLE keeps the space the view takes in its layout, unlike GONE.
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
