// Stands in for the Chromium host's Profile.
package org.chromium.chrome.browser.profiles;

public class Profile {
}
