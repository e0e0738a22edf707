/*
 * Process-wide singleton that remembers whether the bookmarks or the history page is current and
 * picks the matching empty-state image for the light or dark skin. The nested Holder creates the
 * instance on first getInstance call. mCurrentIndex starts at 0, which is INDEX_BOOKMARKS, until
 * setCurrentIndex changes it.
 */
package com.calvatec.bean;

import android.content.Context;

import androidx.annotation.IntDef;

import com.calvatec.R;

import app.skin.SkinManager;

public class BookmarkAndHistoryStateProvider {
    @Index
    private int mCurrentIndex;

    private static class Holder{
        private static BookmarkAndHistoryStateProvider INSTANCE = new BookmarkAndHistoryStateProvider();
        static BookmarkAndHistoryStateProvider getInstance2(){
            return INSTANCE;
        }
    }
    public static BookmarkAndHistoryStateProvider getInstance(){
        return BookmarkAndHistoryStateProvider.Holder.getInstance2();
    }

    public int getImageResource(Context context){
        boolean isLight = SkinManager.isLight(context);
        if(this.mCurrentIndex == Index.INDEX_HISTORY){
            return isLight ? R.drawable.ic_zcsd_no_history_normal : R.drawable.ic_zcsd_no_history_dark;
        }else if(this.mCurrentIndex == Index.INDEX_BOOKMARKS){
            return isLight ? R.drawable.ic_zcsd_no_bookmark_normal : R.drawable.ic_zcsd_no_bookmark_night;
        }
        // Any index other than the two defined values falls through to 0, meaning no drawable.
        return 0;
    }
    @Index public int getCurrentIndex(){
        return mCurrentIndex;
    }
    public void setCurrentIndex(@Index int index){
        this.mCurrentIndex = index;
    }

    @IntDef({Index.INDEX_BOOKMARKS, Index.INDEX_HISTORY})
    public @interface Index{
        int INDEX_BOOKMARKS = 0;
        int INDEX_HISTORY = INDEX_BOOKMARKS + 1;
    }
}
