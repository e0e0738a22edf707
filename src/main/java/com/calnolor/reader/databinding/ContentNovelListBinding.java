/*
 * Binds the content_novel_list layout: a CoordinatorLayout root with a RecyclerView, a
 * SearchPuppet and a TextView. Besides its own inflate entry points, bind is called by
 * ContainerNovelListBinding on the view it finds under R.id.included, so the same checks run for
 * that nested copy. Each child is looked up in turn, and the first missing one ends bind with a
 * NullPointerException naming its resource.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.reader.R;
import com.calnolor.reader.common.widget.SearchPuppet;

public final class ContentNovelListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchPuppet searchPuppet;

  @NonNull
  public final TextView tvEmptyMsg;

  private ContentNovelListBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
      @NonNull SearchPuppet searchPuppet, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.rv = rv;
    this.searchPuppet = searchPuppet;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNovelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_novel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNovelListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_puppet;
      SearchPuppet searchPuppet = ViewBindings.findChildViewById(rootView, id);
      if (searchPuppet == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout. When this bind runs for an included layout, a
      // different root type there fails with ClassCastException.
      return new ContentNovelListBinding((CoordinatorLayout) rootView, rv, searchPuppet,
          tvEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
