/*
 * Binds the widget_search_input <merge> layout, whose children go straight into a host ViewGroup
 * rather than under a root of their own. inflate therefore needs that parent, inflates into it and
 * binds against the parent itself, so getRoot returns the host container and the cancel, text and
 * clear fields are views found inside it.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnolor.reader.R;

/**
 * Binding for the <merge> layout widget_search_input, written by hand like the generated ones.
 */
public final class WidgetSearchInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageView clear;

  private WidgetSearchInputBinding(@NonNull View rootView, @NonNull TextView cancel, @NonNull EditText searchText, @NonNull ImageView clear) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.searchText = searchText;
    this.clear = clear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchInputBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A <merge> layout cannot be inflated without a parent to receive its children, so a null
    // parent is refused with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, adding the merged children
    // directly to it.
    inflater.inflate(R.layout.widget_search_input, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSearchInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view and id keeps that view's id, so the exception names
    // cancel, search_text or clear as the case may be.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      return new WidgetSearchInputBinding(rootView, cancel, searchText, clear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
