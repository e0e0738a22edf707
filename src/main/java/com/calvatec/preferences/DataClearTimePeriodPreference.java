/*
 * A settings row for picking the time period of a browsing-data clear from five text views keyed 0
 * to 4, from hour to everything. The choice is read from default shared preferences at
 * construction, defaulting to 4, and written back each time a period is marked selected.
 * onCreateView maps the views, onBindView sizes them and marks the current one, and touching a
 * view selects it. The period also survives instance-state saving through SavedState.
 */
package com.calvatec.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telletra.browser.R;

import java.util.Map;

import app.skin.SkinManager;

import app.bookmark.ScreenUtils;

public class DataClearTimePeriodPreference extends Preference implements View.OnTouchListener {
    /**
     * Keys are the period values stored under clear_browsing_data_time_period_key. The map is
     * filled in onCreateView, so it is empty before the view exists.
     */
    private Map<Integer, TextView> periodViews = new ArrayMap<>();
    private int selectedPeriod = 4;

    public DataClearTimePeriodPreference(Context context) {
        this(context, null);
    }

    public DataClearTimePeriodPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataClearTimePeriodPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DataClearTimePeriodPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setLayoutResource(R.layout.data_clear_time_period);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        selectedPeriod = sp.getInt("clear_browsing_data_time_period_key", selectedPeriod);
    }

    private void resetPeriodViews() {
        for (TextView textView : periodViews.values()) {
            textView.setBackgroundResource(R.drawable.clear_browsing_data_normal_bg);
            textView.setTextColor(SkinManager.getColor(getContext(), R.attr.vector_main_alpha30_color));
        }
    }

    private void layoutPeriodViews() {
        Context context = getContext();
        Resources res = context.getResources();
        // Three columns share the screen width minus the dp_36 dimension twice and the dp_10
        // dimension twice. For example, if those are 108px and 30px on a 1080px screen, each view
        // is (1080 - 216 - 60) / 3 = 268px wide.
        float itemWidth = ((float) (ScreenUtils.getScreenWidth(context) - res.getDimension(R.dimen.dp_36) * 2 - res.getDimension(R.dimen.dp_10) * 2) / 3);

        for (TextView textView : periodViews.values()) {
            ViewGroup.LayoutParams params = textView.getLayoutParams();
            // The width is applied only when layout params exist, but every view gets this
            // preference as its touch listener.
            if (params != null) {
                params.width = (int) itemWidth;
            }
            textView.setLayoutParams(params);
            textView.setOnTouchListener(this);
        }
        // Resetting all views before marking the selected one leaves only one view looking
        // selected.
        resetPeriodViews();
        selectPeriod();
    }

    private void selectPeriod() {
        // A period with no mapped view leaves nothing marked and nothing stored.
        TextView selectedTextView = periodViews.get(selectedPeriod);
        if (selectedTextView != null) {
            selectedTextView.setBackgroundResource(R.drawable.clear_browsing_data_selected_bg);
            selectedTextView.setTextColor(SkinManager.getColor(getContext(), android.R.attr.colorPrimary));

            // The listener's return value is ignored, so the period is saved either way. Because
            // this runs on each bind, the listener also fires when the row is just redisplayed.
            callChangeListener(selectedPeriod);

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext().getApplicationContext());
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("clear_browsing_data_time_period_key", selectedPeriod);
            editor.apply();
        }
    }

    public int getSelectedPeriod() {
        return selectedPeriod;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        layoutPeriodViews();
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);

        // Keys run from 4 for everything down to 0 for hour, matching the stored period value.
        periodViews.put(4, (TextView) view.findViewById(R.id.period_everything));
        periodViews.put(3, (TextView) view.findViewById(R.id.period_month));
        periodViews.put(2, (TextView) view.findViewById(R.id.period_week));
        periodViews.put(1, (TextView) view.findViewById(R.id.period_day));
        periodViews.put(0, (TextView) view.findViewById(R.id.period_hour));


        return view;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any state other than this class's SavedState goes to the superclass untouched.
        if (state == null || !state.getClass().equals(SavedState.class)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState s = (SavedState) state;
        super.onRestoreInstanceState(s.getSuperState());
        // The restored value is not stored or redrawn until the next bind calls selectPeriod.
        selectedPeriod = s.period;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.period = selectedPeriod;
        return state;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Finds the key whose view was touched; a touch on an unmapped view keeps the previous
            // period.
            for (int period : periodViews.keySet()) {
                if (periodViews.get(period) == v) {
                    selectedPeriod = period;
                }
            }

            resetPeriodViews();
            selectPeriod();
        }
        // Returning false leaves the event unconsumed, so the view still handles it normally.
        return false;
    }

    /**
     * Carries the period through a Parcel; the int is written after the superclass data and read
     * back in the same order.
     */
    private static class SavedState extends Preference.BaseSavedState {
        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        int period;

        public SavedState(Parcel source) {
            super(source);
            period = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(period);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }
    }
}
