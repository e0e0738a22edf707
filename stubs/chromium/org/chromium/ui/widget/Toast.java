// Stands in for the Chromium host's Toast.
package org.chromium.ui.widget;

public class Toast {
}
