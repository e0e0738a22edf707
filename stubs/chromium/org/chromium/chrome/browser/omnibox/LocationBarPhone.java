// Stands in for the Chromium host's LocationBarPhone.
package org.chromium.chrome.browser.omnibox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.chromium.chrome.browser.omnibox.status.StatusView;
import org.chromium.chrome.browser.omnibox.status.StatusViewCoordinator;
import org.chromium.chrome.browser.toolbar.ToolbarDataProvider;

/**
 * The phone location bar: the status icon, the URL bar and the URL action buttons. A non-zero
 * layout id is inflated into it (a merge layout holding url_bar, url_action_container and
 * location_bar_status).
 */
public class LocationBarPhone extends FrameLayout implements View.OnClickListener {
    protected StatusViewCoordinator mStatusViewCoordinator;
    protected boolean mIsTablet;
    protected View mUrlActionContainer;
    protected UrlBar mUrlBar;
    protected ToolbarDataProvider mToolbarDataProvider;

    public LocationBarPhone(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationBarPhone(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    private View child(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View urlBar = child("url_bar");
        if (urlBar instanceof UrlBar) mUrlBar = (UrlBar) urlBar;
        mUrlActionContainer = child("url_action_container");
        View status = child("location_bar_status");
        if (status instanceof StatusView) mStatusViewCoordinator = new StatusViewCoordinator(mIsTablet, (StatusView) status);
    }

    public void setToolbarDataProvider(ToolbarDataProvider toolbarDataProvider) {
        mToolbarDataProvider = toolbarDataProvider;
        if (mStatusViewCoordinator != null) mStatusViewCoordinator.setToolbarDataProvider(toolbarDataProvider);
    }

    public void onNativeInitialized() {
        if (mStatusViewCoordinator != null) mStatusViewCoordinator.onNativeInitialized();
    }

    /** Shows the current page's URL and its security state. */
    public void updateLoadingState(boolean updateUrl) {
        if (updateUrl && mUrlBar != null && mToolbarDataProvider != null) mUrlBar.setText(mToolbarDataProvider.getCurrentUrl());
        if (mStatusViewCoordinator != null) mStatusViewCoordinator.updateStatusIcon();
    }

    public StatusViewCoordinator getStatusViewCoordinator() {
        return mStatusViewCoordinator;
    }

    protected int getUrlContainerMarginStart() {
        return mStatusViewCoordinator == null ? 0 : mStatusViewCoordinator.getWidth();
    }

    protected int getUrlContainerMarginEnd() {
        return mUrlActionContainer == null ? 0 : mUrlActionContainer.getMeasuredWidth();
    }

    public void restoreUrlBarText() {
        if (mUrlBar != null && mToolbarDataProvider != null) mUrlBar.setText(mToolbarDataProvider.getCurrentUrl());
    }

    public void setUrlBarFocus(boolean shouldBeFocused) {
        if (mUrlBar == null) return;
        if (shouldBeFocused) mUrlBar.requestFocus(); else mUrlBar.clearFocus();
    }

    public void setUrlBarFocusable(boolean focusable) {
        if (mUrlBar == null) return;
        mUrlBar.setFocusable(focusable);
        mUrlBar.setFocusableInTouchMode(focusable);
    }

    public View getContainerView() {
        return this;
    }

    @Override
    public void onClick(View v) {}
}
