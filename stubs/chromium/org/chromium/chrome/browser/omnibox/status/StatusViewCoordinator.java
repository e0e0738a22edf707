// Stands in for the Chromium host's StatusViewCoordinator.
package org.chromium.chrome.browser.omnibox.status;

import android.view.View;

import org.chromium.chrome.browser.toolbar.ToolbarDataProvider;

/** Drives the {@link StatusView} from the toolbar's data. */
public class StatusViewCoordinator implements View.OnClickListener {
    protected final StatusView mStatusView;
    protected final StatusMediator mMediator;
    protected final boolean mIsTablet;
    protected ToolbarDataProvider mToolbarDataProvider;
    protected boolean mUrlHasFocus;

    public StatusViewCoordinator(boolean isTablet, StatusView statusView) {
        mIsTablet = isTablet;
        mStatusView = statusView;
        mMediator = new StatusMediator(statusView);
    }

    public void setToolbarDataProvider(ToolbarDataProvider toolbarDataProvider) {
        mToolbarDataProvider = toolbarDataProvider;
    }

    public void onNativeInitialized() {
        mMediator.setStatusClickListener(this);
    }

    public void onUrlFocusChange(boolean urlHasFocus) {
        mMediator.setUrlHasFocus(urlHasFocus);
        mUrlHasFocus = urlHasFocus;
    }

    public void setShouldAnimateIconChanges(boolean shouldAnimate) {
        mMediator.setAnimationsEnabled(shouldAnimate);
    }

    public void setShowIconsWhenUrlFocused(boolean showIconsWhenUrlFocused) {
        mMediator.setShowIconsWhenUrlFocused(showIconsWhenUrlFocused);
    }

    public void setUseDarkColors(boolean useDarkColors) {
        mMediator.setUseDarkColors(useDarkColors);
    }

    /** Updates the icon from the toolbar's data. */
    public void updateStatusIcon() {
        if (mToolbarDataProvider == null) return;
        mMediator.setSecurityIconDescription(mToolbarDataProvider.getSecurityIconContentDescription());
        mMediator.setPageSecurityLevel(mToolbarDataProvider.getSecurityLevel());
    }

    public void startLoadCertificate() {
        mStatusView.startLoadCertificate();
    }

    public void endLoadCertificate(int securityLevel) {
        mStatusView.endLoadCertificate(securityLevel);
    }

    public boolean isSearchEngineVisible() {
        return mStatusView.isSearchEngineVisible();
    }

    /** The width the status view takes. */
    public int getWidth() {
        return mStatusView.getMeasuredWidth();
    }

    /** True when the back press was used (e.g. to close a popup). */
    public boolean onBackPressed() {
        return false;
    }

    public View getSecurityIconView() {
        return mStatusView.getSecurityButton();
    }

    @Override
    public void onClick(View view) {}
}
