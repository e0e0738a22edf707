/*
 * Public entry point that passes the context to the package-private factory and returns its
 * repository.
 */
package com.telletra.wallpaper.web;

import android.content.Context;

public final class WallpaperWebRepositoryProvider {

    public static IWallpaperWebRepository create(Context context) {
        return WallpaperWebRepositoryFactory.factory(context);
    }

}
