/*
 * Binds the telletra_view_read_menu layout so its child views are held as typed fields on one
 * object: a top bar, two LinearLayouts, a FrameLayout, seven TextViews and one plain View. inflate
 * builds the view tree from the resource and passes the root to bind. bind fetches each child in a
 * fixed order and wraps them with the ConstraintLayout root. Each field is set exactly once, in
 * the private constructor, which bind calls only after every lookup has succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.reader.R;
import com.calnolor.reader.common.widget.TelletraTopBar;

/**
 * Binding for telletra_view_read_menu. All twelve child views are required, and bind throws on the
 * first one it cannot find.
 */
public final class TelletraViewReadMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoRead;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final TextView catalogue;

  @NonNull
  public final FrameLayout ctrl;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView eyeProtection;

  @NonNull
  public final TextView layout;

  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TelletraTopBar topBar;

  /**
   * Typed as plain View, so any view class under vw_menu_bg is accepted without a cast failure.
   */
  @NonNull
  public final View vwMenuBg;

  private TelletraViewReadMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoRead, @NonNull LinearLayout bottomMenu, @NonNull TextView catalogue,
      @NonNull FrameLayout ctrl, @NonNull TextView exit, @NonNull TextView eyeProtection,
      @NonNull TextView layout, @NonNull TextView next, @NonNull LinearLayout options,
      @NonNull TextView preview, @NonNull TelletraTopBar topBar, @NonNull View vwMenuBg) {
    this.rootView = rootView;
    this.autoRead = autoRead;
    this.bottomMenu = bottomMenu;
    this.catalogue = catalogue;
    this.ctrl = ctrl;
    this.exit = exit;
    this.eyeProtection = eyeProtection;
    this.layout = layout;
    this.next = next;
    this.options = options;
    this.preview = preview;
    this.topBar = topBar;
    this.vwMenuBg = vwMenuBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelletraViewReadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's own layout attributes are not turned into
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelletraViewReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as this layout's root, which bind
    // casts to ConstraintLayout. Attaching is done afterwards by hand, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.telletra_view_read_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelletraViewReadMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup. For example, if auto_read through next are all found
      // but options is not, the break leaves id at R.id.options and the thrown message names that
      // resource.
      id = R.id.auto_read;
      TextView autoRead = ViewBindings.findChildViewById(rootView, id);
      if (autoRead == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.catalogue;
      TextView catalogue = ViewBindings.findChildViewById(rootView, id);
      if (catalogue == null) {
        break missingId;
      }

      id = R.id.ctrl;
      FrameLayout ctrl = ViewBindings.findChildViewById(rootView, id);
      if (ctrl == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.eye_protection;
      TextView eyeProtection = ViewBindings.findChildViewById(rootView, id);
      if (eyeProtection == null) {
        break missingId;
      }

      id = R.id.layout;
      TextView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.preview;
      TextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TelletraTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.vw_menu_bg;
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two TextViews here would
      // still compile and would bind the wrong views to those fields.
      return new TelletraViewReadMenuBinding((ConstraintLayout) rootView, autoRead, bottomMenu,
          catalogue, ctrl, exit, eyeProtection, layout, next, options, preview, topBar, vwMenuBg);
    }
    // Reached only via a break from the labeled block. getResourceName converts the integer ID
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
