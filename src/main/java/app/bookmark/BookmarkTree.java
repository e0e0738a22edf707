/*
 * Converts bookmarks between two forms: the local flat list of Bookmark records, where each record
 * names its parent folder by path and carries a numeric state, and the SyncedBookmarks tree used
 * for upload and download. For upload, linked Bookmark trees become a tree with a synced root and
 * bookmark_bar/other branches. For download, the server tree is flattened back to state-4 records
 * whose parent paths are built from folder names. linkBookmarksUnder rebuilds child lists from
 * parent paths, and groupBookmarksByState sorts records by state. The rename and save helpers
 * write through BookmarkManager.
 */
package app.bookmark;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.calvatec.bean.Bookmark;
import com.calvatec.bean.SyncedBookmarks;

import homenav.BookmarkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BookmarkTree {

    /**
     * 将本地书签放入待上传的书签列表中
     */
    public static void copyLocalBookmarks(Context context, String uid, ArrayList<Bookmark> dataList) {
        // The favorites from a default BookmarkManager are copied rather than added, so the
        // originals keep their own uid and state. Name, url, folder flag and parent path carry
        // over to each copy; date does not.
        List<Bookmark> bookmarks = BookmarkManager.createDefault(context).getFavorites();
        if (bookmarks.size() > 0) {
            for (int i = 0; i < bookmarks.size(); i++) {
                Bookmark bookmark = bookmarks.get(i);
                Bookmark b = new Bookmark();
                b.uid = uid;
                b.name = bookmark.name;
                b.url = bookmark.url;
                b.isFolder = bookmark.isFolder;
                // Every copy is tagged with state 1 and the given uid.
                b.state = 1;
                b.parent = bookmark.parent;
                dataList.add(b);
            }
        }
    }


    /**
     * 获取书签树状图
     *
     * @param dataList 数据列表
     */
    public static SyncedBookmarks toSyncedBookmarks(ArrayList<Bookmark> dataList) {
        // Only items in dataList named exactly 移动设备书签 or 电脑文件夹 are used. Their getChildren lists
        // must already be linked, for example by linkBookmarksUnder, because the walk below
        // follows getChildren rather than parent paths.
        SyncedBookmarks syncedBookmarks = new SyncedBookmarks();

        SyncedBookmarks.Children root = new SyncedBookmarks.Children();
        root.name = "移动设备书签";
        root.type = "folder";
        root.children = new ArrayList<>();
        // The mobile root is attached even when no item matches, so synced is always set in the
        // result.
        syncedBookmarks.synced = root;

        SyncedBookmarks.Children bookmarksBar = new SyncedBookmarks.Children();
        bookmarksBar.name = "电脑文件夹";
        bookmarksBar.type = "folder";
        bookmarksBar.children = new ArrayList<>();

        for (Bookmark bookmark : dataList) {
            if (TextUtils.equals("移动设备书签", bookmark.name)) {//搜索同步文件夹
                appendSyncedChildren(root, "/根目录/移动设备书签", bookmark.getChildren());
            } else if (TextUtils.equals("电脑文件夹", bookmark.name)) {//搜索bookmark_bar文件夹
                appendSyncedChildren(bookmarksBar, "/根目录/电脑文件夹", bookmark.getChildren());
            }
        }

        // The computer folder itself is not attached. Its first two children become bookmark_bar
        // and other, in that order. With one child or three, both fields keep whatever the new
        // SyncedBookmarks had.
        if (bookmarksBar.children.size() == 2) {//存在两个文件夹
            syncedBookmarks.bookmark_bar = bookmarksBar.children.get(0);
            syncedBookmarks.other = bookmarksBar.children.get(1);
        }
        return syncedBookmarks;
    }

    /**
     * Each Bookmark is copied into a Children node appended to parent. The type is "folder" or
     * "url" from isFolder, and path is the bookmark's parent string. The walk recurses depth-first
     * into non-empty child lists, so sibling order is kept.
     */
    private static void appendSyncedChildren(SyncedBookmarks.Children parent, String parentPath, List<Bookmark> children) {
        for (Bookmark bookmark : children) {
            SyncedBookmarks.Children child = new SyncedBookmarks.Children();
            child.name = bookmark.name;
            child.url = bookmark.url;
            child.type = bookmark.isFolder ? "folder" : "url";
            child.path = bookmark.parent;
            child.date = bookmark.date;
            // children is always a fresh list, so a leaf node carries an empty list rather than
            // null.
            child.children = new ArrayList<>();
            parent.children.add(child);

            if (!bookmark.getChildren().isEmpty()) {
                appendSyncedChildren(child, null, bookmark.getChildren());
            }
        }
    }

    /**
     * 将数据库中的树状图转换为上传接口需要的树状图
     */
    public static SyncedBookmarks convertFolderToSynced(Bookmark root) {
        // Unlike toSyncedBookmarks, this picks the two top folders by the getPath() of root's
        // children rather than by name. When root has no children, it returns a SyncedBookmarks
        // with no synced node.
        SyncedBookmarks syncedBookmarks = new SyncedBookmarks();
        List<Bookmark> children = root.getChildren();
        if (children.isEmpty()) {
            return syncedBookmarks;
        }

        SyncedBookmarks.Children mobile = new SyncedBookmarks.Children();
        mobile.name = "移动设备书签";
        mobile.type = "folder";
        mobile.children = new ArrayList<>();
        syncedBookmarks.synced = mobile;

        SyncedBookmarks.Children folderBookmarks = new SyncedBookmarks.Children();
        folderBookmarks.name = "电脑文件夹";
        folderBookmarks.type = "folder";
        folderBookmarks.children = new ArrayList<>();

        for (Bookmark bookmark : children) {
            String path = bookmark.getPath();
            if (TextUtils.equals("/根目录/移动设备书签", path)) {
                appendSyncedChildren(mobile, path, bookmark.getChildren());
            } else if (TextUtils.equals("/根目录/电脑文件夹", path)) {
                appendSyncedChildren(folderBookmarks, path, bookmark.getChildren());
            }
        }
        if (folderBookmarks.children.size() == 2) {//存在两个文件夹
            syncedBookmarks.bookmark_bar = folderBookmarks.children.get(0);
            syncedBookmarks.other = folderBookmarks.children.get(1);
        }
        return syncedBookmarks;
    }

    /**
     * 将本地用户根目录利用parent关系连成树
     */
    public static ArrayList<Bookmark> linkRootBookmarks(List<Bookmark> bookmarks) {
        // Items whose parent is exactly "/根目录" are returned. Their descendants are reached through
        // the child lists that linkBookmarksUnder fills in.
        return linkBookmarksUnder(bookmarks, "/根目录");
    }


    /**
     * Each folder in the list gets every item whose parent equals its getPath() appended to its
     * children, so the tree is built in place on the given objects. Folders' child lists are
     * expected to start empty, because matches are appended, not replaced. Only items whose parent
     * equals parentPath are returned.
     */
    public static ArrayList<Bookmark> linkBookmarksUnder(List<Bookmark> bookmarks, String parentPath) {
        ArrayList<Bookmark> topChildren = new ArrayList<>();
        for (Bookmark bookmark1 : bookmarks) {
            if (TextUtils.equals(parentPath, bookmark1.parent)) {
                topChildren.add(bookmark1);
            }

            if (bookmark1.isFolder) {
                for (Bookmark bookmark2 : bookmarks) {
                    if (TextUtils.equals(bookmark2.parent, bookmark1.getPath())) {
                        bookmark1.getChildren().add(bookmark2);
                    }
                }
            }
        }
        return topChildren;
    }

    /**
     * 服务器获取树状图转换为本地用的树状图
     */
    public static ArrayList<Bookmark> toLocalBookmarks(SyncedBookmarks syncedBookmarks) {
        // Builds a flat list of records with state 4 and a parent path. The mobile folder and the
        // computer folder are added first, through the three-argument constructor with "/根目录" and
        // 4.
        ArrayList<Bookmark> dataList = new ArrayList<>();//临时数据列表
        SyncedBookmarks.Children mobileFolder = syncedBookmarks.synced;
        // A missing synced branch still yields an empty mobile folder record, so the list always
        // starts with both top folders.
        if (mobileFolder == null) {
            //服务器没有返回移动设备书签文件夹时新建一个空的
            mobileFolder = new SyncedBookmarks.Children();
            mobileFolder.name = "移动设备书签";
            mobileFolder.type = "folder";
            mobileFolder.children = new ArrayList<>();
        }

        dataList.add(new Bookmark(mobileFolder.name, "/根目录", 4));
        // Direct children of the mobile folder go through appendRenamedBookmarks, which renames
        // name clashes. Deeper levels and the computer branch use appendLocalBookmarks, which
        // skips them instead.
        if (!mobileFolder.children.isEmpty()) {
            //同步文件夹的下面还有东西 移动设备书签文件夹
            appendRenamedBookmarks(mobileFolder.children, dataList, "/根目录" + File.separator + mobileFolder.name);
        }

        //电脑文件夹需要合并bookmark_bar和other这两部分
        SyncedBookmarks.Children parentFolder = new SyncedBookmarks.Children();
        parentFolder.name = "电脑文件夹";
        parentFolder.type = "folder";
        dataList.add(new Bookmark("电脑文件夹", "/根目录", 4));

        // bookmark_bar and other become the direct children of 电脑文件夹, in that order. A later
        // toSyncedBookmarks can then split them again as the first and second child.
        List<SyncedBookmarks.Children> computerFolders = new ArrayList<>();
        if (syncedBookmarks.bookmark_bar != null) {
            computerFolders.add(syncedBookmarks.bookmark_bar);
        }

        if (syncedBookmarks.other != null) {
            computerFolders.add(syncedBookmarks.other);
        }
        // Paths join with File.separator, which is "/" on Android, giving "/根目录/电脑文件夹" for the
        // computer branch.
        appendLocalBookmarks(computerFolders, dataList, "/根目录" + File.separator + parentFolder.name);
        parentFolder.children = computerFolders;

        return dataList;
    }

    /**
     * Walks depth-first, setting each record's parent to the path of its folder. For example, a
     * folder "a" under "/根目录/电脑文件夹" hands "/根目录/电脑文件夹/a" to its own children.
     */
    private static void appendLocalBookmarks(List<SyncedBookmarks.Children> fromSynced, ArrayList<Bookmark> dataList, String parent) {
        for (SyncedBookmarks.Children child : fromSynced) {
            Bookmark bookmark = new Bookmark();
            bookmark.name = child.name;
            bookmark.url = child.url;
            bookmark.isFolder = "folder".equals(child.type);
            bookmark.parent = parent;
            bookmark.date = child.date;
            bookmark.state = 4;
            // Duplicates are judged by Bookmark's equals against everything collected so far. When
            // a folder is skipped, its whole subtree is skipped with it, because the recursion
            // below is never reached.
            if (dataList.contains(bookmark)) {
                //已存在相同的书签则跳过，避免重复
                continue;
            }
            dataList.add(bookmark);

            if (child.children != null && !child.children.isEmpty()) {
                appendLocalBookmarks(child.children, dataList, parent + File.separator + child.name);
            }
        }
    }

    /**
     * Returns every descendant of root in pre-order, without root itself. flattenChildren empties
     * each folder's child list after visiting it, so the linked tree under root is taken apart.
     */
    public static List<Bookmark> collectDescendants(Bookmark root) {
        ArrayList<Bookmark> bookmarks = new ArrayList<>();
        flattenChildren(bookmarks, root);
        return bookmarks;
    }

    /**
     * Walks down from root along children whose getPath() is a prefix of the target, adding each
     * one passed, and adds root once when its path equals prefix. For example, with prefix
     * "/根目录/a/b", a child at "/根目录/a" is added and searched. Inside it, the child at "/根目录/a/b" is
     * added, and its recursive call then finds it already present.
     */
    public static void collectPathMatches(Bookmark root, List<Bookmark> result, String prefix) {
        String rootPath = root.getPath();
        if (TextUtils.equals(rootPath, prefix)) {
            if (!result.contains(root)) {
                result.add(root);
            }
        } else {
            for (Bookmark child : root.getChildren()) {
                String childPath = child.getPath();
                if (prefix.startsWith(childPath)) {
                    result.add(child);
                    collectPathMatches(child, result, prefix);
                }
            }
        }
    }

    /**
     * 按状态把书签分组，并为缺少父文件夹的书签补建文件夹
     * 返回值的键: 4 两边都有的状态4书签, 0 其它状态的书签, 1 只在fromUser中的书签及补建的文件夹,
     * 2 状态为2的书签, 3 不在fromUser中的状态4书签
     *
     * @param dataList
     * @param fromUser
     */
    public static ArrayMap<Integer, ArrayList<Bookmark>> groupBookmarksByState(ArrayList<Bookmark> dataList, ArrayList<Bookmark> fromUser) {
        // Records kept from the server or queued for upload are passed to
        // folderIndex.recordFolder. The second pass asks containsFolder which parent paths still
        // lack a folder record.
        BookmarkFolderIndex folderIndex = new BookmarkFolderIndex();

        ArrayList<Bookmark> normalFromServer = new ArrayList<>();
        ArrayList<Bookmark> needUpload = new ArrayList<>();
        ArrayList<Bookmark> needDelete = new ArrayList<>();
        ArrayList<Bookmark> needReplace = new ArrayList<>();
        ArrayList<Bookmark> newFolderData = new ArrayList<>();

        for (Bookmark bookmark : dataList) {
            int status = bookmark.state;
            if (status == 4) {
                // Membership in fromUser uses Bookmark's equals. A state-4 record is kept once,
                // even if dataList repeats it.
                if (fromUser.indexOf(bookmark) >= 0) {
                    if (!newFolderData.contains(bookmark)) {
                        newFolderData.add(bookmark);
                        folderIndex.recordFolder(bookmark);
                    }
                } else {
                    needDelete.add(bookmark);
                }
            } else if (status == 2) {
                needReplace.add(bookmark);
            } else {
                normalFromServer.add(bookmark);
                folderIndex.recordFolder(bookmark);
            }
        }

        // fromUser entries not found in dataList are the uploads.
        for (Bookmark bookmark : fromUser) {
            if (dataList.contains(bookmark)) {
                continue;
            }
            needUpload.add(bookmark);
            folderIndex.recordFolder(bookmark);
        }

        //以文件夹为单位构建数据
        ArrayList<Bookmark> createFolderAndUrl = new ArrayList<>();
        createFolderAndUrl.addAll(normalFromServer);
        createFolderAndUrl.addAll(needUpload);
        // Folders created in this loop are added to needUpload but not to createFolderAndUrl, so
        // they are not scanned themselves. Because they are recorded in folderIndex, later records
        // sharing the same parent do not create it again.
        for (Bookmark bookmark : createFolderAndUrl) {
            String parentPath = bookmark.parent;

            // Walks up a missing parent path one level per pass. For example, parent "/根目录/x/y",
            // with neither folder known, creates folder "y" with parent "/根目录/x", then "x" with
            // parent "/根目录". The walk stops once containsFolder reports a path, or after a folder
            // whose own parent has no separator.
            while (!folderIndex.containsFolder(parentPath)) {
                //表明没有父文件夹,构建文件夹
                int pos = parentPath.lastIndexOf(File.separator);
                String path = parentPath.substring(0, pos);//排除父结点后的路径
                String folderName = parentPath.substring(pos + 1);//构建文件夹的名字
                Bookmark newBookmark = new Bookmark();
                // Each created folder borrows id, uid and date from the record that needed it.
                newBookmark.id = bookmark.id;
                newBookmark.uid = bookmark.uid;
                newBookmark.name = folderName;
                newBookmark.isFolder = true;
                newBookmark.parent = path;
                newBookmark.date = bookmark.date;
                newBookmark.state = 4;
                needUpload.add(newBookmark);
                folderIndex.recordFolder(newBookmark);
                if (path.lastIndexOf(File.separator) < 0) {
                    break;
                }
                parentPath = path;
            }
        }

        ArrayMap<Integer, ArrayList<Bookmark>> results = new ArrayMap<>();
        results.put(4, newFolderData);
        results.put(0, normalFromServer);
        results.put(1, needUpload);
        results.put(2, needReplace);
        results.put(3, needDelete);
        return results;
    }

    /**
     * writeBookmarks re-parents the children under parent and marks them state 1. With isNewFolder
     * set, it first adds a state-2 record of each item at its old place.
     */
    public static void saveBookmarks(BookmarkManager manager, List<Bookmark> children, String parent, boolean isNewFolder) {
        writeBookmarks(manager, children, parent, isNewFolder);
    }

    /**
     * Adds a state-2 record under the old name first, then passes the renamed entry with state 1
     * to manager.update. Folder children are re-created under current.getPath(), which is read
     * after the new name is set.
     */
    public static void renameBookmark(BookmarkManager manager, Bookmark current, String originName, String curName) {
        Bookmark changed = new Bookmark();//新增原先名字的数据
        changed.name = originName;
        changed.url = current.url;
        changed.isFolder = current.isFolder;
        changed.parent = current.parent;
        changed.state = 2;
        manager.addGetId(changed);

        current.name = curName;
        current.state = 1;
        manager.update(current);

        if (current.isFolder) {
            replaceBookmarks(manager, current.getChildren(), current.getPath());
        }
    }

    /**
     * Uses the same two-record scheme as renameBookmark, with the old url kept in the state-2
     * record. Children are re-created only when the name changed, so a url-only edit leaves them
     * alone.
     */
    public static void renameBookmarkUrl(BookmarkManager manager, Bookmark current, String originName, String curName, String originUrl, String curUrl) {
        Bookmark changed = new Bookmark();//新增原先名字的数据
        changed.name = originName;
        changed.url = originUrl;
        changed.isFolder = current.isFolder;
        changed.parent = current.parent;
        changed.state = 2;
        manager.addGetId(changed);
        current.name = curName;
        current.url = curUrl;
        current.state = 1;
        manager.update(current);

        if (current.isFolder && !TextUtils.equals(originName, curName)) {
            replaceBookmarks(manager, current.getChildren(), current.getPath());
        }
    }

    /**
     * Unlike renameBookmark, no state-2 record is added and state is left as it was. The folder's
     * descendants are re-parented under the new getPath() through moveBookmarks.
     */
    public static void renameInPlace(BookmarkManager manager, Bookmark current, String originName, String curName) {
        current.name = curName;
        manager.update(current);
        if (current.isFolder) {
            moveBookmarks(manager, current.getChildren(), current.getPath());
        }
    }

    /**
     * An in-place variant of renameBookmarkUrl: descendants move only when the name changed.
     */
    public static void renameAndRelocate(BookmarkManager manager, Bookmark current, String originName, String curName, String originUrl, String curUrl) {
        current.name = curName;
        current.url = curUrl;
        manager.update(current);
        if (current.isFolder && !TextUtils.equals(originName, curName)) {
            moveBookmarks(manager, current.getChildren(), current.getPath());
        }
    }

    /**
     * Each child is marked state 2 and given to manager.update, while a state-1 copy is added
     * under the new parent. Recursion uses the copy's path but the original's children, and copies
     * get no linked children.
     */
    private static void replaceBookmarks(BookmarkManager manager, ArrayList<Bookmark> children, String parent) {
        for (Bookmark bookmark : children) {
            bookmark.state = 2;
            manager.update(bookmark);
            Bookmark copy = new Bookmark();
            copy.name = bookmark.name;
            copy.url = bookmark.url;
            copy.isFolder = bookmark.isFolder;
            copy.parent = parent;
            copy.state = 1;
            manager.addGetId(copy);

            if (bookmark.isFolder && !bookmark.getChildren().isEmpty()) {
                replaceBookmarks(manager, bookmark.getChildren(), copy.getPath());
            }
        }
    }

    /**
     * Updates each descendant's parent top-down. A folder's getPath() is therefore read after its
     * own parent was changed, and its children receive the new path.
     */
    private static void moveBookmarks(BookmarkManager manager, ArrayList<Bookmark> children, String parent) {
        for (Bookmark bookmark : children) {
            bookmark.parent = parent;
            manager.update(bookmark);
            if (bookmark.isFolder && !bookmark.getChildren().isEmpty()) {
                moveBookmarks(manager, bookmark.getChildren(), bookmark.getPath());
            }
        }
    }

    /**
     * Works in pre-order, adding each child before its descendants. A null or empty child list
     * ends the branch.
     */
    private static void flattenChildren(ArrayList<Bookmark> bookmarks, Bookmark bookmark) {
        List<Bookmark> children = bookmark.getChildren();
        if (children == null || children.isEmpty()) {
            return;
        }

        for (Bookmark child : children) {
            bookmarks.add(child);
            if (child.isFolder) {
                flattenChildren(bookmarks, child);
                // Clearing comes after the recursion, so the descendants are collected first.
                // Root's own list is left intact.
                child.getChildren().clear();
            }
        }
    }

    /**
     * Child paths are built as parent + File.separator + name from the just-updated record. For
     * example, folder "a" moved under "/根目录/b" hands "/根目录/b/a" to its children. isNewFolder is
     * passed down, so the whole subtree is handled the same way.
     */
    private static void writeBookmarks(BookmarkManager manager, List<Bookmark> children, String parent, boolean isNewFolder) {
        for (Bookmark bookmark : children) {
            if (isNewFolder) {
                Bookmark copy = new Bookmark();
                copy.name = bookmark.name;
                copy.url = bookmark.url;
                copy.isFolder = bookmark.isFolder;
                // The copy keeps the old parent, because bookmark.parent is overwritten only after
                // this.
                copy.parent = bookmark.parent;
                copy.state = 2;
                manager.addGetId(copy);
            }

            bookmark.parent = parent;
            bookmark.state = 1;
            manager.update(bookmark);
            if (bookmark.isFolder && !bookmark.getChildren().isEmpty()) {
                writeBookmarks(manager, bookmark.getChildren(), bookmark.parent + File.separator + bookmark.name, isNewFolder);
            }
        }
    }

    /**
     * Renames name clashes instead of dropping them. The postfix starts at 1 and grows by one for
     * each sibling in fromSynced whose name equals the current candidate, in one ordered scan. For
     * example, a clash on "a" with a sibling "a(1)" gives "a(2)".
     */
    private static void appendRenamedBookmarks(List<SyncedBookmarks.Children> fromSynced, ArrayList<Bookmark> dataList, String parent) {
        for (SyncedBookmarks.Children child : fromSynced) {
            Bookmark bookmark = new Bookmark();
            bookmark.name = child.name;
            bookmark.url = child.url;
            bookmark.isFolder = "folder".equals(child.type);
            bookmark.parent = parent;
            bookmark.date = child.date;
            bookmark.state = 4;
            String originName = child.name;
            if (dataList.indexOf(bookmark) >= 0) {
                //重名时在名字后追加序号
                int postfix = 1;
                for (int i = 0; i < fromSynced.size(); i++) {
                    SyncedBookmarks.Children sibling = fromSynced.get(i);
                    if (TextUtils.equals(sibling.name, originName + "(" + postfix + ")")) {
                        postfix++;
                    }
                }
                bookmark.name = originName + "(" + postfix + ")";
            }
            dataList.add(bookmark);

            if (child.children != null && !child.children.isEmpty()) {
                // Children go under the possibly renamed name, so the subtree follows its folder.
                appendLocalBookmarks(child.children, dataList, parent + File.separator + bookmark.name);
            }
        }
    }

}
