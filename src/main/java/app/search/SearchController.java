/*
 * Runs a keyword search over either bookmarks or browsing history and pushes the matching items to
 * one results subject. The constructor picks the SearchSource once, and every public call then
 * goes to that source. Each setKeyword first releases the previous search and then tokenizes the
 * keyword into char arrays. The chosen source streams candidates, filters them against those
 * arrays and forwards the matches. It calls publish() when its stream completes.
 */
package app.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.telletra.browser.R;
import com.calvatec.bean.BookmarkAndHistoryStateProvider;
import com.calvatec.bean.SyncedBookmarks;
import com.calvatec.widget.TelletraTopBar.TopBarHelper.SearchModel2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.history.BrowsingHistoryBridge;
import org.chromium.chrome.browser.history.HistoryItem;

import keyword.match.WordMatcher;
import history.HistoryRepository;
import com.calvatec.umeng.EventManager;
import bookmark.BookmarkLoader;

public class SearchController {
    /**
     * The single source fixed at construction; release, getResults and setKeyword all delegate to
     * it.
     */
    private SearchSource source;

    public SearchController(@BookmarkAndHistoryStateProvider.Index int index)
    {
        // Index 1 selects history and index 0 selects bookmarks.
        if (index==1) {
            source = new HistorySource2();
        } else if (index==0) {
            source = new BookmarkSource2();
        }
    }

    /**
     * release the resources when not needed
     */
    public void release() {
        source.release();
    }

    /**
     * The subject field is never reassigned, so subscribers keep receiving results across keyword
     * changes.
     */
    public PublishSubject<SearchModel2> getResults() {
        return source.getResults();
    }

    public void setKeyword(String keyword)
    {
        // Disposing first stops results for the old keyword from arriving after the new one. An
        // empty or null keyword then returns with nothing searched or published.
        source.release();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        //tokenize the keyword into child words first
        List<String> tokens=WordMatcher.tokenize(keyword);
        // One char array per token. For example, two tokens give a two-row array, and each row is
        // one word's characters.
        char[][] keywordChars=new char[tokens.size()][];
        for (int i=0,size=tokens.size();i<size;i++)
        {
            String word=tokens.get(i);
            keywordChars[i]=word.toCharArray();
        }
        // The raw keyword is kept as well, because filter and publish stamp it into each result's
        // keyWord.
        source.setKeyword(keyword,keywordChars);
    }


    //-------------search in bookmarks-------------------------------------

    private static class BookmarkSource2 extends SearchSource {
        /**
         * The in-flight bookmark load, kept so release() can dispose it.
         */
        private Disposable subscription;
        private BookmarkLoader loader = new BookmarkLoader();

        private SearchModel2 newItem(Object extra, String title, String desc, String iconUrl, int iconRes, int type) {
            SearchModel2 item = new SearchModel2();
            item.extra = extra;
            item.title = title;
            item.description = desc;
            item.iconUrl = iconUrl;
            item.iconRes = iconRes;
            item.type = type;
            return item;
        }

        /**
         * Walks the folder tree breadth-first from rootFolder. Each polled folder is emitted as a
         * type 2 item whose description counts its direct children. Each non-folder child is
         * emitted as a type 3 item, with its url as both description and icon URL. Subfolders are
         * queued for later. Every item passes through filter before emission.
         */
        private void emitBookmarks(final SyncedBookmarks.Children rootFolder, ObservableEmitter<SearchModel2> emitter) {
            // A queue to do a breadth-first traversal of folders.
            boolean firstRoot = true;
            final Queue<SyncedBookmarks.Children> queue = new LinkedList<>();
            queue.offer(rootFolder);

            while (!queue.isEmpty()) {
                final SyncedBookmarks.Children folder = queue.poll();

                List<SyncedBookmarks.Children> children = folder.children;

                String desc;
                // Counts all direct children, subfolders included. For example, three children
                // give the plural string for 3, and zero children give the no-bookmarks text.
                final int childCount = children.size();
                if (childCount > 0) {
                    final Context context = ContextUtils.getApplicationContext();

                    desc = context.getResources().getQuantityString(R.plurals.bookmarks_count, childCount, childCount);
                }
                else
                {
                    desc = ContextUtils.getApplicationContext().getResources().getString(R.string.no_bookmarks);
                }

                int iconRes = 0;
                // Only the first folder polled in a call, the root passed in, gets the PC folder
                // icon. Every later subfolder gets the plain folder icon.
                if (firstRoot) {
                    firstRoot = false;
                    iconRes = R.mipmap.zcsd_ic_pc_folder;
                } else {
                    iconRes = R.mipmap.zcsd_item_folder;
                }
                // filter returns a new model, so items that fail the match still flow on and are
                // dropped later by onItem.
                emitter.onNext(filter(newItem(folder, folder.name, desc, null, iconRes, 2)));

                for (final SyncedBookmarks.Children child : children) {
                    if ("folder".equals(child.type)) {
                        queue.offer(child);
                    } else {
                        emitter.onNext(filter(newItem(child, child.name, child.url, child.url, 0, 3)));
                    }
                }
            }
            // Completing after the queue drains lets concatMap move on to the next root.
            emitter.onComplete();
        }

