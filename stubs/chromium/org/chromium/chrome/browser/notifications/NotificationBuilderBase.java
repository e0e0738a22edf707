// Stands in for the Chromium host's NotificationBuilderBase.
package org.chromium.chrome.browser.notifications;

public class NotificationBuilderBase {
}
