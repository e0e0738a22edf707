/*
 * Sorts bookmark lists in place by date or by name, using an order read from app shared
 * preferences at construction and written back when it changes. Both comparators put the bookmark
 * with one fixed path first, then order by the top field from high to low, and only then apply the
 * date or name rule. A new order from setSortType reaches only this instance's later sortBookmarks
 * calls; other instances keep the value they read at init.
 */
package app.bookmark

import android.text.TextUtils
import com.calvatec.bean.Bookmark
import org.chromium.base.ContextUtils
import java.util.Collections

class BookmarkSorter {
    /**
     * Starts at 2 (date, descending) until init overwrites it with the stored value; 2 is also the
     * fallback when nothing is stored.
     */
    private var sortType = 2

    fun getSortType(): Int {
        return sortType
    }

    /**
     * The preference write is applied asynchronously by apply(), but sortType changes at once, so
     * the next sortBookmarks call on this instance already uses the new type.
     */
    fun setSortType(type: Int) {
        val sp = ContextUtils.getAppSharedPreferences()
        val editor = sp.edit()
        editor.putInt("zcsd_bookmark_sort_type", type)
        editor.putBoolean("zcsd_bookmark_sort_custom", false)
        editor.apply()
        sortType = type
    }

    /**
     * isTouchSort only affects the name sorts, which are type 3 and any value other than 1 or 2.
     */
    fun sortBookmarks(list: ArrayList<Bookmark>, isLogin: Boolean, isTouchSort: Boolean) {
        // 1 and 2 sort by date, 3 and anything else by name
        when (sortType) {
            // Type 1 sorts by ascending date and type 2 by descending date.
            1 -> Collections.sort(
                list,
                DateBookmarkComparator(true, isLogin)
            )
            2 -> Collections.sort(
                list,
                DateBookmarkComparator(false, isLogin)
            )
            // Type 3 sorts names ascending; every other value sorts them descending.
            3 -> Collections.sort(
                list,
                NameBookmarkComparator(true, isTouchSort)
            )
            else -> Collections.sort(list, NameBookmarkComparator(false, isTouchSort))
        }
    }

    /**
     * When isTouchSort is true, name and isPositive are ignored and dates go in ascending order.
     * Otherwise String.compareTo orders names by UTF-16 code units, with no locale collation.
     * Example: a bookmark with top 2 sorts before one with top 0, whatever their names.
     */
    class NameBookmarkComparator(private val isPositive: Boolean, private val isTouchSort: Boolean) : Comparator<Bookmark> {
        override fun compare(o1: Bookmark, o2: Bookmark): Int {
            // The fixed-path check runs before the top check, so that bookmark leads even over
            // bookmarks with a higher top.
            if (TextUtils.equals(o1.path, "/根目录/电脑文件夹")) {
                return -1
            } else if (TextUtils.equals(o2.path, "/根目录/电脑文件夹")) {
                return 1
            }
            if (o1.top > o2.top) {
                return -1
            } else if (o2.top > o1.top) {
                return 1
            }
            if (isTouchSort) {
                val t1 = o1.date.toLong()
                val t2 = o2.date.toLong()
                // Comparing the values instead of subtracting them avoids Long overflow when the
                // dates are far apart.
                return if (t1 > t2) 1 else if (t2 > t1) -1 else 0
            } else {
                if (isPositive) {
                    return o1.name.compareTo(o2.name)
                } else {
                    return o2.name.compareTo(o1.name)
                }
            }
        }
    }

    /**
     * When isPositive is true, dates sort ascending (100 before 200); when false, they sort
     * descending (200 before 100). Equal dates return 0, and because Collections.sort is stable,
     * those bookmarks keep their input order.
     */
    class DateBookmarkComparator(
        private val isPositive: Boolean,
        private val isLogin: Boolean,
    ) : Comparator<Bookmark> {
        override fun compare(o1: Bookmark, o2: Bookmark): Int {
            if (TextUtils.equals(o1.path, "/根目录/电脑文件夹")) {
                return -1
            } else if (TextUtils.equals(o2.path, "/根目录/电脑文件夹")) {
                return 1
            }
            if (o1.top > o2.top) {
                return -1
            } else if (o2.top > o1.top) {
                return 1
            }
            val t1 = o1.date.toLong()
            val t2 = o2.date.toLong()

            return if(t1 > t2){
                if(isPositive){
                    1
                }else{
                    -1
                }
            }else if(t2 > t1){
                if(isPositive){
                    -1
                }else{
                    1
                }
            }else{
                0
            }
        }
    }

    companion object {

    }

    /**
     * Runs after the field initializer, so each new instance reads the stored type, or 2 if none
     * is stored.
     */
    init {
        val sp = ContextUtils.getAppSharedPreferences()
        sortType = sp.getInt(
            "zcsd_bookmark_sort_type",
            2
        )
    }
}
