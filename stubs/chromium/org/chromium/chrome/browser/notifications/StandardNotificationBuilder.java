// Stands in for the Chromium host's StandardNotificationBuilder.
package org.chromium.chrome.browser.notifications;

public class StandardNotificationBuilder {
}
