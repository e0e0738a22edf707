/*
 * Row holder that adds a score to the base number and title, showing values above 10000 in units
 * of 万 with one decimal.
 */
package com.calvatec.native_page.fragments.adapter.vh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telletra.browser.R;
import com.calvatec.bean.HotContent;

public class BaiduViewHold extends BaseTextViewHold {

    public TextView scoreView;

    public BaiduViewHold(@NonNull View itemView) {
        super(itemView);
        scoreView = itemView.findViewById(R.id.tv_score);
    }

    @Override
    public void bind(int position, HotContent hotContent) {
        super.bind(position, hotContent);
        String score = hotContent.getScore();
        int intScore;
        try {
            intScore = Integer.parseInt(score);
        } catch (NumberFormatException e) {
            intScore = 0;
        }
        // > 10000，转为以万为单位的格式
        if (intScore > 10000) {
            score = String.format("%.1f万", (float)intScore / (float)10000);
        }
        scoreView.setText(score);
    }
}
