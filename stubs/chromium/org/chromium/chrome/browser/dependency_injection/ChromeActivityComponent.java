// Stand-in for the Chromium host's activity component type (a dependency-injection marker).
package org.chromium.chrome.browser.dependency_injection;

public interface ChromeActivityComponent {
}
