/*
 * Row holder that adds a score: blank for items numbered 0 or 1 that have no score, otherwise
 * parsed and shown in units of 万 above 10000.
 */
package com.calvatec.native_page.fragments.adapter.vh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telletra.browser.R;
import com.calvatec.bean.HotContent;

public class DouyinViewHold extends BaseTextViewHold {

    public TextView scoreView;

    public DouyinViewHold(@NonNull View itemView) {
        super(itemView);
        scoreView = itemView.findViewById(R.id.tv_score);
    }

    @Override
    public void bind(int position, HotContent hotContent) {
        super.bind(position, hotContent);
        String score = hotContent.getScore();
        // Both conditions must hold: an item numbered 0 or 1 that has a score still shows it.
        if ((hotContent.getNo() == 0 || hotContent.getNo() == 1) && hotContent.getScore() == null) {
            // 前两条没有分数时置空
            scoreView.setText("");
        } else {
            int intScore = Integer.parseInt(hotContent.getScore());
            // Example: 150000 becomes 15.0, shown as "15.0万".
            if (intScore > 10000) {
                score = String.format("%.1f万", (float) intScore / (float) 10000);
            }
            scoreView.setText(score);
        }
    }
}
