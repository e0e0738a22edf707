/*
 * Finds the bottom sheet that hosts a ViewPager and keeps its ViewPagerBottomSheetBehavior in step
 * with page changes. setupViewPager walks up from the pager to the nearest view whose
 * CoordinatorLayout params carry that behavior. It then registers a page listener that calls the
 * behavior's invalidateScrollingChild on each page selection. If no such ancestor exists, nothing
 * is registered.
 */
package com.calvatec.activity.skin.behavior;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

public final class BottomSheetUtils {
    public static void setupViewPager(@NonNull ViewPager viewPager) {
        View bottomSheet = findBottomSheetParent(viewPager);
        if (bottomSheet != null) {
            viewPager.addOnPageChangeListener(new BottomSheetViewPagerListener(viewPager, bottomSheet));
        }
    }

    @Nullable
    private static View findBottomSheetParent(@Nullable View view) {
        View currentView = view;
        // The walk starts at the view itself, so a pager that is itself the sheet qualifies, and
        // it ends at the root, whose parent is not a View.
        while (currentView != null) {
            ViewGroup.LayoutParams params = currentView.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof ViewPagerBottomSheetBehavior) {
                return currentView;
            }
            ViewParent parent = currentView.getParent();
            currentView = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    private static class BottomSheetViewPagerListener extends ViewPager.SimpleOnPageChangeListener {
        private final ViewPager viewPager;
        private final ViewPagerBottomSheetBehavior<View> behavior;

        private BottomSheetViewPagerListener(ViewPager viewPager, View bottomSheet) {
            this.viewPager = viewPager;
            this.behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        }

        @Override
        public void onPageSelected(int position) {
            // Deferred with post so the call runs on a later pass of the UI thread, after the
            // current selection callback has returned.
            this.viewPager.post(this.behavior::invalidateScrollingChild);
        }
    }
}
