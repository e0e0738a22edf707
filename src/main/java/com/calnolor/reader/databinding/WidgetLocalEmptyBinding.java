/*
 * Binds a layout made of one TextView root with no child lookups. bind checks the view for null
 * and casts it, so getRoot returns it with its TextView type and callers can set its text
 * directly.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calnolor.reader.R;

/**
 * Binding for widget_local_empty, written by hand like the generated ones. Its root is the TextView.
 */
public final class WidgetLocalEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private WidgetLocalEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLocalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLocalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; addView runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_local_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLocalEmptyBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored; any non-TextView root
    // throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new WidgetLocalEmptyBinding((TextView) rootView);
  }
}
