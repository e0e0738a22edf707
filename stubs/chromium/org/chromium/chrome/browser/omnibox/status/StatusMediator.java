// Stands in for the Chromium host's StatusMediator.
package org.chromium.chrome.browser.omnibox.status;

import android.view.View;

/** Puts the page's state on the {@link StatusView}. */
public class StatusMediator {
    private final StatusView mView;
    private boolean mUrlHasFocus;
    private int mPageSecurityLevel;
    private boolean mPageIsOffline;
    private boolean mPageIsPreview;

    public StatusMediator(StatusView view) {
        mView = view;
    }

    public void setStatusClickListener(View.OnClickListener listener) {
        mView.setStatusClickListener(listener);
    }

    public void setUrlHasFocus(boolean urlHasFocus) {
        mUrlHasFocus = urlHasFocus;
    }

    public void setAnimationsEnabled(boolean enabled) {
        mView.setAnimationsEnabled(enabled);
    }

    public void setShowIconsWhenUrlFocused(boolean showIconsWhenUrlFocused) {}

    public void setUseDarkColors(boolean useDarkColors) {}

    public void setSearchEngineVisible(boolean visible) {
        mView.setSearchEngineVisible(visible);
    }

    public void setTelletraSecurityIconIdentifier(String identifier) {
        mView.setTelletraStatus(identifier);
    }

    public void setSecurityIconResource(int icon) {
        mView.setStatusIcon(icon);
    }

    public void setSecurityIconDescription(int descriptionRes) {
        mView.setStatusIconDescription(descriptionRes);
    }

    public void setPageSecurityLevel(int level) {
        mPageSecurityLevel = level;
    }

    public void setPageIsOffline(boolean pageIsOffline) {
        mPageIsOffline = pageIsOffline;
        mView.setVerboseStatusTextVisible(pageIsOffline || mPageIsPreview);
    }

    public void setPageIsPreview(boolean pageIsPreview) {
        mPageIsPreview = pageIsPreview;
        mView.setVerboseStatusTextVisible(mPageIsOffline || pageIsPreview);
    }
}
