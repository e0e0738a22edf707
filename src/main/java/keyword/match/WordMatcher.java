package keyword.match;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Splits a query into words and finds them in a text, ignoring case.
 */
public class WordMatcher {

    /** The query's words, split at white space. */
    public static List<String> tokenize(String query) {
        List<String> words = new ArrayList<>();
        for (String word : query.trim().split("\\s+")) {
            if (!word.isEmpty()) words.add(word);
        }
        return words;
    }

    /**
     * Returns ((words found, words asked), every occurrence of each word found in text).
     */
    public static Pair<Pair<Integer, Integer>, List<WordMatch>> matchKeywords(String text, char[][] keywords) {
        List<WordMatch> matches = new ArrayList<>();
        int found = 0;
        String lower = text == null ? "" : text.toLowerCase(Locale.ROOT);
        for (char[] keyword : keywords) {
            String word = new String(keyword).toLowerCase(Locale.ROOT);
            if (word.isEmpty()) continue;
            int index = lower.indexOf(word);
            if (index >= 0) found++;
            while (index >= 0) {
                matches.add(new WordMatch(index, index + word.length()));
                index = lower.indexOf(word, index + word.length());
            }
        }
        return new Pair<>(new Pair<>(found, keywords.length), matches);
    }
}
