/*
 * Wraps the chapter list dialog layout. inflate builds the view tree from
 * R.layout.dialog_chapter_list and hands the root to bind. bind looks up four required children by
 * id and returns an instance only when every one is present. The instance exposes those views as
 * final fields and the LinearLayout root through getRoot, so callers reach them without further
 * lookups.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.reader.R;
import com.calnolor.reader.common.widget.SearchPuppet;

/**
 * Instances come only from bind through the private constructor, so every field holds a found
 * view.
 */
public final class DialogChapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drag;

  @NonNull
  public final SearchPuppet puppet;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView scrollCtrl;

  private DialogChapterListBinding(@NonNull LinearLayout rootView, @NonNull ImageView drag,
      @NonNull SearchPuppet puppet, @NonNull RecyclerView rv, @NonNull ImageView scrollCtrl) {
    this.rootView = rootView;
    this.drag = drag;
    this.puppet = puppet;
    this.rv = rv;
    this.scrollCtrl = scrollCtrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means inflation applies no container layout params and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root rather than the parent,
    // and bind receives the right view; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.dialog_chapter_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.drag;
      ImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.puppet;
      SearchPuppet puppet = ViewBindings.findChildViewById(rootView, id);
      if (puppet == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scroll_ctrl;
      ImageView scrollCtrl = ViewBindings.findChildViewById(rootView, id);
      if (scrollCtrl == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogChapterListBinding((LinearLayout) rootView, drag, puppet, rv, scrollCtrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
