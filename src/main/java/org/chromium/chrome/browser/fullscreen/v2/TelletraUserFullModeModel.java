/*
 * Holds the user's full-mode preference, backed by a boolean in the default shared preferences,
 * along with the current full-mode state and tab. The constructor reads the stored flag to choose
 * an initial state. setUserFullModeState maps the new state to a boolean and writes it back only
 * when it differs from the cached setting. shouldAffectUserFullMode reports the saved setting just
 * once per instance.
 */
package org.chromium.chrome.browser.fullscreen.v2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.chrome.browser.tab.Tab;

/**
 * user full screen model
 */
public class TelletraUserFullModeModel {

    private static final String TAG = "UserFullscreenModel";

    private boolean mUserFullModeUserSetting;
    private ETelletraUserFullModeState mFullModeState;

    @Nullable
    private Tab mTab;

    private SharedPreferences sharedPreferences;
    /**
     * Starts true and is cleared by the first shouldAffectUserFullMode call; the compare-and-set
     * lets only one caller, even across threads, get the stored setting.
     */
    private AtomicBoolean mNeedInitFullMode = new AtomicBoolean(true);
    private static final String FULL_SCREEN_STATE_KEY = "full_screen_state_key";

    public TelletraUserFullModeModel(Context context) {
        boolean enabled;
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        enabled = sharedPreferences.getBoolean(FULL_SCREEN_STATE_KEY, false);
        // A stored true starts in TEMPORARY_NON_FULL_MODE rather than FULL_MODE; that state still
        // maps to true, so the cached setting stays true.
        if (enabled) {
            mFullModeState = ETelletraUserFullModeState.TEMPORARY_NON_FULL_MODE;
        } else {
            mFullModeState = ETelletraUserFullModeState.NON_FULL_MODE;
        }
        mUserFullModeUserSetting = enabled;
    }

    /**
     * @return any set tab, may be null
     */
    @Nullable
    public Tab getTab() {
        return mTab;
    }

    public boolean getUserFullModeSetting() {
        return mUserFullModeUserSetting;
    }

    public ETelletraUserFullModeState getUserFullModeState() {
        return mFullModeState;
    }

    private boolean convertFullModeState() {
        boolean full = false;
        if (mFullModeState == null) {
            throw new RuntimeException("unknown full mode state : " + mFullModeState);
        }
        switch (mFullModeState) {
            case FULL_MODE:
            case COMPLETE_FULL_MODE:
            case TEMPORARY_NON_FULL_MODE:
                full = true;
                break;
            case NON_FULL_MODE:
                full = false;
                break;
            default:
                throw new RuntimeException("unknown full mode state : " + mFullModeState);
        }
        return full;
    }

    private void persistState(boolean enabled) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FULL_SCREEN_STATE_KEY, enabled);
        editor.apply();
    }

    /**
     * set the current tab
     * @return true if tab changed
     */
    public boolean setTab(@Nullable Tab tab) {
        // A null tab never clears the current one, and passing the same tab again reports no
        // change.
        if (tab == null || mTab == tab) {
            return false;
        }

        mTab = tab;
        return true;
    }

    /**
     * set user fullmode state and persist the resulting setting when it changes
     * @param mode the new full mode state
     */
    public void setUserFullModeState(ETelletraUserFullModeState mode) {
        mFullModeState = mode;
        boolean isFull = convertFullModeState();
        // Writing only on change skips a preference write for moves between full states, e.g.
        // FULL_MODE to COMPLETE_FULL_MODE keeps true and writes nothing.
        if (isFull != mUserFullModeUserSetting) {
            mUserFullModeUserSetting = isFull;
            persistState(isFull);
        }
    }

    public boolean shouldAffectUserFullMode() {
        if (mNeedInitFullMode.compareAndSet(true, false)) {
            return getUserFullModeSetting();
        }
        return false;
    }

}
