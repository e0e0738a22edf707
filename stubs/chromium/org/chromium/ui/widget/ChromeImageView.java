// Stands in for the Chromium host's ChromeImageView.
package org.chromium.ui.widget;

public class ChromeImageView {
}
