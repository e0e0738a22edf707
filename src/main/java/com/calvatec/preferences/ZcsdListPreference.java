/*
 * A ListPreference whose dialog view gets the skin's background color on its panel and the theme
 * text color at 16dp on its title. Each view is found at bind time by looking up a framework id by
 * name. The constructors only pass their arguments through to ListPreference.
 */
package com.calvatec.preferences;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.skin.SkinManager;

public class ZcsdListPreference extends ListPreference {
    public ZcsdListPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private int getIdentifier(Context context, String id) {
        // getIdentifier returns 0 when com.android.internal has no id of that name.
        return context.getResources().getIdentifier(id, "id", "com.android.internal");
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        if (view != null) {
            Context context = getContext();

            // Styles the views named parentPanel and alertTitle when the dialog layout has them.
            // Otherwise findViewById returns null here and they are skipped.
            View panel = view.findViewById(getIdentifier(context, "parentPanel"));
            if (panel != null) {
                panel.setBackgroundColor(SkinManager.getBackgroundColorFromTheme(context));
            }

            TextView title = (TextView)view.findViewById(getIdentifier(context, "alertTitle"));
            if (title != null) {
                // Sized in density-independent pixels, so the title does not follow the user's
                // font scale.
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                title.setTextColor(SkinManager.getTextColorFromTheme(context));
            }
        }
    }

    public ZcsdListPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ZcsdListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZcsdListPreference(Context context) {
        super(context);
    }
}
