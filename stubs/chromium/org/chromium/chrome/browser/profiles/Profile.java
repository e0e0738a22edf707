// Stand-in for Chromium's Profile: the browsing profile; here only whether history is recorded.
package org.chromium.chrome.browser.profiles;

public class Profile {
    private static final Profile sProfile = new Profile();
    private boolean mRecordHistory = true;

    public static Profile getLastUsedProfile() {
        return sProfile;
    }

    public Profile getOriginalProfile() {
        return this;
    }

    public boolean isRecordHistory() {
        return mRecordHistory;
    }

    public void setRecordHistory(boolean recordHistory) {
        mRecordHistory = recordHistory;
    }
}
