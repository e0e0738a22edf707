// Stands in for the Chromium host's CollectionUtil.
package org.chromium.base;

import java.util.ArrayList;
import java.util.Arrays;

public class CollectionUtil {
    @SafeVarargs
    public static <E> ArrayList<E> newArrayList(E... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
