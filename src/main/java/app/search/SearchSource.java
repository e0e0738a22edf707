package app.search;

import android.util.Pair;

import androidx.annotation.CallSuper;

import com.calvatec.widget.TelletraTopBar.TopBarHelper.SearchModel2;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import keyword.match.WordMatch;
import keyword.match.WordMatcher;

/**
 * search from a data source
 *
 */
public abstract class SearchSource {
    //the keyword to search with
    private volatile String keyword;
    //keyword after tokenized to char arrays
    private volatile char[][] keywordChars;

    //re-used on every publish() call
    private final SearchModel2 pendingItem = new SearchModel2();

    // search results
    private PublishSubject<SearchModel2> results = PublishSubject.create();

    /**
     * double check the item to make sure it contains the keyword word, either in title or description.
     * @param item the input item, simple checked
     * @return the filtered item, fully checked against the keyword.
     */
    protected SearchModel2 filter(SearchModel2 item) {
        SearchModel2 filtered = new SearchModel2();
        //match the keywords against the title
        Pair<Pair<Integer, Integer>, List<WordMatch>> matchTitle
                = WordMatcher.matchKeywords(item.title, keywordChars);

        //only if the title matched
        if (matchTitle.first.second.equals(matchTitle.first.first)) {
            //if matched, copy content of item to result
            copyFields(item,filtered);
            //copy the index information of the match
            filtered.titleIndex = toPairs(matchTitle.second);
        }

        //pages carry a description, check the description too.
        if (item.type == 3) {
            Pair<Pair<Integer, Integer>, List<WordMatch>> matchDesc
                    = WordMatcher.matchKeywords(item.description, keywordChars);
            //only if the description matched
            if (matchDesc.first.second.equals(matchDesc.first.first)) {
                copyFields(item,filtered);
                filtered.descriptionIndex = toPairs(matchDesc.second);
            }
        }
        return filtered;
    }

    private void copyFields(SearchModel2 source, SearchModel2 target) {
        target.keyWord = keyword;
        target.extra = source.extra;
        target.title = source.title;
        target.description = source.description;
        target.iconUrl = source.iconUrl;
        target.iconRes = source.iconRes;
        target.type = source.type;
    }

    private List<Pair<Integer, Integer>> toPairs(List<WordMatch> wordMatches) {
        List<Pair<Integer,Integer>> result=new ArrayList<>(wordMatches.size());
        for (WordMatch m:wordMatches)
        {
            result.add(new Pair<>(m.startIndex,m.endIndex));
        }
        return result;
    }

    void publish()
    {
        pendingItem.keyWord=keyword;
        results.onNext(pendingItem);
    }


    /**
     * get search results.
     * items are already double checked if matches the keywords
     * @return search results
     */
    public PublishSubject<SearchModel2> getResults() {
        return results;
    }

    /**
     * update search keyword.
     * @param keyword the keyword to search with
     * @param keywordChars the keyword tokenized to char arrays
     */
    @CallSuper
    public void setKeyword(String keyword,char[][] keywordChars) {
        this.keyword = keyword;
        this.keywordChars = keywordChars;
    }

    /**
     * release currently held resources
     */
    protected void release()
    {

    }
}
