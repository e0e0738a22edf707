/*
 * Holds the views of the activity_bookshelf layout as typed fields. The inflate methods inflate
 * the layout and pass its root to bind. bind looks up each required child by id in a fixed order,
 * wraps the included layout in its own ContentNovelListBinding, and builds the binding only when
 * every view is found. If a lookup fails, bind leaves the labelled block and throws a
 * NullPointerException naming the missing resource.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnolor.reader.R;
import com.calnolor.reader.common.widget.ReaderThemeCheckBox;
import com.calnolor.reader.common.widget.TelletraTopBar;

/**
 * Binding for activity_bookshelf, written by hand like the generated ones.
 */
public final class ActivityBookshelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TelletraTopBar topBar;

  /**
   * The included layout is held as its own binding, not as a View, so its children are reached
   * through it.
   */
  @NonNull
  public final ContentNovelListBinding included;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final RecyclerView resultRv;

  @NonNull
  public final ReaderThemeCheckBox checkbox;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView delete;

  @NonNull
  public final RecyclerView editRv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityBookshelfBinding(@NonNull ConstraintLayout rootView, @NonNull TelletraTopBar topBar, @NonNull ContentNovelListBinding included, @NonNull FrameLayout resultContainer, @NonNull RecyclerView resultRv, @NonNull ReaderThemeCheckBox checkbox, @NonNull LinearLayout editContainer, @NonNull TextView exit, @NonNull TextView delete, @NonNull RecyclerView editRv) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.included = included;
    this.resultContainer = resultContainer;
    this.resultRv = resultRv;
    this.checkbox = checkbox;
    this.editContainer = editContainer;
    this.exit = exit;
    this.delete = delete;
    this.editRv = editRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the root by hand keeps root as the
    // inflated view itself. bind needs that view, not the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookshelfBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.top_bar;
      TelletraTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws for its own missing views.
      ContentNovelListBinding binding_included = ContentNovelListBinding.bind(included);

      id = R.id.result_container;
      FrameLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.result_rv;
      RecyclerView resultRv = ViewBindings.findChildViewById(rootView, id);
      if (resultRv == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ReaderThemeCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_container;
      LinearLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit_rv;
      RecyclerView editRv = ViewBindings.findChildViewById(rootView, id);
      if (editRv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException.
      return new ActivityBookshelfBinding((ConstraintLayout) rootView, topBar, binding_included, resultContainer, resultRv, checkbox, editContainer, exit, delete, editRv);
    }
    // getResourceName gives the full package, type and entry name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
