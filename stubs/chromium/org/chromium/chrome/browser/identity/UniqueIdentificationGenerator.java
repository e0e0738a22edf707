// Stands in for the Chromium host's UniqueIdentificationGenerator.
package org.chromium.chrome.browser.identity;

/** Gives an id for this installation or device; empty when it has none. */
public interface UniqueIdentificationGenerator {
    String getUniqueId(String salt);
}
