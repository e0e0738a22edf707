// Stands in for the Chromium host's NotificationManagerProxyImpl.
package org.chromium.chrome.browser.notifications;

public class NotificationManagerProxyImpl {
}
