// Stand-in for Chromium's LocationBarPhone (with LocationBarLayout): inflates its layout into itself, shows the
// toolbar data's URL in the URL bar and keeps the status view in step with the tab.
package org.chromium.chrome.browser.omnibox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.chromium.chrome.R;
import org.chromium.chrome.browser.omnibox.status.StatusView;
import org.chromium.chrome.browser.omnibox.status.StatusViewCoordinator;
import org.chromium.chrome.browser.toolbar.ToolbarDataProvider;

public class LocationBarPhone extends FrameLayout implements View.OnClickListener {
    protected final boolean mIsTablet = false;
    protected StatusViewCoordinator mStatusViewCoordinator;
    protected View mUrlActionContainer;
    protected View mUrlBar;
    protected ToolbarDataProvider mToolbarDataProvider;

    public LocationBarPhone(Context context, AttributeSet attrs, int layoutId) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mUrlBar = findViewById(R.id.url_bar);
        mUrlActionContainer = findViewById(R.id.url_action_container);
        mStatusViewCoordinator = new StatusViewCoordinator(mIsTablet, (StatusView) findViewById(R.id.location_bar_status));
    }

    public void setToolbarDataProvider(ToolbarDataProvider provider) {
        mToolbarDataProvider = provider;
        mStatusViewCoordinator.setToolbarDataProvider(provider);
        mStatusViewCoordinator.onNativeInitialized();
        updateLayoutParams();
    }

    /** Shows the current URL (empty on native pages, where the restored text is cleared) and status. */
    public void updateLoadingState() {
        if (mToolbarDataProvider == null) return;
        if (mToolbarDataProvider.shouldDisplaySearchTerms()) {
            restoreUrlBarText();
        } else if (mUrlBar instanceof TextView) {
            ((TextView) mUrlBar).setText(mToolbarDataProvider.getCurrentUrl());
        }
        mStatusViewCoordinator.updateStatusIcon();
    }

    protected void updateLayoutParams() {
        View container = getContainerView().findViewById(R.id.url_container);
        if (container == null || !(container.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        lp.setMarginStart(getUrlContainerMarginStart());
        lp.setMarginEnd(getUrlContainerMarginEnd());
        container.setLayoutParams(lp);
    }

    protected int getUrlContainerMarginStart() { return 0; }
    protected int getUrlContainerMarginEnd() { return 0; }
    public StatusViewCoordinator getStatusViewCoordinator() { return mStatusViewCoordinator; }
    public View getUrlBar() { return mUrlBar; }
    public void restoreUrlBarText() {}
    /**
     * Empty in this stub, so the URL bar's focus never changes; Chromium's location bar requests
     * or clears the URL bar's focus here.
     */
    public void setUrlBarFocus(boolean shouldBeFocused) {}
    public void setUrlBarFocusable(boolean focusable) {
        if (mUrlBar != null) mUrlBar.setFocusable(focusable);
    }
    public View getContainerView() { return this; }
    public boolean onBackPressed() { return mStatusViewCoordinator.onBackPressed(); }
    @Override public void onClick(View v) {}
}
