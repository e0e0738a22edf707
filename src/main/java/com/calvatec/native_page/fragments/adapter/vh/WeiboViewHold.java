/*
 * Row holder that adds a score taken from free text, keeping only its digits before formatting.
 */
package com.calvatec.native_page.fragments.adapter.vh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telletra.browser.R;
import com.calvatec.bean.HotContent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeiboViewHold extends BaseTextViewHold {

    public TextView scoreView;

    public WeiboViewHold(@NonNull View itemView) {
        super(itemView);
        scoreView = itemView.findViewById(R.id.tv_score);
    }

    /**
     * Example: "abc 123456" keeps only "123456", which is above 10000 and becomes "12.3万"; null or
     * text with no digits gives an empty score.
     */
    private String formatScore(String origin) {
        if (origin == null) {
            return "";
        }
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(origin);
        String score = m.replaceAll("").trim();
        // 不含数字时不显示分数
        if (score.isEmpty()) {
            return "";
        }
        int intScore = Integer.parseInt(score);
        if (intScore > 10000) {
            score = String.format("%.1f万", (float) intScore / (float) 10000);
        }
        return score;
    }

    @Override
    public void bind(int position, HotContent hotContent) {
        super.bind(position, hotContent);
        scoreView.setText(formatScore(hotContent.getScore()));
    }
}
