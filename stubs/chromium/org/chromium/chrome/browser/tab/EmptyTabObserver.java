// Stand-in for Chromium's EmptyTabObserver: a TabObserver that does nothing unless overridden.
package org.chromium.chrome.browser.tab;

public class EmptyTabObserver implements TabObserver {
}
