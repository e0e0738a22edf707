// Stand-in for Chromium's StatusMediator: turns the toolbar's state into the status view's icons.
package org.chromium.chrome.browser.omnibox.status;

import android.view.View;

public class StatusMediator {
    private final StatusView mView;
    private boolean mUrlHasFocus;
    private boolean mShowIconsWhenUrlFocused;
    private boolean mUseDarkColors;
    private int mPageSecurityLevel;
    private String mSecurityIconIdentifier;

    public StatusMediator(StatusView view) {
        mView = view;
    }

    public void setStatusClickListener(View.OnClickListener listener) { mView.setStatusClickListener(listener); }
    /**
     * In this stub these setters only store their value, and the offline and preview setters
     * ignore theirs; Chromium's mediator updates the status icons from them.
     */
    public void setUrlHasFocus(boolean hasFocus) { mUrlHasFocus = hasFocus; }
    public void setAnimationsEnabled(boolean enabled) { mView.setAnimationsEnabled(enabled); }
    public void setShowIconsWhenUrlFocused(boolean show) { mShowIconsWhenUrlFocused = show; }
    public void setUseDarkColors(boolean useDarkColors) { mUseDarkColors = useDarkColors; }
    public void setSearchEngineVisible(boolean visible) { mView.setSearchEngineVisible(visible); }
    public void setTelletraSecurityIconIdentifier(String identifier) {
        if (java.util.Objects.equals(identifier, mSecurityIconIdentifier)) return; // the view updates on a change
        mSecurityIconIdentifier = identifier;
        mView.setTelletraStatus(identifier);
    }
    public void setSecurityIconDescription(int resId) { mView.setStatusIconDescription(resId); }
    public void setPageSecurityLevel(int level) { mPageSecurityLevel = level; }
    public void setPageIsOffline(boolean offline) {}
    public void setPageIsPreview(boolean preview) {}
}
