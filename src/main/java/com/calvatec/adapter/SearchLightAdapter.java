/*
 * Abstract base adapter that adds search keyword highlighting. It holds a query string. Its
 * onBindViewHolder does nothing when the query is empty and otherwise passes the query to
 * bindHighlight. The helpers are meant to run in order: splitQuery tokenizes the query with
 * WordMatcher, buildHighlight matches those tokens in a text and keeps the matches as spans in a
 * SearchModel2, and highlightText paints those spans in a color on a TextView.
 */
package com.calvatec.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calvatec.widget.TelletraTopBar;

import java.util.ArrayList;
import java.util.List;

import keyword.match.WordMatch;
import keyword.match.WordMatcher;

/**
 * 扩展：提供搜索关键字高亮
 */
public abstract class SearchLightAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Null until setQuery is called, which counts as empty, so no highlighting happens.
     */
    private String query;

    /**
     * Builds one char array per token, in the order WordMatcher.tokenize returns them.
     */
    protected char [][] splitQuery(String query ){
        List<String> querys = WordMatcher.tokenize(query);
        char [][] temp = new char[querys.size()][];
        for(int i = 0 ; i < temp.length;i++){
            temp[i] = querys.get(i).toCharArray();
        }
        return temp;
    }

    protected TelletraTopBar.TopBarHelper.SearchModel2 buildHighlight(String text, char[][] querys) {
        TelletraTopBar.TopBarHelper.SearchModel2 model = new TelletraTopBar.TopBarHelper.SearchModel2();
        Pair<Pair<Integer, Integer>, List<WordMatch>> wordIndex = WordMatcher.matchKeywords(text, querys);
        // titleIndex is filled only when the two Integer values in the result's first pair are
        // equal, compared with equals. Otherwise the model is returned without setting it.
        if (wordIndex.first.second.equals(wordIndex.first.first)) {  //根据wordIndex计算高亮范围
            model.titleIndex = toSpanList(wordIndex.second);
        }
        return model;
    }


    public String getQuery() {
        return query;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        String query = getQuery();
        // With an empty query the base sets no text at all, so subclasses that need plain text
        // must set it themselves.
        if (TextUtils.isEmpty(query)) return;
        bindHighlight(holder, position, query);
    }

    /**
     * Package-private, so concrete subclasses must live in this package.
     */
    abstract void bindHighlight(@NonNull VH holder, int position, String query);


    protected void highlightText(TextView textView, ForegroundColorSpan colorSpan, @Nullable String text, @Nullable List<Pair<Integer, Integer>> spanIndices) {
        // Null or empty text returns early and leaves the TextView's previous content in place.
        // Null spans show the text unstyled.
        if (TextUtils.isEmpty(text)) return;
        if (spanIndices == null) {
            textView.setText(text);
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        for (Pair<Integer, Integer> indices : spanIndices) {
            try {
                // CharacterStyle.wrap gives each range its own span object; setting the same span
                // object again would move it instead of adding a second highlight. A range outside
                // the text throws, gets caught, and is skipped, while the other ranges still
                // apply.
                ssb.setSpan(CharacterStyle.wrap(colorSpan), indices.first, indices.second, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        textView.setText(ssb);
    }

    /**
     * 将匹配结果转换为需要高亮的范围
     *
     * @param matches matches.
     * @return 返回需要高亮的范围
     */
    protected List<Pair<Integer, Integer>> toSpanList(List<WordMatch> matches) {
        // Copies startIndex and endIndex unchanged; setSpan later uses them as start and end
        // offsets.
        List<Pair<Integer, Integer>> spans = new ArrayList<>(matches.size());
        for (WordMatch match : matches) {
            spans.add(new Pair<>(match.startIndex, match.endIndex));
        }
        return spans;
    }

    /**
     * 设置待匹配的查询字符串
     *
     * @param query 查询
     */
    public void setQuery(String query) {
        // Does not rebind rows, so the caller must notify the adapter after changing the query.
        this.query = query;
    }
}
