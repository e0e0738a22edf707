/*
 * Base row holder that shows an item's number and title; subclasses call bind and then fill their
 * own views, or replace bind outright.
 */
package com.calvatec.native_page.fragments.adapter.vh;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telletra.browser.R;
import com.calvatec.bean.HotContent;

/**
 * 仅序号、标题，适用于：
 * 微博热搜榜 、
 * 百度实时风云榜
 */
public class BaseTextViewHold extends RecyclerView.ViewHolder {

    public TextView noView;
    public TextView titleView;

    public BaseTextViewHold(@NonNull View itemView) {
        super(itemView);
        noView = itemView.findViewById(R.id.tv_no);
        titleView = itemView.findViewById(R.id.tv_title);
    }

    public void bind(int position, HotContent hotContent) {
        // String concatenation turns the number into text.
        noView.setText(hotContent.getNo()+"");
        titleView.setText(hotContent.getTitle()+"");
        // The first three positions share a highlight color and all later positions use grey.
        if (position == 0) {
            noView.setTextColor(Color.parseColor("#F26D5F"));
        } else if (position == 1) {
            noView.setTextColor(Color.parseColor("#F26D5F"));
        } else if (position == 2) {
            noView.setTextColor(Color.parseColor("#F26D5F"));
        } else {
            noView.setTextColor(Color.parseColor("#999999"));
        }
        // An item numbered 0 shows an icon instead of a number; the background is not reset for
        // other items, which HotItemAdapter.onViewRecycled handles.
        if (hotContent.getNo() == 0) {
            noView.setText("");
            noView.setBackgroundResource(R.drawable.ic_cqtech_ic_top);
        }
    }
}
