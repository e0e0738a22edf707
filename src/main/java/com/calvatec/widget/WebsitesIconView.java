/*
 * Shows either a fixed drawable or a site's favicon, which Glide loads from the root of the URL's
 * host. Every path first clears or replaces any Glide load still pending on this view, so a late
 * result cannot cover the newer icon.
 */
package com.calvatec.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.telletra.browser.R;

/**
 * A row icon: a folder's resource, or the favicon of a web site with a placeholder until it loads.
 */
public class WebsitesIconView extends AppCompatImageView {
    public WebsitesIconView(Context context) {
        super(context);
    }

    public WebsitesIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconRes(@DrawableRes int res) {
        Glide.with(this).clear(this);
        setImageResource(res);
    }

    public void loadIcon(String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        // Uri.parse does not throw on bad text. A string with no host, such as about:blank or a
        // bare word, gets a null host and shows the placeholder.
        if (uri == null || uri.getHost() == null) {
            Glide.with(this).clear(this);
            setImageResource(R.drawable.ic_website_placeholder);
            return;
        }
        Glide.with(this)
                .load(uri.getScheme() + "://" + uri.getHost() + "/favicon.ico")
                .placeholder(R.drawable.ic_website_placeholder)
                .error(R.drawable.ic_website_placeholder)
                .into(this);
    }
}
