/*
 * Binds the exit reason chooser dialog, which has four ReaderThemeCheckBox options, each paired by
 * name with a description TextView, plus a drag ImageView, an exit TextView and a bottom Space.
 * inflate creates the tree from R.layout.dialog_exist_reason_chooser and passes the root to bind.
 * bind checks eleven ids in a fixed order and throws on the first one not found. A successful bind
 * yields an object whose public final fields point straight at those views, with the LinearLayout
 * root available from getRoot.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.reader.R;
import com.calnolor.reader.common.widget.ReaderThemeCheckBox;

/**
 * Every view field is final and set once in the private constructor, so a binding never changes
 * which views it points to.
 */
public final class DialogExistReasonChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ReaderThemeCheckBox content;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final ImageView drag;

  @NonNull
  public final ReaderThemeCheckBox excellent;

  @NonNull
  public final TextView excellentDescription;

  @NonNull
  public final TextView exitReader;

  @NonNull
  public final ReaderThemeCheckBox function;

  @NonNull
  public final TextView functionDescription;

  @NonNull
  public final ReaderThemeCheckBox loading;

  @NonNull
  public final TextView loadingDescription;

  /**
   * Arguments follow the same order as the lookups in bind. Several share a type (TextView,
   * ReaderThemeCheckBox), so swapping two would still compile and silently bind the wrong views.
   */
  private DialogExistReasonChooserBinding(@NonNull LinearLayout rootView,
      @NonNull Space bottomSpace, @NonNull ReaderThemeCheckBox content,
      @NonNull TextView contentDescription, @NonNull ImageView drag,
      @NonNull ReaderThemeCheckBox excellent, @NonNull TextView excellentDescription,
      @NonNull TextView exitReader, @NonNull ReaderThemeCheckBox function,
      @NonNull TextView functionDescription, @NonNull ReaderThemeCheckBox loading,
      @NonNull TextView loadingDescription) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.content = content;
    this.contentDescription = contentDescription;
    this.drag = drag;
    this.excellent = excellent;
    this.excellentDescription = excellentDescription;
    this.exitReader = exitReader;
    this.function = function;
    this.functionDescription = functionDescription;
    this.loading = loading;
    this.loadingDescription = loadingDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExistReasonChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and bind runs on a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExistReasonChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the inflated root itself and not the
    // parent; attachToParent is honoured only through the addView below.
    View root = inflater.inflate(R.layout.dialog_exist_reason_chooser, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExistReasonChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Example: if bottom_space and content are found but content_description is missing, id
      // still holds R.id.content_description when the break runs. The exception names that id, and
      // the remaining eight lookups never happen.
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.content;
      ReaderThemeCheckBox content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_description;
      TextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.drag;
      ImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.excellent;
      ReaderThemeCheckBox excellent = ViewBindings.findChildViewById(rootView, id);
      if (excellent == null) {
        break missingId;
      }

      id = R.id.excellent_description;
      TextView excellentDescription = ViewBindings.findChildViewById(rootView, id);
      if (excellentDescription == null) {
        break missingId;
      }

      id = R.id.exit_reader;
      TextView exitReader = ViewBindings.findChildViewById(rootView, id);
      if (exitReader == null) {
        break missingId;
      }

      id = R.id.function;
      ReaderThemeCheckBox function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.function_description;
      TextView functionDescription = ViewBindings.findChildViewById(rootView, id);
      if (functionDescription == null) {
        break missingId;
      }

      id = R.id.loading;
      ReaderThemeCheckBox loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_description;
      TextView loadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (loadingDescription == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogExistReasonChooserBinding((LinearLayout) rootView, bottomSpace, content,
          contentDescription, drag, excellent, excellentDescription, exitReader, function,
          functionDescription, loading, loadingDescription);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
