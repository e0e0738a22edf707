// Stands in for the Chromium host's AutocompleteController.
package org.chromium.chrome.browser.omnibox.suggestions;

public class AutocompleteController {
}
