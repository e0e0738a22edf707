/*
 * Loads images into an ImageView with Glide. It takes either a relative path on a fixed image
 * host, or a site icon chosen from a page URL.
 */
package com.calvatec.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calvatec.R;

import java.net.MalformedURLException;
import java.net.URL;

public class ImageLoader {
    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load("http://images.example/" + url).into(imageView);//加载图片
    }

    public static void loadUrlIcon(ImageView imageView, String url) {
        try {
            URL theUrl = new URL(url);
            String site = theUrl.getProtocol() + "://" + theUrl.getHost();

            // A suffix of "/domain" matches the bare host right after "://", while ".domain"
            // matches any subdomain.
            if (site.endsWith(".baidu.com") || site.endsWith("/baidu.com")) {
                Glide.with(imageView).load(R.mipmap.zcsd_ic_small_baidu).into(imageView);
            } else if (site.endsWith(".so.com") || site.endsWith("/so.com")) {
                Glide.with(imageView).load(R.mipmap.zcsd_ic_small_360).into(imageView);
            } else if (site.endsWith(".sogou.com") || site.endsWith("/sogou.com")) {
                Glide.with(imageView).load(R.mipmap.zcsd_ic_small_sogou).into(imageView);
            } else if (site.endsWith(".bing.com") || site.endsWith("/bing.com")) {
                Glide.with(imageView).load(R.mipmap.zcsd_ic_small_bing).into(imageView);
            } else {
                String favicon = site + "/favicon.ico";
                Glide.with(imageView).load(favicon).into(imageView);
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Any URL that cannot be parsed falls back to the bundled generic item logo.
            Glide.with(imageView).load(R.mipmap.zcsd_item_logo).into(imageView);
        }
    }
}
