package com.telletra.browser;

import org.chromium.chrome.browser.ChromeApplication;

/** The browser's application: creates and connects the project's start-up classes. */
public class TelletraApplication extends ChromeApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        splitties.init.AppCtxKt.injectAsAppCtx(this);
    }
}
