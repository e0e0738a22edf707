/*
 * Binds a novel_item row: bind looks up the four child views once and keeps them in public fields,
 * so a caller sets text and image without searching again. Both inflate overloads end in bind. The
 * root is cast to ConstraintLayout, so binding a tree with any other kind of root throws
 * ClassCastException.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnolor.reader.R;

/**
 * Binding for novel_item, written by hand like the generated ones.
 */
public final class NovelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  private NovelItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView author, @NonNull TextView description, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.title = title;
    this.author = author;
    this.description = description;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater take layout params from it; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.novel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If title and author are found but
    // description is not, id is R.id.description when the block is left, and the message ends with
    // that view's resource name, in the form package:id/description.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new NovelItemBinding((ConstraintLayout) rootView, title, author, description, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
