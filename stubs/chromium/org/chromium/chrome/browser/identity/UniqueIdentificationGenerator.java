// Stands in for the Chromium host's UniqueIdentificationGenerator.
package org.chromium.chrome.browser.identity;

/** Makes an id that stays the same for this device or install. */
public interface UniqueIdentificationGenerator {
    String getUniqueId(String salt);
}
