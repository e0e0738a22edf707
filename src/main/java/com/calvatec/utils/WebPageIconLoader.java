package com.calvatec.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvatec.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutionException;

public class WebPageIconLoader {

    /**
     * Requests url appended to a fixed remote base, with no placeholder or error image.
     */
    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load("http://icons.example/"+url).into(imageView);
    }

    /**
     * Only the protocol and host are kept, dropping port, path and query, for both the drawable
     * lookup and the favicon request.
     */
    public static void loadWebPageUrlIcon(ImageView imageView, String url) {
        try {
            URL url2 = new URL(url);
            String host = url2.getHost();
            String hostUrl = url2.getProtocol()+"://"+host;
            int drawableId = loadDrawable(hostUrl);

            if(drawableId != -1) {
                Glide.with(imageView).load(drawableId).into(imageView);
            } else {
                RequestOptions options = RequestOptions.placeholderOf(R.mipmap.zcsd_item_logo)
                        .error(R.mipmap.zcsd_item_logo)
                        .dontAnimate();
                if(host.startsWith("m.")) {
                    // Try the "www." favicon first, then fall back to the mobile host
                    host = "www." + host.substring(2);
                    String wwwUrl = url2.getProtocol()+"://"+host+"/favicon.ico";
                    RequestBuilder<Drawable> builder = Glide.with(imageView).load(hostUrl+"/favicon.ico").apply(options);
                    Glide.with(imageView).load(wwwUrl).apply(options).error(builder).into(imageView);
                } else {
                    Glide.with(imageView).load(hostUrl+"/favicon.ico").apply(options).into(imageView);
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // An unparsable url shows the logo.
            Glide.with(imageView).load(R.mipmap.zcsd_item_logo).into(imageView);
        }
    }

    /**
     * Returns -1 when nothing matches. Only that domain and its subdomains match.
     */
    private static int loadDrawable(String url) {
        int id = -1;

        // The input starts with the protocol and ://. For each listed domain d, the /d test
        // therefore matches the bare domain and the .d test matches its subdomains, while a host
        // such as myd does not match.
        if(url.endsWith(".baidu.com") || url.endsWith("/baidu.com")) {
            id = R.drawable.ic_zcsd_small_baidu;
        } else if(url.endsWith(".so.com") || url.endsWith("/so.com")) {
            id = R.drawable.ic_zcsd_small_360;
        } else if(url.endsWith(".sogou.com") || url.endsWith("/sogou.com")) {
            id = R.drawable.ic_zcsd_small_sougou;
        } else if(url.endsWith(".bing.com") || url.endsWith("/bing.com")) {
            id = R.drawable.ic_zcsd_small_bing;
        } else if(url.endsWith(".google.com") || url.endsWith("/google.com")) {
            id = R.drawable.ic_zcsd_small_google;
        }
        return id;
    }

    /**
     * Returns the icon as a Bitmap, or null when the url cannot be parsed or the favicon load
     * fails. A url containing the substring tested first yields the launcher icon.
     */
    public static Bitmap loadWebPageUrlIcon(String url, Context context) {
        try {
            if(url.contains("chrome-native")) {
                return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            } else {
                URL url2 = new URL(url);
                String host = url2.getHost();
                String hostUrl = url2.getProtocol()+"://"+host;
                int drawableId = loadDrawable(hostUrl);

                if(drawableId != -1) {
                    return BitmapFactory.decodeResource(context.getResources(), drawableId);
                } else {
                    final Bitmap[] bitmap = {null};
                    hostUrl = url2.getProtocol()+"://"+host+"/favicon.ico";
                    if(host.startsWith("m.")) {
                        host = "www." + host.substring(2);
                        hostUrl = url2.getProtocol()+"://"+host+"/favicon.ico";
                    }
                    // Waits for the load; on the main thread it cannot wait, so null is returned there
                    try {
                        bitmap[0] = Glide.with(context).asBitmap().load(hostUrl).submit().get();
                    } catch (InterruptedException | ExecutionException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    return bitmap[0];
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Reached only after a MalformedURLException.
        return null;
    }

    public static void loadFullUrl(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
