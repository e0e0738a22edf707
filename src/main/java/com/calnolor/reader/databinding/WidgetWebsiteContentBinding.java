/*
 * Binds a layout that is only a root TextView. The inflate overloads build it and pass it to bind,
 * which refuses null and casts it, so getRoot returns that view typed as TextView for callers to
 * set text on.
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
 * Binding for widget_website_content, written by hand like the generated ones. Its root is the TextView.
 */
public final class WidgetWebsiteContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private WidgetWebsiteContentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWebsiteContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWebsiteContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the new root; it is added to only when attachToParent
    // is true and must then be non-null.
    View root = inflater.inflate(R.layout.widget_website_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWebsiteContentBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a binding holding null could be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new WidgetWebsiteContentBinding((TextView) rootView);
  }
}
