// Stand-in for Chromium's ExternalNavigationDelegateImpl / ExternalNavigationHandler: a URL that no web page can
// show (an app's scheme or an intent: URL) is handed to the app that handles it. The embedder may ask the user
// first: it sets the asking step, which runs the start when the user agrees.
package org.chromium.chrome.browser.externalnav;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import java.util.Arrays;
import java.util.List;
import org.chromium.chrome.browser.tab.Tab;

public class ExternalNavigationDelegateImpl {
    /** Asks before {@code start} opens another app. */
    public interface AskOpenOtherApp {
        void ask(Tab tab, Intent intent, Context context, Runnable start);
    }

    private static final List<String> PAGE_SCHEMES =
            Arrays.asList("http", "https", "chrome", "chrome-native", "about", "javascript", "file", "data", "blob");
    private static AskOpenOtherApp sAskOpenOtherApp;

    public static void setAskOpenOtherApp(AskOpenOtherApp ask) {
        sAskOpenOtherApp = ask;
    }

    /** True when {@code url} went to another app (or to the asking step) instead of loading in the tab. */
    public static boolean shouldOverrideUrlLoading(Tab tab, String url) {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        if (scheme == null || PAGE_SCHEMES.contains(scheme.toLowerCase()) || tab.getActivity() == null) return false;
        Intent intent;
        try {
            intent = "intent".equalsIgnoreCase(scheme) ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                                      : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (Exception e) {
            return false;
        }
        Context context = tab.getActivity();
        List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 0);
        if (handlers.isEmpty()) return false;
        if (intent.getPackage() == null && handlers.size() == 1) {
            intent.setPackage(handlers.get(0).activityInfo.packageName);
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        final Intent target = intent;
        Runnable start = () -> context.startActivity(target);
        if (sAskOpenOtherApp != null) {
            sAskOpenOtherApp.ask(tab, target, context, start);
        } else {
            start.run();
        }
        return true;
    }

    /** The label of the app with this package, or null. */
    public static String getApplicationNameByPackageName(Context context, String packageName) {
        if (packageName == null) return null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            CharSequence label = pm.getApplicationLabel(info);
            return label == null ? null : label.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
