/*
 * Binds the widget_telletra_top_bar <merge> layout into a caller's ViewGroup. inflate adds the
 * merged children to the parent and binds the parent, so getRoot is the host and back, title and
 * searchInput are found inside it. back is typed as plain View, so any view with that id satisfies
 * it.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnolor.reader.R;
import com.calnolor.reader.common.widget.SearchInput;

/**
 * Binding for the <merge> layout widget_telletra_top_bar, written by hand like the generated ones.
 */
public final class WidgetTelletraTopBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View back;

  @NonNull
  public final TextView title;

  @NonNull
  public final SearchInput searchInput;

  private WidgetTelletraTopBarBinding(@NonNull View rootView, @NonNull View back, @NonNull TextView title, @NonNull SearchInput searchInput) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTelletraTopBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Merged children need a parent to land in, so a null parent is refused before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to the non-null parent, placing the merged views directly inside it.
    inflater.inflate(R.layout.widget_telletra_top_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTelletraTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.search_input;
      // The assignment casts the found view to SearchInput, so a view with this id of another
      // class throws ClassCastException instead of breaking out.
      SearchInput searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      return new WidgetTelletraTopBarBinding(rootView, back, title, searchInput);
    }
    // Reached only by a break, when id is the first of back, title or search_input that could not
    // be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