        /**
         * read all bookmarks under the folder
         * @param root  folder to find bookmarks
         * @return the bookmarks and folders found under root
         */
        private ObservableSource<SearchModel2> bookmarkObservable(final SyncedBookmarks.Children root) {
            // Observable.create defers the traversal until subscription, so each root is walked
            // only when concatMap reaches it.
            return Observable.create(emitter -> emitBookmarks(root, emitter));
        }

        /**
         * publish all found bookmarks.
         * @param searchModel2 the found item
         */
        private void onItem(SearchModel2 searchModel2) {
            // Only items reporting hasContent reach the shared results subject.
            if (searchModel2.hasContent()) {
                getResults().onNext(searchModel2);
            }
        }

        @Override
        protected void release() {
            if (subscription != null) {
                subscription.dispose();
            }
            super.release();
        }

        @Override
        public void setKeyword(String keyword,char[][] keywords) {
            super.setKeyword(keyword,keywords);
            final Context context = ContextUtils.getApplicationContext();
            // concatMap walks the loaded roots one at a time and in order. On completion,
            // publish() sends the reused pending item carrying the keyword. If an error occurs, it
            // is only printed, and publish() is not called.
            subscription= loader.loadBookmarks(context)
                    .concatMap(root -> bookmarkObservable(root))
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .subscribe(it -> onItem(it),
                            e -> e.printStackTrace(), () -> publish());
        }
    }

    //-----------------------search in browsing history---------------------------------------------
    private static class HistorySource2 extends SearchSource {
        /**
         * The in-flight history query, kept so release() can dispose it.
         */
        private Disposable subscription;

        private SearchModel2 newItem(Object extra, String title, String desc, String iconUrl) {
            SearchModel2 item = new SearchModel2();
            item.extra = extra;
            item.title = title;
            item.description = desc;
            item.iconUrl = iconUrl;
            // Every history item is type 3, so filter also tests its description, which here holds
            // the domain.
            item.type = 3;
            return item;
        }


        /**
         * read all matched histories.
         * @param result the history items found
         */
        private void emitHistory(List<HistoryItem> result,ObservableEmitter<SearchModel2> emitter) {
            // When there are no results, an analytics event is sent and nothing is emitted; the
            // stream still completes.
            if (result.isEmpty())
            {//没有搜索结果

                final Context context = ContextUtils.getApplicationContext();

                Map<String, Object> params = new ArrayMap<>();
                params.put("search_no_result", "04");
                EventManager.onEvent(context, "4033", params);

            }
            else {
                for (HistoryItem item:result)
                {
                    // The url serves as extra and icon URL, and the domain as description;
                    // filtering happens later, in onItem.
                    emitter.onNext(newItem(item.getUrl(),item.getTitle(),item.getDomain(),item.getUrl()));
                }
            }
            emitter.onComplete();
        }

        private ObservableSource<SearchModel2> historyObservable(List<HistoryItem> result) {
            return Observable.create(emitter -> emitHistory(result,emitter));
        }

        /**
         * publish all found histories.
         * @param searchModel2 the found item
         */
        private void onItem(SearchModel2 searchModel2) {
            // Unlike bookmarks, history items are filtered here rather than before emission.
            searchModel2 =filter(searchModel2);
            if (searchModel2.hasContent()) {
                getResults().onNext(searchModel2);
            }
        }

        @Override
        protected void release() {
            if (subscription != null) {
                subscription.dispose();
            }
            super.release();
        }

        @Override
        public void setKeyword(String keyword,char[][] keywords) {
            super.setKeyword(keyword,keywords);
            BrowsingHistoryBridge bridge = new BrowsingHistoryBridge(false);
            // Each keyword builds a fresh bridge for the query. observeOn sends onItem and publish
            // to the main thread, which the bookmark pipeline does not do.
            subscription = HistoryRepository.getInstance()
                    .queryHistory(bridge)
                    .flatMap(it -> historyObservable(it))
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(it -> onItem(it), e -> e.printStackTrace(),()->publish());
        }
    }
}
