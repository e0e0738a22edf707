package com.telletra.browser;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.calvatec.chrome.ChromeOptionsInitializer;

import org.chromium.chrome.browser.ChromeApplication;
import org.chromium.chrome.browser.init.ChromeBrowserInitializer;
import org.chromium.chrome.browser.identity.CombineIdentificationGeneratorFactory;
import org.chromium.chrome.browser.init.v2.TelletraInitializer;
import org.chromium.chrome.browser.v2.BrowserActivityLifecycleCallbacks;
import org.chromium.chrome.browser.v2.ReaderActivityLifecycleCallbacks;
import org.chromium.chrome.browser.v2.UmengReaderReporter;

import app.login.LoginStatus;

/** The browser's application: creates and connects the project's start-up classes. */
public class TelletraApplication extends ChromeApplication implements Configuration.Provider {
    @Override
    public void onCreate() {
        super.onCreate();
        // start-up: analytics, skin and theme; device id; foreground tracking (the reader's
        // activities report from their own process); SDKs once the first run is complete (else
        // the welcome page's dismissal runs init)
        TelletraInitializer.INSTANCE.preInit(this);
        CombineIdentificationGeneratorFactory.registerGenerator(this);
        if (Build.VERSION.SDK_INT >= 28 && getProcessName().endsWith(":reader")) {
            new ReaderActivityLifecycleCallbacks(this);
            new UmengReaderReporter(this);
        } else {
            new BrowserActivityLifecycleCallbacks(this);
        }
        TelletraInitializer.INSTANCE.init();
        splitties.init.AppCtxKt.injectAsAppCtx(this);
        // reader: the book sources load (theme, sources, the site check the menu's clean mode asks)
        com.telletra.browser.reader.ReaderUtils.init(this);
        // bookmarks: the signed-in user is read back from the user store (and bookmark sync queued)
        LoginStatus.getInstance().observeStatus();
        // start-up: the icon loader made up front; the browser's option defaults once native is up
        com.calvatec.chrome.CrossComponentCommunication.INSTANCE.init();
        ChromeBrowserInitializer.getInstance().runNowOrAfterNativeInitialization(
                () -> ChromeOptionsInitializer.initChromeOptionsWithOptionVersion(this));
    }

    /** WorkManager starts on first use with this configuration (bookmark sync runs as work). */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
