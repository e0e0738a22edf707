// Stands in for the Chromium host's SpanApplier.
package org.chromium.ui.text;

import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Puts spans on the text between start and end tags, and removes the tags. */
public class SpanApplier {
    /** A tag pair and the spans for the text between them. */
    public static final class SpanInfo implements Comparable<SpanInfo> {
        final String mStartTag;
        final String mEndTag;
        final Object[] mSpans;
        int mStartTagIndex;
        int mEndTagIndex;

        public SpanInfo(String startTag, String endTag, Object span) {
            this(startTag, endTag, new Object[] {span});
        }

        public SpanInfo(String startTag, String endTag, Object... spans) {
            mStartTag = startTag;
            mEndTag = endTag;
            mSpans = spans;
        }

        @Override
        public int compareTo(SpanInfo other) {
            return Integer.compare(mStartTagIndex, other.mStartTagIndex);
        }
    }

    public static SpannableString applySpans(String input, SpanInfo... spans) {
        for (SpanInfo span : spans) {
            span.mStartTagIndex = input.indexOf(span.mStartTag);
            span.mEndTagIndex = input.indexOf(span.mEndTag, span.mStartTagIndex + span.mStartTag.length());
            if (span.mStartTagIndex < 0 || span.mEndTagIndex < 0) {
                throw new IllegalArgumentException("Tags not found: " + span.mStartTag + " " + span.mEndTag);
            }
        }
        List<SpanInfo> sorted = new ArrayList<>(Arrays.asList(spans));
        Collections.sort(sorted);
        StringBuilder output = new StringBuilder();
        int inputIndex = 0;
        List<int[]> ranges = new ArrayList<>();
        for (SpanInfo span : sorted) {
            // In this stub, nested or overlapping tag pairs put a start tag before inputIndex, so
            // this append throws IndexOutOfBoundsException; Chromium's SpanApplier checks for them
            // first and throws IllegalArgumentException.
            output.append(input, inputIndex, span.mStartTagIndex);
            int start = output.length();
            output.append(input, span.mStartTagIndex + span.mStartTag.length(), span.mEndTagIndex);
            ranges.add(new int[] {start, output.length()});
            inputIndex = span.mEndTagIndex + span.mEndTag.length();
        }
        output.append(input.substring(inputIndex));
        SpannableString result = new SpannableString(output);
        for (int i = 0; i < sorted.size(); i++) {
            for (Object s : sorted.get(i).mSpans) {
                if (s != null) result.setSpan(s, ranges.get(i)[0], ranges.get(i)[1], 0);
            }
        }
        return result;
    }
}
