/*
 * Maps a hot-list label to a view type, and a view type to an inflated row with its holder.
 * buildHotItemType turns a label into one of the six int constants. buildViewHold switches on such
 * an int to pick the matching layout and holder class. Both methods fall back to the base type, so
 * unknown input still yields a base row.
 */
package com.calvatec.native_page.fragments.adapter.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telletra.browser.R;

public class ViewHolderFactory {

    /**
     * View-type ids returned by buildHotItemType and switched on in buildViewHold. Zero is the
     * fallback for any unlisted label, so a new id must not reuse an existing value.
     */
    public static final int HOT_ITEM_TYPE_BASE = 0;
    public static final int HOT_ITEM_TYPE_BAIDU = 1;
    public static final int HOT_ITEM_TYPE_WEIBO = 2;
    public static final int HOT_ITEM_TYPE_BILIBILI = 3;
    public static final int HOT_ITEM_TYPE_ZHIHU = 4;
    public static final int HOT_ITEM_TYPE_DOUYIN = 5;

    /**
     * Inflates with attachToRoot false, so parent only supplies the context and layout params and
     * the view is not added to it here. Every branch assigns ret, so the result is never null. Any
     * unknown type, such as 7 or -1, gets the base layout and BaseTextViewHold.
     */
    public static BaseTextViewHold buildViewHold(int viewType, ViewGroup parent) {
        BaseTextViewHold ret = null;
        View itemView;
        switch (viewType) {
            case HOT_ITEM_TYPE_BAIDU:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.telletra_item_hot_baidu, parent, false);
                ret = new BaiduViewHold(itemView);
                break;
            case HOT_ITEM_TYPE_WEIBO:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.telletra_item_hot_weibo, parent, false);
                ret = new WeiboViewHold(itemView);
                break;
            case HOT_ITEM_TYPE_BILIBILI:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.telletra_item_hot_bilibili, parent, false);
                ret = new BilibiliViewHold(itemView);
                break;
            case HOT_ITEM_TYPE_ZHIHU:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.telletra_item_hot_zhihu, parent, false);
                ret = new ZhihuViewHold(itemView);
                break;
            case HOT_ITEM_TYPE_DOUYIN:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.telletra_item_hot_douyin, parent, false);
                ret = new DouyinViewHold(itemView);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.telletra_item_hot_base, parent, false);
                ret = new BaseTextViewHold(itemView);
        }

        return ret;
    }

    /**
     * Null is returned as type 0 before the switch, because switching on a null String throws
     * NullPointerException. Matching is exact and case-sensitive, so "Bilibili" with a capital B
     * falls to the default, type 0.
     */
    public static int buildHotItemType(String label){
        if (label == null) {
            return HOT_ITEM_TYPE_BASE;
        }
        int type;
        switch (label){
            case "百度":
                type = HOT_ITEM_TYPE_BAIDU;
                break;
            case "微博":
                type = HOT_ITEM_TYPE_WEIBO;
                break;
            case "知乎":
                type = HOT_ITEM_TYPE_ZHIHU;
                break;
            case "bilibili":
                type = HOT_ITEM_TYPE_BILIBILI;
                break;
            case "抖音":
                type = HOT_ITEM_TYPE_DOUYIN;
                break;
            default:
                type = HOT_ITEM_TYPE_BASE;
                break;
        }
        return type;
    }
}
