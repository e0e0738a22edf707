package com.calvatec.native_page.fragments.adapter.vh;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.b_2;
import com.bumptech.glide.request.f_2;
import com.telletra.browser.R;
import com.calvatec.bean.HotContent;

public class BilibiliViewHold extends BaseTextViewHold {

    public TextView authorView;
    public TextView viewsView;
    public ImageView thumbView;

    private final f_2 thumbOptions;

    public BilibiliViewHold(@NonNull View itemView) {
        super(itemView);
        authorView = itemView.findViewById(R.id.tv_author);
        viewsView = itemView.findViewById(R.id.tv_video_view);
        thumbView = itemView.findViewById(R.id.iv_thumb);

        Context context = itemView.getContext();
        int thumbImgWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_100);
        int thumbImgHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_60);
        thumbOptions = f_2.m0()
                .W(R.drawable.ic_telletra_ic_error)
                .l(R.drawable.ic_telletra_ic_error)
                .V(thumbImgWidth, thumbImgHeight);
    }

    @Override
    public void bind(int position, HotContent hotContent) {

        titleView.setText(hotContent.getTitle() + "");
        authorView.setText(hotContent.getAuthor());
        viewsView.setText(hotContent.getVideo_view());
        b_2.u(thumbView).r(hotContent.getThumb()).a(thumbOptions).x0(thumbView);
    }
}
