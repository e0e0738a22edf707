// Stands in for the Chromium host's CompositorViewHolder.
package org.chromium.chrome.browser.compositor;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.chromium.chrome.browser.compositor.layouts.LayoutManagerChrome;

/** The content area: the compositor view with the current tab's view over it. */
public class CompositorViewHolder extends FrameLayout {
    private final CompositorView mCompositorView;
    private final LayoutManagerChrome mLayoutManager = new LayoutManagerChrome();
    private View mTabView;
    private TouchEventHandler mTouchEventHandler;

    /** Sees the content's touches first (the app's side-swipe navigation); true takes the gesture. */
    public interface TouchEventHandler {
        boolean onInterceptTouchEvent(MotionEvent event);

        boolean onTouchEvent(MotionEvent event);
    }

    public CompositorViewHolder(Context context) {
        super(context);
        mCompositorView = new CompositorView(context);
        addView(mCompositorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CompositorView getCompositorView() {
        return mCompositorView;
    }

    public LayoutManagerChrome getLayoutManager() {
        return mLayoutManager;
    }

    /** Shows {@code view} (a tab's content) over the compositor view. */
    public void setTabView(View view) {
        if (view == mTabView) return;
        if (mTabView != null) removeView(mTabView);
        mTabView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public View getTabView() {
        return mTabView;
    }

    /** True while no tab content shows. */
    public boolean isShowEmptyView() {
        return mTabView == null;
    }

    public void setTouchEventHandler(TouchEventHandler handler) {
        mTouchEventHandler = handler;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mTouchEventHandler != null && mTouchEventHandler.onInterceptTouchEvent(event)) return true;
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchEventHandler != null && mTouchEventHandler.onTouchEvent(event)) return true;
        return super.onTouchEvent(event);
    }
}
