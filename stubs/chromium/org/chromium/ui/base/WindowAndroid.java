// Stands in for the Chromium host's WindowAndroid.
package org.chromium.ui.base;

public class WindowAndroid {
}
