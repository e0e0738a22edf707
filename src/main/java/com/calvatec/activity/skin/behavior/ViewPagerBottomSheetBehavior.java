package com.calvatec.activity.skin.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * A bottom sheet whose content is a pager: when the page changes, the sheet looks for its
 * scrolling child again (invalidateScrollingChild), so dragging follows the page shown.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private WeakReference<V> sheet;

    public ViewPagerBottomSheetBehavior() {
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        sheet = new WeakReference<>(child);
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        // The base search walks a pager's pages in the order they were added, so it can keep the
        // list of a page that is not shown; its result is replaced by one from the current page.
        try {
            Field scrollingChild = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            scrollingChild.setAccessible(true);
            scrollingChild.set(this, new WeakReference<>(findScrollingChild(child)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return handled;
    }

    /**
     * The base search (the first visible nested-scrolling view, depth first), but through a pager
     * only its current page.
     */
    @Nullable
    private static View findScrollingChild(View view) throws ReflectiveOperationException {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (view instanceof ViewPager && !isCurrentPage((ViewPager) view, child)) {
                    continue;
                }
                View scrolling = findScrollingChild(child);
                if (scrolling != null) {
                    return scrolling;
                }
            }
        }
        return null;
    }

    /** Decor views (a tab strip) are no page and stay in the search. */
    private static boolean isCurrentPage(ViewPager pager, View child) throws ReflectiveOperationException {
        ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
        Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        return params.isDecor || position.getInt(params) == pager.getCurrentItem();
    }

    /** Lays the sheet out again, which makes the sheet find the scrolling child of the current page. */
    public void invalidateScrollingChild() {
        V view = sheet == null ? null : sheet.get();
        if (view != null) {
            view.requestLayout();
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }
}
