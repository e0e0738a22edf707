package com.telletra.browser;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import org.chromium.chrome.browser.ChromeApplication;

/** The browser's application: creates and connects the project's start-up classes. */
public class TelletraApplication extends ChromeApplication implements Configuration.Provider {
    @Override
    public void onCreate() {
        super.onCreate();
        splitties.init.AppCtxKt.injectAsAppCtx(this);
        com.telletra.browser.reader.ReaderUtils.init(this);
    }

    /** WorkManager starts on first use with this configuration (bookmark sync runs as work). */
    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
