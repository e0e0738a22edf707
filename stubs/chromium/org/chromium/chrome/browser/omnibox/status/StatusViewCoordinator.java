// Stand-in for Chromium's StatusViewCoordinator: owns the status view and its mediator.
package org.chromium.chrome.browser.omnibox.status;

import android.view.View;
import org.chromium.chrome.browser.toolbar.ToolbarDataProvider;

public class StatusViewCoordinator implements View.OnClickListener {
    protected final StatusView mStatusView;
    protected final StatusMediator mMediator;
    protected ToolbarDataProvider mToolbarDataProvider;
    protected boolean mUrlHasFocus;
    private final boolean mIsTablet;

    public StatusViewCoordinator(boolean isTablet, StatusView statusView) {
        mIsTablet = isTablet;
        mStatusView = statusView;
        mMediator = new StatusMediator(statusView);
    }

    public void setToolbarDataProvider(ToolbarDataProvider provider) {
        mToolbarDataProvider = provider;
        updateStatusIcon();
    }

    public void onNativeInitialized() {}
    public void onUrlFocusChange(boolean hasFocus) { mUrlHasFocus = hasFocus; }
    public void setShouldAnimateIconChanges(boolean shouldAnimate) {}
    public void setShowIconsWhenUrlFocused(boolean show) {}
    public void setUseDarkColors(boolean useDarkColors) {}
    /**
     * Empty in this stub, so no toolbar state reaches the mediator; Chromium's coordinator sends
     * the page's security state to its mediator here.
     */
    public void updateStatusIcon() {}
    public void startLoadCertificate() { mStatusView.startLoadCertificate(); }
    public void endLoadCertificate(int safeLevel) { mStatusView.endLoadCertificate(safeLevel); }
    public boolean onBackPressed() { return false; }
    public int getWidth() { return mStatusView.getWidth(); }
    public boolean isSearchEngineVisible() { return mStatusView.isSearchEngineVisible(); }
    @Override public void onClick(View v) {}
}
