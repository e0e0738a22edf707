/*
 * Binds the check_novel_local layout, a ConstraintLayout holding a ReaderThemeCheckBox, a
 * RadiusImageView and a TextView. inflate builds the tree from the resource and hands the root to
 * bind. bind looks up the three children in the order checkbox, icon, title and stores them in
 * public final fields, which are non-null once an instance exists. The first child it cannot find
 * stops the lookup, and its resource name is reported in a NullPointerException.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.reader.R;
import com.calnolor.reader.common.widget.RadiusImageView;
import com.calnolor.reader.common.widget.ReaderThemeCheckBox;

public final class CheckNovelLocalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReaderThemeCheckBox checkbox;

  @NonNull
  public final RadiusImageView icon;

  @NonNull
  public final TextView title;

  private CheckNovelLocalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReaderThemeCheckBox checkbox, @NonNull RadiusImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckNovelLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckNovelLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root, which bind needs.
    // The parent, when given, only supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.check_novel_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckNovelLocalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the error path name the right resource. For
      // example, a layout lacking icon leaves id at R.id.icon.
      id = R.id.checkbox;
      ReaderThemeCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      RadiusImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CheckNovelLocalBinding((ConstraintLayout) rootView, checkbox, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
