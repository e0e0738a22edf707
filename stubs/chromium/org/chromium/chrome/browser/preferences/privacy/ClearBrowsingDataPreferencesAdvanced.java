// Stands in for the Chromium host's ClearBrowsingDataPreferencesAdvanced.
package org.chromium.chrome.browser.preferences.privacy;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.calvatec.preferences.DataClearTimePeriodPreference;
import com.telletra.browser.R;

import org.chromium.chrome.browser.history.BrowsingHistoryBridge;

/**
 * The host's clear-browsing-data page: the app's period picker (0 last hour ... 4 all time) and a
 * clear row. The only browsing data kept here is the history, which the row clears for the period.
 */
public class ClearBrowsingDataPreferencesAdvanced extends PreferenceFragment {
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long[] PERIODS = {HOUR, 24 * HOUR, 7 * 24 * HOUR, 28 * 24 * HOUR, Long.MAX_VALUE};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
        DataClearTimePeriodPreference period = new DataClearTimePeriodPreference(getActivity());
        period.setKey("clear_browsing_data_period");
        screen.addPreference(period);
        Preference clear = new Preference(getActivity());
        clear.setKey("clear_browsing_data_button");
        clear.setTitle(R.string.zcsd_clear_data);
        clear.setOnPreferenceClickListener(p -> {
            long span = PERIODS[period.getSelectedPeriod()];
            BrowsingHistoryBridge.clearHistorySince(span == Long.MAX_VALUE ? 0 : System.currentTimeMillis() - span);
            return true;
        });
        screen.addPreference(clear);
        setPreferenceScreen(screen);
    }
}
