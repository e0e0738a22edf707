/*
 * Row holder with title, author, view count and a thumbnail. Its bind does not call the base bind,
 * so the number view is neither filled nor colored here. The Glide options are built once per
 * holder: the same error drawable serves as placeholder and as failure image, and images are sized
 * to the dp_100 by dp_60 pixel dimensions.
 */
package com.calvatec.native_page.fragments.adapter.vh;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telletra.browser.R;
import com.calvatec.bean.HotContent;

public class BilibiliViewHold extends BaseTextViewHold {

    public TextView authorView;
    public TextView viewsView;
    public ImageView thumbView;

    /**
     * Built once in the constructor and reused on every bind.
     */
    private final RequestOptions thumbOptions;

    public BilibiliViewHold(@NonNull View itemView) {
        super(itemView);
        authorView = itemView.findViewById(R.id.tv_author);
        viewsView = itemView.findViewById(R.id.tv_video_view);
        thumbView = itemView.findViewById(R.id.iv_thumb);

        Context context = itemView.getContext();
        // Dimension resources are converted to pixels for the device's screen density.
        int thumbImgWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_100);
        int thumbImgHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
        thumbOptions = new RequestOptions()
                .placeholder(R.drawable.ic_telletra_ic_error)
                .error(R.drawable.ic_telletra_ic_error)
                .override(thumbImgWidth, thumbImgHeight);
    }

    @Override
    public void bind(int position, HotContent hotContent) {

        titleView.setText(hotContent.getTitle() + "");
        authorView.setText(hotContent.getAuthor());
        viewsView.setText(hotContent.getVideo_view());
        // Glide.with(view) ties the load to that view's lifecycle, and into(thumbView) cancels any
        // earlier load for the view, so a reused holder does not show the previous item's image.
        Glide.with(thumbView).load(hotContent.getThumb()).apply(thumbOptions).into(thumbView);
    }
}
