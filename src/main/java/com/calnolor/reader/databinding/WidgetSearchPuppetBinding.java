/*
 * Binds the widget_search_puppet <merge> layout into a host ViewGroup supplied by the caller.
 * inflate adds the merged children to that parent and then binds the parent, so the binding's root
 * is the host and puppetText, searchText and searchIc are views found below it. bind may also be
 * called directly on a view that already holds these children.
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
 * Binding for the <merge> layout widget_search_puppet, written by hand like the generated ones.
 */
public final class WidgetSearchPuppetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView puppetText;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageView searchIc;

  private WidgetSearchPuppetBinding(@NonNull View rootView, @NonNull TextView puppetText, @NonNull EditText searchText, @NonNull ImageView searchIc) {
    this.rootView = rootView;
    this.puppetText = puppetText;
    this.searchText = searchText;
    this.searchIc = searchIc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchPuppetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // There is no root of its own to inflate without a parent, so null is rejected here rather
    // than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attachToRoot argument the inflater attaches to a non-null parent, which a <merge>
    // layout requires.
    inflater.inflate(R.layout.widget_search_puppet, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSearchPuppetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out with id still set to that view, so the message names the
    // first of the three not found.
    missingId: {
      id = R.id.puppet_text;
      TextView puppetText = ViewBindings.findChildViewById(rootView, id);
      if (puppetText == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_ic;
      ImageView searchIc = ViewBindings.findChildViewById(rootView, id);
      if (searchIc == null) {
        break missingId;
      }

      return new WidgetSearchPuppetBinding(rootView, puppetText, searchText, searchIc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
