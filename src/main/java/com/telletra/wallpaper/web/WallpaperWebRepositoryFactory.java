/*
 * Builds the wallpaper repository; each call returns a new TelletraWallpaperWebRepository for the
 * given context.
 */
package com.telletra.wallpaper.web;

import android.content.Context;

import com.telletra.wallpaper.web.impl.TelletraWallpaperWebRepository;

class WallpaperWebRepositoryFactory {

    static IWallpaperWebRepository factory(Context context) {
        return new TelletraWallpaperWebRepository(context);
    }

}
