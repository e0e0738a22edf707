// Stands in for the Chromium host's SecurityStateModel.
package org.chromium.chrome.browser.ssl;

public class SecurityStateModel {
}
