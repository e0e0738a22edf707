// Stands in for the Chromium host's Profile.
package org.chromium.chrome.browser.profiles;

/** The browsing profile: only whether history is recorded. */
public class Profile {
    private static final Profile sProfile = new Profile();
    private boolean mRecordHistory = true;

    public static Profile getLastUsedProfile() {
        return sProfile;
    }

    public Profile getOriginalProfile() {
        return this;
    }

    public boolean isOffTheRecord() {
        return false;
    }

    public boolean isRecordHistory() {
        return mRecordHistory;
    }

    public void setRecordHistory(boolean recordHistory) {
        mRecordHistory = recordHistory;
    }
}
