/*
 * Binds the container_novel_list layout, which embeds a content_novel_list layout under the ID
 * included, alongside a result container, a result RecyclerView and a top bar. bind first finds
 * the included view and binds it with ContentNovelListBinding.bind, so the nested views are
 * reached through the included field. The remaining three children are then looked up in order.
 * The first one missing is reported in a NullPointerException.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.reader.R;
import com.calnolor.reader.common.widget.TelletraTopBar;

public final class ContainerNovelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view carrying R.id.included. That view must be a
   * CoordinatorLayout for the nested bind's cast to succeed.
   */
  @NonNull
  public final ContentNovelListBinding included;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final RecyclerView resultRv;

  @NonNull
  public final TelletraTopBar topBar;

  private ContainerNovelListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentNovelListBinding included, @NonNull FrameLayout resultContainer,
      @NonNull RecyclerView resultRv, @NonNull TelletraTopBar topBar) {
    this.rootView = rootView;
    this.included = included;
    this.resultContainer = resultContainer;
    this.resultRv = resultRv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerNovelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerNovelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_novel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerNovelListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included;
      // Fetched as a plain View because its type is checked by the nested bind, not here.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException naming an inner ID such as rv
      // before result_container, result_rv or top_bar are checked. So a layout missing views in
      // both places reports the inner one first.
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

      id = R.id.top_bar;
      TelletraTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ContainerNovelListBinding((ConstraintLayout) rootView, binding_included,
          resultContainer, resultRv, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
