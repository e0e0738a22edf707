// Stands in for the Chromium host's Pair.
package org.chromium.mojo.system;

public class Pair {
}
