/*
 * Decides whether a URL is the new tab page. If an injected activity's compositor is showing its
 * empty view, every URL is rejected; otherwise the URL must be non-null, parse as a URI, use an
 * internal scheme and have the host "newtab". A single shared instance comes from getInstance(),
 * and the empty-view check only applies after injectActivity() has been called.
 */
package org.chromium.chrome.browser.ntp.v2;

import java.net.URI;
import java.net.URISyntaxException;

import org.chromium.chrome.browser.ChromeActivity;
import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.chrome.browser.util.UrlUtilities;

public class TelletraNTPUrlChecker {

    private ChromeActivity mChromeActivity;

    /**
     * Holder's class is first loaded on the first getInstance() call, which is when INSTANCE is
     * created.
     */
    private static class Holder {
        private static TelletraNTPUrlChecker INSTANCE = new TelletraNTPUrlChecker();

        static TelletraNTPUrlChecker getInstance() {
            return INSTANCE;
        }
    }

    public static TelletraNTPUrlChecker getInstance(){
        return Holder.getInstance();
    }
    public void injectActivity(ChromeActivity chromeActivity){
        this.mChromeActivity = chromeActivity;
    }
    public boolean isNTPUrl(String url) {
        if(mChromeActivity != null) {
            CompositorViewHolder layout = mChromeActivity.getCompositorViewHolder();
            if(layout != null && layout.isShowEmptyView()) {
                return false;
            }
        }

        if (url == null) {
            return false;
        }

        try {
            URI uri = new URI(url);
            if (!UrlUtilities.isInternalScheme(uri)) {
                return false;
            }
            String host = uri.getHost();
            if (host == null) {
                String newStr = uri.getScheme() + "://" + uri.getSchemeSpecificPart();
                URI newUri = new URI(newStr);
                host = newUri.getHost();
            }
            return "newtab".equals(host);
        } catch (URISyntaxException e) {
            return false;
        }
    }
}
