package app.bookmark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.calvatec.R;

import java.net.MalformedURLException;
import java.net.URL;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class FaviconLoader {

    private static int getSearchEngineIconRes(String url) {
        if (url.endsWith(".baidu.com") || url.endsWith("/baidu.com")) {
            return R.drawable.ic_zcsd_small_baidu;
        } else if (url.endsWith(".so.com") || url.endsWith("/so.com")) {
            return R.drawable.ic_zcsd_small_360;
        } else if (url.endsWith(".sogou.com") || url.endsWith("/sogou.com")) {
            return R.drawable.ic_zcsd_small_sougou;
        } else if (url.endsWith(".bing.com") || url.endsWith("/bing.com")) {
            return R.drawable.ic_zcsd_small_bing;
        } else if (url.endsWith(".google.com") || url.endsWith("/google.com")) {
            return R.drawable.ic_zcsd_small_google;
        }
        return -1;
    }

    public static void loadUrlIntoView(ImageView imageView, String url) {
        Glide.with(imageView)
                .load(url)
                .into(imageView);
    }

    /**
     * Urls containing chrome-native return the launcher icon. A malformed url is logged and yields
     * null.
     */
    public static Bitmap fetchFaviconBitmap(String bookmarkUrl, Context context) {
        Bitmap bitmap = null;

        try {
            if (bookmarkUrl.contains("chrome-native")) {
                return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            }

            URL url = new URL(bookmarkUrl);
            String host = url.getHost();
            String parent = url.getProtocol() + "://" + host;
            //搜索引擎使用内置小图标
            int searchEngineRes = getSearchEngineIconRes(parent);
            if (searchEngineRes != -1) {
                return BitmapFactory.decodeResource(context.getResources(), searchEngineRes);
            }

            // holder is a one-element array because a local captured by the anonymous target must
            // be effectively final, yet the callback has to store a value.
            final Bitmap[] holder = {null};
            //网址为m 开头,替换成www,表示手机端的网址
            if (host.startsWith("m.")) {
                host = "www." + host.substring(2);
            }
            String iconUrl = url.getProtocol() + "://" + host + "/favicon.ico";
            Glide.with(context)
                    .asBitmap()
                    .load(iconUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            holder[0] = resource;
                        }
                    });
            bitmap = holder[0];
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Unlike fetchFaviconBitmap, a malformed url falls back to the default item logo. Every
     * favicon request shows that logo while loading and on error.
     */
    public static void loadFaviconInto(ImageView imageView, String bookmarkUrl) {
        try {
            URL url = new URL(bookmarkUrl);
            String host = url.getHost();
            String parent = url.getProtocol() + "://" + host;
            //搜索引擎使用内置小图标
            int searchEngineRes = getSearchEngineIconRes(parent);
            if (searchEngineRes != -1) {
                Glide.with(imageView)
                        .load(searchEngineRes)
                        .into(imageView);
                return;
            }

            //书签小图标
            int iconError = R.mipmap.zcsd_item_logo;
            // dontAnimate keeps the placeholder-to-icon swap from cross-fading.
            RequestOptions options = RequestOptions.placeholderOf(iconError)
                    .error(iconError)
                    .dontAnimate();

            if (host.startsWith("m.")) {
                //网址为m 开头,替换成www,表示手机端的网址
                host = "www." + host.substring(2);
                String iconUrl = url.getProtocol() + "://" + host + "/favicon.ico";
                // A second request for the unmodified m. host's favicon, passed as the thumbnail of
                // the main request.
                RequestBuilder<Drawable> thumbRequest = Glide.with(imageView)
                        .load(parent + "/favicon.ico")
                        .apply(options);

                Glide.with(imageView)
                        .load(iconUrl)
                        .apply(options)
                        .thumbnail(thumbRequest)
                        .into(imageView);
            } else {
                String iconUrl = url.getProtocol() + "://" + host + "/favicon.ico";
                Glide.with(imageView)
                        .load(iconUrl)
                        .apply(options)
                        .into(imageView);
            }
        } catch (MalformedURLException err) {
            err.printStackTrace();
            Glide.with(imageView)
                    .load(R.mipmap.zcsd_item_logo)
                    .into(imageView);
        }
    }
}
