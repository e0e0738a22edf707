// Stands in for the Chromium host's NewTabPage.
package org.chromium.chrome.browser.ntp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.compositor.layouts.content.InvalidationAwareThumbnailProvider;
import org.chromium.chrome.browser.native_page.NativePage;
import org.chromium.chrome.browser.native_page.NativePageHost;
import org.chromium.chrome.browser.omnibox.LocationBarVoiceRecognitionHandler;
import org.chromium.chrome.browser.suggestions.TileGroup;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;

/**
 * The host's new-tab page (chrome-native://newtab/). A subclass that returns true from
 * {@link #isOverride()} builds its view itself in {@link #initializeMainView}; otherwise the
 * host shows a plain page.
 */
public class NewTabPage implements NativePage, InvalidationAwareThumbnailProvider {
    /** The location bar's fake search box on the page. */
    public interface FakeboxDelegate {
        default boolean isUrlBarFocused() {
            return false;
        }

        default void setUrlBarFocus(boolean shouldBeFocused) {}
    }

    /** Hears the search box scroll. */
    public interface OnSearchBoxScrollListener {
        void onNtpScrollChanged(float scrollPercentage);
    }

    public static final String NTP_HOST = "newtab";

    protected final Tab mTab;
    protected final TabModelSelector mTabModelSelector;
    protected NewTabPageLayout mNewTabPageLayout;
    protected NewTabPageView.NewTabPageManager mNewTabPageManager = new NewTabPageView.NewTabPageManager() {};
    protected TileGroup.Delegate mTileGroupDelegate = new TileGroup.Delegate() {};
    protected boolean mSearchProviderHasLogo = true;
    protected final long mConstructedTimeNs;
    private View mPlainView;

    public NewTabPage(ChromeActivity activity, NativePageHost nativePageHost, TabModelSelector tabModelSelector) {
        mConstructedTimeNs = System.nanoTime();
        mTab = nativePageHost.getActiveTab();
        mTabModelSelector = tabModelSelector;
        if (!isOverride()) initializeMainView(activity);
    }

    /** True for chrome-native://newtab and chrome://newtab URLs. */
    public static boolean isNTPUrl(String url) {
        if (url == null) return false;
        return url.startsWith("chrome-native://" + NTP_HOST) || url.startsWith("chrome://" + NTP_HOST);
    }

    /** True when a subclass builds the page's view itself. */
    protected boolean isOverride() {
        return false;
    }

    /** Builds the page's view (the host's plain page). */
    protected void initializeMainView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(getTitle());
        mPlainView = view;
    }

    @Override public View getView() { return mPlainView; }
    @Override public String getTitle() { return "New tab"; }
    @Override public String getUrl() { return "chrome-native://newtab/"; }
    @Override public String getHost() { return NTP_HOST; }
    @Override public int getBackgroundColor() { return Color.WHITE; }
    @Override public boolean needsToolbarShadow() { return !mSearchProviderHasLogo; }
    @Override public void updateForUrl(String url) {}
    @Override public void destroy() {}

    public boolean isLocationBarShownInNTP() { return false; }
    public void getSearchBoxBounds(Rect bounds, Point translation) {}
    public void setFakeboxDelegate(FakeboxDelegate fakeboxDelegate) {}
    public void onTemplateURLServiceChanged() {}
    public void setVoiceRecognitionHandler(LocationBarVoiceRecognitionHandler voiceRecognitionHandler) {}
    public void setSearchBoxBackground(Drawable drawable) {}
    public void setSearchBoxAlpha(float alpha) {}
    public void setSearchProviderLogoAlpha(float alpha) {}
    public void setSearchBoxScrollListener(OnSearchBoxScrollListener listener) {}
    public void setUrlFocusAnimationsDisabled(boolean disable) {}
    public void setUrlFocusChangeAnimationPercent(float percent) {}

    @Override
    public boolean shouldCaptureThumbnail() {
        return false;
    }

    @Override
    public void captureThumbnail(Canvas canvas) {
        View view = getView();
        if (view != null) view.draw(canvas);
    }
}
