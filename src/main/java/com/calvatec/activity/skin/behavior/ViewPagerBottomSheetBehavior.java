package com.calvatec.activity.skin.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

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
        return super.onLayoutChild(parent, child, layoutDirection);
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
