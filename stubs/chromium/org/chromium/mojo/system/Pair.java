// Stands in for the Chromium host's Pair.
package org.chromium.mojo.system;

/** Two values. */
public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
