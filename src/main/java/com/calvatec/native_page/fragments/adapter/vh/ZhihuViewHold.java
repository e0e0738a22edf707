/*
 * Row holder that replaces the base bind entirely, so the base top-icon handling for items
 * numbered 0 is not used. The first three positions get white numbers on badge backgrounds and all
 * later positions another color with no background. The score is shown as given, without
 * conversion, and the thumbnail is loaded by Glide at the dp_80 by dp_50 pixel dimensions with the
 * same error drawable as placeholder and failure image.
 */
package com.calvatec.native_page.fragments.adapter.vh;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telletra.browser.R;
import com.calvatec.bean.HotContent;

public class ZhihuViewHold extends BaseTextViewHold {

    public TextView scoreView;
    public ImageView thumbView;

    private final RequestOptions thumbOptions;

    public ZhihuViewHold(@NonNull View itemView) {
        super(itemView);
        scoreView = itemView.findViewById(R.id.tv_score);
        thumbView = itemView.findViewById(R.id.iv_thumb);

        Context context = itemView.getContext();
        // Dimension resources are converted to pixels once, when the holder is created.
        int thumbImgWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_80);
        int thumbImgHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_50);
        thumbOptions = new RequestOptions()
                .placeholder(R.drawable.ic_telletra_ic_error)
                .error(R.drawable.ic_telletra_ic_error)
                .override(thumbImgWidth, thumbImgHeight);
    }

    @Override
    public void bind(int position, HotContent hotContent) {
        noView.setText(hotContent.getNo()+"");
        titleView.setText(hotContent.getTitle()+"");
        // Position 0 uses ic_telletra_ic_hot_no_1, while positions 1 and 2 both use
        // ic_telletra_ic_hot_no_2.
        if (position == 0) {
            noView.setTextColor(Color.parseColor("#FFFFFF"));
            noView.setBackgroundResource(R.drawable.ic_telletra_ic_hot_no_1);
        } else if (position == 1) {
            noView.setTextColor(Color.parseColor("#FFFFFF"));
            noView.setBackgroundResource(R.drawable.ic_telletra_ic_hot_no_2);
        } else if (position == 2) {
            noView.setTextColor(Color.parseColor("#FFFFFF"));
            noView.setBackgroundResource(R.drawable.ic_telletra_ic_hot_no_2);
        } else {
            noView.setTextColor(Color.parseColor("#DEB983"));
            // Clearing the background keeps a reused holder from showing a badge left by an
            // earlier position.
            noView.setBackground(null);
        }
        scoreView.setText(hotContent.getScore());
        Glide.with(thumbView).load(hotContent.getThumb()).apply(thumbOptions).into(thumbView);
    }
}
