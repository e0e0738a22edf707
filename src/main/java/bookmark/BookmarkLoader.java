/*
 * Builds an Observable that reads the current user's favorites through BookmarkManager once it is
 * subscribed, on an IO scheduler thread. The list is linked into root bookmarks and converted by
 * BookmarkTree. The synced folder is emitted first in every case, bookmark_bar and other follow
 * only when non-null, and then the stream completes.
 */
package bookmark;

import android.content.Context;

import com.calvatec.bean.Bookmark;
import com.calvatec.bean.SyncedBookmarks;
import com.calvatec.data.factory.BookmarkFactory;

import app.bookmark.BookmarkTree;
import app.login.UserSession;
import homenav.BookmarkManager;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the current user's bookmark tree and emits its root folders: the mobile bookmarks folder,
 * then the computer folder's two parts when there are any.
 */
public class BookmarkLoader {
    public Observable<SyncedBookmarks.Children> loadBookmarks(Context context) {
        // Nothing is read until subscription, and an exception thrown inside reaches the
        // subscriber as onError.
        return Observable.<SyncedBookmarks.Children>create(emitter -> {
            List<Bookmark> bookmarks = BookmarkManager.forUser(context, UserSession.getInstance().getCurrentUser())
                    .getFavorites();
            // The factory's bookmark is added to the same list getFavorites returned, before the
            // linking step sees it.
            bookmarks.add(BookmarkFactory.factory());
            ArrayList<Bookmark> roots = BookmarkTree.linkRootBookmarks(bookmarks);
            SyncedBookmarks synced = BookmarkTree.toSyncedBookmarks(roots);
            emitter.onNext(synced.synced);
            if (synced.bookmark_bar != null) emitter.onNext(synced.bookmark_bar);
            if (synced.other != null) emitter.onNext(synced.other);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }
}
