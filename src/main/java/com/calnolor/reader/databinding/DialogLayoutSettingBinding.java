/*
 * Binds the layout setting dialog, whose ConstraintLayout root holds twenty-five required views.
 * These are three TextSeekbar controls for font, margin and spacing with start and end TextViews,
 * three RadiusImageView swatches each paired with a plain View ending in Selected, two divider
 * Views, page turning TextViews, titles, a drag ImageView and a bottom Space. inflate creates the
 * tree from R.layout.dialog_layout_setting and hands it to bind, which resolves the ids in
 * alphabetical order and stops at the first absent one. The resulting object keeps direct
 * references in public final fields, so callers read and update the controls without searching the
 * tree again.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.reader.R;
import com.calnolor.reader.common.widget.RadiusImageView;
import com.calnolor.reader.common.widget.TextSeekbar;

/**
 * Unlike the LinearLayout roots of the other dialog bindings, the root here is a ConstraintLayout,
 * and getRoot and the cast in bind both use that type.
 */
public final class DialogLayoutSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backgroundTitle;

  @NonNull
  public final RadiusImageView black;

  /**
   * Typed as plain View, like the other Selected fields and both divider fields, so bind accepts
   * any view class under these ids and only their presence is checked.
   */
  @NonNull
  public final View blackSelected;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView drag;

  @NonNull
  public final TextView endFont;

  @NonNull
  public final TextView endMargin;

  @NonNull
  public final TextView endSpacing;

  @NonNull
  public final View firstDiver;

  /**
   * The three TextSeekbar fields share one type, so code that picks a seekbar has to go by field
   * name, not by type.
   */
  @NonNull
  public final TextSeekbar fontSeek;

  @NonNull
  public final TextView fontTitle;

  @NonNull
  public final TextSeekbar marginSeek;

  @NonNull
  public final RadiusImageView orange;

  @NonNull
  public final View orangeSelected;

  @NonNull
  public final TextView pageTurning;

  @NonNull
  public final View secondDiver;

  @NonNull
  public final TextView slideLeftRight;

  @NonNull
  public final TextView slideUpDown;

  @NonNull
  public final TextSeekbar spacingSeek;

  @NonNull
  public final TextView spacingTitle;

  @NonNull
  public final TextView startFont;

  @NonNull
  public final TextView startMargin;

  @NonNull
  public final TextView startSpacing;

  @NonNull
  public final RadiusImageView white;

  @NonNull
  public final View whiteSelected;

  /**
   * Takes the root and twenty-five views in the same order as the lookups in bind. Many of them
   * share the TextView or View type, so a transposed pair compiles and binds the wrong views.
   */
  private DialogLayoutSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backgroundTitle, @NonNull RadiusImageView black,
      @NonNull View blackSelected, @NonNull Space bottomSpace, @NonNull ImageView drag,
      @NonNull TextView endFont, @NonNull TextView endMargin, @NonNull TextView endSpacing,
      @NonNull View firstDiver, @NonNull TextSeekbar fontSeek, @NonNull TextView fontTitle,
      @NonNull TextSeekbar marginSeek, @NonNull RadiusImageView orange,
      @NonNull View orangeSelected, @NonNull TextView pageTurning, @NonNull View secondDiver,
      @NonNull TextView slideLeftRight, @NonNull TextView slideUpDown,
      @NonNull TextSeekbar spacingSeek, @NonNull TextView spacingTitle, @NonNull TextView startFont,
      @NonNull TextView startMargin, @NonNull TextView startSpacing,
      @NonNull RadiusImageView white, @NonNull View whiteSelected) {
    this.rootView = rootView;
    this.backgroundTitle = backgroundTitle;
    this.black = black;
    this.blackSelected = blackSelected;
    this.bottomSpace = bottomSpace;
    this.drag = drag;
    this.endFont = endFont;
    this.endMargin = endMargin;
    this.endSpacing = endSpacing;
    this.firstDiver = firstDiver;
    this.fontSeek = fontSeek;
    this.fontTitle = fontTitle;
    this.marginSeek = marginSeek;
    this.orange = orange;
    this.orangeSelected = orangeSelected;
    this.pageTurning = pageTurning;
    this.secondDiver = secondDiver;
    this.slideLeftRight = slideLeftRight;
    this.slideUpDown = slideUpDown;
    this.spacingSeek = spacingSeek;
    this.spacingTitle = spacingTitle;
    this.startFont = startFont;
    this.startMargin = startMargin;
    this.startSpacing = startSpacing;
    this.white = white;
    this.whiteSelected = whiteSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy or wrapper.
    return rootView;
  }

  @NonNull
  public static DialogLayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater hands back the inflated root and not the parent; bind
    // must receive that root for the cast and the lookups to work.
    View root = inflater.inflate(R.layout.dialog_layout_setting, parent, false);
    // attachToParent true with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Example: with background_title and black present but black_selected absent, the break
      // leaves id at R.id.black_selected. The message names that id, and the twenty-two lookups
      // after it are skipped.
      id = R.id.background_title;
      TextView backgroundTitle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTitle == null) {
        break missingId;
      }

      id = R.id.black;
      RadiusImageView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.black_selected;
      // A plain View target means any widget with this id satisfies the lookup; only a null result
      // breaks out.
      View blackSelected = ViewBindings.findChildViewById(rootView, id);
      if (blackSelected == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.drag;
      ImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.end_font;
      TextView endFont = ViewBindings.findChildViewById(rootView, id);
      if (endFont == null) {
        break missingId;
      }

      id = R.id.end_margin;
      TextView endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.end_spacing;
      TextView endSpacing = ViewBindings.findChildViewById(rootView, id);
      if (endSpacing == null) {
        break missingId;
      }

      id = R.id.first_diver;
      View firstDiver = ViewBindings.findChildViewById(rootView, id);
      if (firstDiver == null) {
        break missingId;
      }

      id = R.id.font_seek;
      // The lookup is generic, so the type check happens at this assignment. A view of another
      // class under font_seek would throw ClassCastException here, not take the missing-view path.
      TextSeekbar fontSeek = ViewBindings.findChildViewById(rootView, id);
      if (fontSeek == null) {
        break missingId;
      }

      id = R.id.font_title;
      TextView fontTitle = ViewBindings.findChildViewById(rootView, id);
      if (fontTitle == null) {
        break missingId;
      }

      id = R.id.margin_seek;
      TextSeekbar marginSeek = ViewBindings.findChildViewById(rootView, id);
      if (marginSeek == null) {
        break missingId;
      }

      id = R.id.orange;
      RadiusImageView orange = ViewBindings.findChildViewById(rootView, id);
      if (orange == null) {
        break missingId;
      }

      id = R.id.orange_selected;
      View orangeSelected = ViewBindings.findChildViewById(rootView, id);
      if (orangeSelected == null) {
        break missingId;
      }

      id = R.id.page_turning;
      TextView pageTurning = ViewBindings.findChildViewById(rootView, id);
      if (pageTurning == null) {
        break missingId;
      }

      id = R.id.second_diver;
      View secondDiver = ViewBindings.findChildViewById(rootView, id);
      if (secondDiver == null) {
        break missingId;
      }

      id = R.id.slide_left_right;
      TextView slideLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (slideLeftRight == null) {
        break missingId;
      }

      id = R.id.slide_up_down;
      TextView slideUpDown = ViewBindings.findChildViewById(rootView, id);
      if (slideUpDown == null) {
        break missingId;
      }

      id = R.id.spacing_seek;
      TextSeekbar spacingSeek = ViewBindings.findChildViewById(rootView, id);
      if (spacingSeek == null) {
        break missingId;
      }

      id = R.id.spacing_title;
      TextView spacingTitle = ViewBindings.findChildViewById(rootView, id);
      if (spacingTitle == null) {
        break missingId;
      }

      id = R.id.start_font;
      TextView startFont = ViewBindings.findChildViewById(rootView, id);
      if (startFont == null) {
        break missingId;
      }

      id = R.id.start_margin;
      TextView startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.start_spacing;
      TextView startSpacing = ViewBindings.findChildViewById(rootView, id);
      if (startSpacing == null) {
        break missingId;
      }

      id = R.id.white;
      RadiusImageView white = ViewBindings.findChildViewById(rootView, id);
      if (white == null) {
        break missingId;
      }

      id = R.id.white_selected;
      View whiteSelected = ViewBindings.findChildViewById(rootView, id);
      if (whiteSelected == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The cast requires a ConstraintLayout
      // root, so the same layout with another root type fails here with ClassCastException.
      return new DialogLayoutSettingBinding((ConstraintLayout) rootView, backgroundTitle, black,
          blackSelected, bottomSpace, drag, endFont, endMargin, endSpacing, firstDiver, fontSeek,
          fontTitle, marginSeek, orange, orangeSelected, pageTurning, secondDiver, slideLeftRight,
          slideUpDown, spacingSeek, spacingTitle, startFont, startMargin, startSpacing, white,
          whiteSelected);
    }
    // Only a break reaches this line. id then holds the failed lookup, and getResourceName expands
    // it to the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
