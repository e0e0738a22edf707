/*
 * Declares the bookmark operations a screen calls and the Callback through which background
 * results come back. Most query and edit methods return nothing and report later through Callback.
 * addFolder, getTotalBookmarkCount, loadFolder and showFolder answer directly.
 */
package com.calvatec.data;

import com.calvatec.bean.Bookmark;

import java.util.ArrayList;
import java.util.List;

public interface BookmarkSource {

    /**
     * Results arrive here; loadData carries the search string alongside its list, and
     * loadDataToPath carries a path string.
     */
    interface Callback{

        void loadData(String search,ArrayList<Bookmark> bookmarks);

        void loadDataToPath(ArrayList<Bookmark> bookmarks,String path);

        void addFolder(Bookmark bookmark);

        void rename(Bookmark bookmark);
    }

    Bookmark addFolder(Object bookmark, String name);

    void getBookmarkByKeyWord(String keyword);

    void getBookmarkByRoot();

    void deleteBookmark(Object bookmark, ArrayList<Bookmark> deleteBookmarks);

    void getBookmarkBySearchClick(String keyword);

    int getTotalBookmarkCount(Object bookmark);

    ArrayList<Bookmark> loadFolder(Bookmark bookmark);

    void setBookmarkTitle( Object item, String newTitle, String title);

    void setBookmarkTitleAndUrl( Object item, String newTitle, String title,String url,String newUrl);

    void destroy();

    List<Bookmark> showFolder(Bookmark bookmark, Object anObject);
}
