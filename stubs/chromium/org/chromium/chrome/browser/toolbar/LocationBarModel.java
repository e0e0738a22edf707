// Stands in for the Chromium host's LocationBarModel.
package org.chromium.chrome.browser.toolbar;

public class LocationBarModel {
}
