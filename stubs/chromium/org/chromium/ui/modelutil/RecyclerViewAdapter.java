// Stands in for the Chromium host's RecyclerViewAdapter.
package org.chromium.ui.modelutil;

public class RecyclerViewAdapter {
}
