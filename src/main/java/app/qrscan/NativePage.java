package app.qrscan;

import android.graphics.Color;

import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.native_page.NativePageHost;
import org.chromium.chrome.browser.tab.EmptyTabObserver;
import org.chromium.chrome.browser.tab.Tab;

/**
 * Base of the app's native pages (own missing class, written from its subclasses QrTextPage and
 * EntertainmentNativePage). The subclass builds its view in initialize; the page observes the tab
 * that shows it, so onShown, onPageLoadStarted and onDestroyed reach the subclass; a page that
 * becomes the content of a visible tab counts as shown.
 */
public abstract class NativePage extends EmptyTabObserver
        implements org.chromium.chrome.browser.native_page.NativePage {
    protected final NativePageHost tabManager;
    private final Tab mTab;

    public NativePage(ChromeActivity activity, NativePageHost host) {
        tabManager = host;
        initialize(activity, host);
        mTab = host.getActiveTab();
        if (mTab != null) mTab.addObserver(this);
    }

    protected abstract void initialize(ChromeActivity activity, NativePageHost host);

    @Override
    public String getUrl() {
        return "chrome-native://" + getHost() + "/";
    }

    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public boolean needsToolbarShadow() {
        return true;
    }

    @Override
    public void updateForUrl(String url) {
    }

    @Override
    public void onContentChanged(Tab tab) {
        if (tab.getNativePage() == this && !tab.isHidden()) onShown(tab, 0);
    }

    @Override
    public void onDestroyed(Tab tab) {
        tab.removeObserver(this);
    }

    @Override
    public void destroy() {
        if (mTab != null) mTab.removeObserver(this);
    }
}
