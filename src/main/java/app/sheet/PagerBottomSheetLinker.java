/*
 * Searches a ViewPager's ancestors for the bottom sheet whose behavior is a
 * ViewPagerBottomSheetBehavior. On each page selection it tells that behavior to find its
 * scrolling child again. Nothing is attached when no such ancestor exists.
 */
package app.sheet;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.calvatec.activity.skin.behavior.ViewPagerBottomSheetBehavior;

/**
 * 绑定 BottomSheetBehavior 与 翻页的关系（响应ViewPager页面变化的变化）
 */
public final class PagerBottomSheetLinker {

    /**
     * 沿父布局向上查找最近的 CoordinatorLayout 直接子View；因为 behavior 是挂在他的子View 上面的
     *
     * @param start 从哪个view开始查找（比如 ViewPager）
     * @return 找到的 View，找不到返回 null
     */
    private static View findBottomSheetAncestor(View start) {
        View cur = start;
        // Checks the start view itself first; the walk ends when a parent is not a View, as at the
        // window root.
        while (cur != null) {
            ViewGroup.LayoutParams lp = cur.getLayoutParams();
            // Only views whose parent is a CoordinatorLayout carry these params, so any other
            // ancestor is skipped without a cast.
            if (lp instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.Behavior<?> b = ((CoordinatorLayout.LayoutParams) lp).getBehavior();
                // 只要这是我们的 BottomSheet，就认为是祖先
                if (b instanceof ViewPagerBottomSheetBehavior) {
                    return cur;
                }
            }
            ViewParent p = cur.getParent();
            cur = (p instanceof View) ? (View) p : null;
        }
        return null;
    }

    /**
     * 自动识别与 ViewPager 关联的 BottomSheet，并绑定页面切换关系
     *
     * @param pager 传入的 ViewPager
     */
    public static void attachPageListener(ViewPager pager) {
        View sheetView = findBottomSheetAncestor(pager);
        if (sheetView == null) {
            return;
        }
        // 绑定页面切换监听
        pager.addOnPageChangeListener(new PagerSheetListener(pager, sheetView));
    }

    /**
     * 用来响应 ViewPager 页面切换的监听器
     */
    private static class PagerSheetListener extends ViewPager.SimpleOnPageChangeListener {
        /**
         * Kept so the refresh can be posted to the pager's message queue.
         */
        private final ViewPager pager;
        private final ViewPagerBottomSheetBehavior<View> sheet;

        private PagerSheetListener(ViewPager pager, View sheetView) {
            this.pager = pager;
            this.sheet = ViewPagerBottomSheetBehavior.from(sheetView);
        }

        /**
         * Posting lets the refresh run after the current page-change callback has returned.
         */
        @Override public void onPageSelected(int position) {
            // 延后到 pager 的消息队列中执行
            pager.post(sheet::invalidateScrollingChild);
        }

    }

}
