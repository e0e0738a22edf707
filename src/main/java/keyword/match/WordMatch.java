package keyword.match;

/**
 * One keyword found in a text: startIndex inclusive, endIndex exclusive.
 */
public class WordMatch {
    public final int startIndex;
    public final int endIndex;

    public WordMatch(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}
