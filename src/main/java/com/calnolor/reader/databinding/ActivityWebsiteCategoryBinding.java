/*
 * Wraps the activity_website_category layout so its eight child views can be used as typed fields
 * on one object. inflate builds the view tree from the layout resource and hands the root to bind,
 * which looks up each child in turn and passes them, with the ConstraintLayout root, to the
 * private constructor. Instances therefore come only from bind. bind stops with a
 * NullPointerException naming the first required ID it cannot find.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.calnolor.reader.R;
import com.calnolor.reader.common.widget.TelletraTopBar;
import com.calnolor.reader.common.widget.SearchPuppet;

public final class ActivityWebsiteCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookshelf;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final SearchPuppet puppet;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final RecyclerView resultRv;

  @NonNull
  public final Space spaceBetweenTabRv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TelletraTopBar topBar;

  private ActivityWebsiteCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookshelf, @NonNull RecyclerView categoryRv, @NonNull SearchPuppet puppet,
      @NonNull FrameLayout resultContainer, @NonNull RecyclerView resultRv,
      @NonNull Space spaceBetweenTabRv, @NonNull TabLayout tabLayout,
      @NonNull TelletraTopBar topBar) {
    this.rootView = rootView;
    this.bookshelf = bookshelf;
    this.categoryRv = categoryRv;
    this.puppet = puppet;
    this.resultContainer = resultContainer;
    this.resultRv = resultRv;
    this.spaceBetweenTabRv = spaceBetweenTabRv;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebsiteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to generate layout params from, so the root
    // element's layout attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebsiteCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns this
    // layout's root rather than the parent, and that root is what bind expects. The parent, when
    // given, still supplies layout params. Adding the root by hand afterwards means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_website_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebsiteCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it holds the ID that was not found. For example, if bookshelf
    // and category_rv are found but puppet is not, id equals R.id.puppet.
    missingId: {
      id = R.id.bookshelf;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException.
      ImageView bookshelf = ViewBindings.findChildViewById(rootView, id);
      if (bookshelf == null) {
        break missingId;
      }

      id = R.id.category_rv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.puppet;
      SearchPuppet puppet = ViewBindings.findChildViewById(rootView, id);
      if (puppet == null) {
        break missingId;
      }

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

      id = R.id.space_between_tab_rv;
      Space spaceBetweenTabRv = ViewBindings.findChildViewById(rootView, id);
      if (spaceBetweenTabRv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TelletraTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // This cast succeeds only for a ConstraintLayout root; any other root type gives a
      // ClassCastException instead of the missing-ID error.
      return new ActivityWebsiteCategoryBinding((ConstraintLayout) rootView, bookshelf, categoryRv,
          puppet, resultContainer, resultRv, spaceBetweenTabRv, tabLayout, topBar);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
