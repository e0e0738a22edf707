/*
 * Lets the user pick a folder to move selected bookmarks into. start turns the BookmarkId set into
 * strings in the intent and launches for a result. init parses them back, keeps only ids that
 * still exist, and closes early when none remain or the model is not loaded. The list shows move
 * destinations, with the current parent of the first bookmark marked as selected. Tapping a row
 * moves every kept bookmark, sets RESULT_OK and finishes, and onDestroy releases the model.
 */
package com.calvatec.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.calvatec.R;
import com.calvatec.adapter.FolderListAdapter;
import com.calvatec.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.util.IntentUtils;
import org.chromium.components.bookmarks.BookmarkId;

public class MoveFolderActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * The fragment passed to start receives the result under this request code.
     */
    public static final int REQUEST_CODE = 4444;
    static final String INTENT_BOOKMARKS_TO_MOVE = "MoveFolderActivity.bookmarksToMove";

    private BookmarkModel mModel;
    private ListView mBookmarkIdsList;
    private FolderListAdapter mBookmarkIdsAdapter;
    private List<BookmarkId> mBookmarksToMove;
    private BookmarkId mParentId;

    /**
     * 启动
     */
    public static void start(Fragment fragment, Set<BookmarkId> bookmarks) {
        Intent intent = new Intent(fragment.getContext(), MoveFolderActivity.class);
        // Ids are stored by their string form because the intent carries a string list; init
        // reverses this with getBookmarkIdFromString.
        ArrayList<String> bookmarksToMove = new ArrayList<String>(bookmarks.size());
        for (BookmarkId bookmark : bookmarks) {
            bookmarksToMove.add(bookmark.toString());
        }
        intent.putStringArrayListExtra(MoveFolderActivity.INTENT_BOOKMARKS_TO_MOVE, bookmarksToMove);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void init() {
        mModel = new BookmarkModel();
        setTitle(R.string.zcsd_move_to);
        List<String> bookmarksToMove = IntentUtils.safeGetStringArrayListExtra(
                getIntent(), INTENT_BOOKMARKS_TO_MOVE);
        // A missing extra or an unloaded model ends the screen before any views or lists are set
        // up.
        if (bookmarksToMove == null || !mModel.isBookmarkModelLoaded()) {
            finish();
            return;
        }
        mBookmarkIdsList = (ListView) findViewById(R.id.bookmark_folder_list);
        mBookmarkIdsList.setOnItemClickListener(this);
        mBookmarkIdsAdapter = new FolderListAdapter(this);
        mBookmarkIdsList.setAdapter(mBookmarkIdsAdapter);

        mBookmarksToMove = new ArrayList<>(bookmarksToMove.size());
        for (String bookmarkIdString : bookmarksToMove) {
            BookmarkId bookmarkId = BookmarkId.getBookmarkIdFromString(bookmarkIdString);
            // Ids whose bookmarks were removed in the meantime are dropped; for example, three ids
            // with one deleted leave two to move.
            if (mModel.doesBookmarkExist(bookmarkId)) {
                mBookmarksToMove.add(bookmarkId);
            }
        }
        if (mBookmarksToMove.isEmpty()) {
            finish();
            return;
        }
        // Only the first bookmark's parent is used to mark the current folder, even when the
        // selection spans several folders.
        mParentId = mModel.getBookmarkById(mBookmarksToMove.get(0)).getParentId();
        updateFolderList();
    }

    private void updateFolderList() {
        List<BookmarkId> folders = new ArrayList<>();
        List<Integer> depthList = new ArrayList<>();
        // folders and depthList are filled side by side, and the loop below reads depthList.get(i)
        // for folders.get(i).
        mModel.getMoveDestinations(folders, depthList, mBookmarksToMove);
        List<FolderListEntry> entries = new ArrayList<>(folders.size() + 3);
        for (int i = 0; i < folders.size(); ++i) {
            BookmarkId folder = folders.get(i);
            // Folders the model reports as not visible are skipped, so list positions do not line
            // up with indexes in folders.
            if (mModel.isFolderVisible(folder)) {
                String title = mModel.getBookmarkById(folder).getTitle();
                entries.add(new FolderListEntry(
                        folder, depthList.get(i), title, folder.equals(mParentId)));
            }
        }
        mBookmarkIdsAdapter.setEntryList(entries);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entry is read back from the adapter, so the position maps to the filtered entry
        // list.
        FolderListEntry item = (FolderListEntry) parent.getItemAtPosition(position);
        mModel.moveBookmarks(mBookmarksToMove, item.mId);
        ToastUtils.showToast(this, getString(R.string.zcsd_move_success));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Safe to reach even after an early finish in init, because mModel is created before any
        // check there.
        mModel.destroy();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.zcsd_activity_move_folder;
    }


    /**
     *  当前移动的位置bean
     */
    public static class FolderListEntry {
        /**
         * Row data built by updateFolderList; mIsSelected is true only for the folder equal to
         * mParentId.
         */
        public int mDepth;
        public BookmarkId mId;
        public String mTitle;
        public boolean mIsSelected;

        public FolderListEntry(BookmarkId id, int depth, String title, boolean isSelected) {
            mDepth = depth;
            mId = id;
            mTitle = title;
            mIsSelected = isSelected;
        }
    }
}
