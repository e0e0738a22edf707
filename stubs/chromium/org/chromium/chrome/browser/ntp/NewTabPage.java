// Stand-in for Chromium's NewTabPage: the native page for chrome-native://newtab. A subclass that returns true
// from isOverride() builds its own view in its constructor; otherwise this base class shows a plain page.
package org.chromium.chrome.browser.ntp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.native_page.NativePage;
import org.chromium.chrome.browser.native_page.NativePageHost;
import org.chromium.chrome.browser.omnibox.LocationBarVoiceRecognitionHandler;
import org.chromium.chrome.browser.suggestions.TileGroup;
import org.chromium.chrome.browser.ntp.v2.TelletraNTPUrlChecker;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tabmodel.TabModelSelector;

public class NewTabPage implements NativePage {
    public static final String NTP_HOST = "newtab";

    /** The toolbar's search box, which the page may focus. */
    public interface FakeboxDelegate {}

    /** Told when the page's search box scrolls. */
    public interface OnSearchBoxScrollListener {
        void onNtpScrollChanged(float scrollPercentage);
    }

    protected final Tab mTab;
    protected final NewTabPageView.NewTabPageManager mNewTabPageManager = new NewTabPageView.NewTabPageManager() {};
    protected final TileGroup.Delegate mTileGroupDelegate = new TileGroup.Delegate() {};
    protected boolean mSearchProviderHasLogo = true;
    protected final long mConstructedTimeNs = System.nanoTime();
    protected NewTabPageLayout mNewTabPageLayout;
    private View mPlainView;

    /** The app's checker decides (the host asks it). */
    public static boolean isNTPUrl(String url) {
        return TelletraNTPUrlChecker.getInstance().isNTPUrl(url);
    }

    public NewTabPage(ChromeActivity activity, NativePageHost nativePageHost, TabModelSelector selector) {
        mTab = nativePageHost.getActiveTab();
        if (!isOverride()) initializeMainView(activity);
    }

    /** Builds the page's view: the host's own page is a plain text view. */
    protected void initializeMainView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(getTitle());
        mPlainView = view;
    }

    protected boolean isOverride() { return false; }

    /** Releases what destroy() keeps; the tab calls it when it drops the page. */
    public void finalDestroy() {}

    @Override public void destroy() {}
    @Override public String getHost() { return "newtab"; }
    @Override public String getUrl() { return "chrome-native://newtab/"; }
    @Override public String getTitle() { return "New tab"; }
    @Override public int getBackgroundColor() { return 0xFFFFFFFF; }
    @Override public boolean needsToolbarShadow() { return true; }
    @Override public void updateForUrl(String url) {}
    public boolean isLocationBarShownInNTP() { return true; }
    public void getSearchBoxBounds(Rect bounds, Point offset) {}
    public void setFakeboxDelegate(FakeboxDelegate fakeboxDelegate) {}
    public void onTemplateURLServiceChanged() {}
    public void setVoiceRecognitionHandler(LocationBarVoiceRecognitionHandler handler) {}
    public void setSearchBoxBackground(Drawable drawable) {}
    public void setSearchBoxAlpha(float alpha) {}
    public void setSearchProviderLogoAlpha(float alpha) {}
    public void setSearchBoxScrollListener(OnSearchBoxScrollListener listener) {}
    public void setUrlFocusAnimationsDisabled(boolean disable) {}
    public void setUrlFocusChangeAnimationPercent(float percent) {}
    public boolean shouldCaptureThumbnail() { return false; }
    public void captureThumbnail(Canvas canvas) {}
    @Override public View getView() { return mPlainView; }
}
