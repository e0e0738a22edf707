/*
 * A settings row that can be highlighted with a tinted background and a visible widget frame. The
 * highlight flag is kept apart from the views, so setHighlight or clearHighlight may be called
 * before the row is created. onCreateView captures the root and widget frame, and onBindView hides
 * the frame and reapplies the highlight when the flag is set.
 */
package com.calvatec.preferences;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.telletra.browser.R;

import app.skin.SkinManager;

import org.chromium.chrome.browser.preferences.ChromeBasePreference;

import app.bookmark.ColorHelper;

public class AutoBackgroundPreference extends ChromeBasePreference {

    private View rootView;
    private View widgetFrame;
    public AutoBackgroundPreference(Context context) {
        this(context, null);
    }

    private boolean highlighted = false;

    public void clearHighlight() {
        highlighted = false;
        if (rootView != null) {
            rootView.setBackgroundColor(SkinManager.getBackgroundColorFromTheme(getContext()));
            widgetFrame.setVisibility(View.GONE);
        }
    }

    public void setHighlight() {
        highlighted = true;
        if (rootView != null) {
            // The tint is the theme's primary color with alpha 0.1.
            rootView.setBackgroundColor(ColorHelper.withAlpha(SkinManager.getColor(getContext(), android.R.attr.colorPrimary), 0.1f));
            widgetFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        // Hidden on each bind so the frame shows only while highlighted; widgetFrame was set in
        // onCreateView, which runs before binding.
        widgetFrame.setVisibility(View.GONE);
        if (highlighted) {
            setHighlight();
        }
    }

    @Override
    protected View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        rootView = view;
        widgetFrame = view.findViewById(android.R.id.widget_frame);
        return view;
    }

    public AutoBackgroundPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Supplies the layout inflated into android.R.id.widget_frame, which the highlight shows
        // or hides.
        setWidgetLayoutResource(R.layout.auto_background_widget);
    }
}
