/*
 * Forwards each icon request to a loader supplied at runtime through inject, behind one shared
 * instance that is created lazily.
 */
package com.calnolor.supportlayer;

import android.content.Context;

public class LargeIconLoaderProxy implements ILargeIconLoader {

    private ILargeIconLoader mRealImplementation;

    private LargeIconLoaderProxy() {

    }

    public static LargeIconLoaderProxy getInstance() {
        return Holder.INSTANCE;
    }

    public void inject(ILargeIconLoader loader) {
        mRealImplementation = loader;
    }

    @Override
    public void getLargeIconForUrl(Context context, String pkg, Callback callback) {
        // inject must run first: while no loader is set, this call throws NullPointerException.
        mRealImplementation.getLargeIconForUrl(context, pkg, callback);
    }

    private static class Holder {
        /**
         * The Holder class is initialized on the first getInstance call, so the JVM creates
         * exactly one instance.
         */
        private static LargeIconLoaderProxy INSTANCE = new LargeIconLoaderProxy();
    }
}
