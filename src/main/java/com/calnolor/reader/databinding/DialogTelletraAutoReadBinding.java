/*
 * Binds the auto read dialog: a LinearLayout root with a drag ImageView, a speed title, five speed
 * TextViews from slowest to fastest, a nested LinearLayout named speedChoice, a stop TextView, a
 * divider View and a bottom Space. inflate turns R.layout.dialog_telletra_auto_read into views and
 * passes the root to bind. bind checks the ids in a fixed order and throws for the first missing
 * one, so an instance always carries every view.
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

/**
 * Holds the views of R.layout.dialog_telletra_auto_read. The constructor is private, so instances
 * exist only after bind has found all eleven views and callers need no null checks.
 */
public final class DialogTelletraAutoReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView constantSpeed;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView drag;

  @NonNull
  public final TextView fast;

  @NonNull
  public final TextView fastest;

  @NonNull
  public final TextView slow;

  @NonNull
  public final TextView slowest;

  /**
   * Found by id like the others, so it is a separate LinearLayout beneath the root and not
   * rootView itself.
   */
  @NonNull
  public final LinearLayout speedChoice;

  @NonNull
  public final TextView speedTitle;

  @NonNull
  public final TextView stopAutoReading;

  /**
   * Parameter order matches the lookup order in bind. Most arguments are TextViews, so swapping
   * two would compile and bind the wrong views.
   */
  private DialogTelletraAutoReadBinding(@NonNull LinearLayout rootView, @NonNull Space bottomSpace,
      @NonNull TextView constantSpeed, @NonNull View divider, @NonNull ImageView drag,
      @NonNull TextView fast, @NonNull TextView fastest, @NonNull TextView slow,
      @NonNull TextView slowest, @NonNull LinearLayout speedChoice, @NonNull TextView speedTitle,
      @NonNull TextView stopAutoReading) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.constantSpeed = constantSpeed;
    this.divider = divider;
    this.drag = drag;
    this.fast = fast;
    this.fastest = fastest;
    this.slow = slow;
    this.slowest = slowest;
    this.speedChoice = speedChoice;
    this.speedTitle = speedTitle;
    this.stopAutoReading = stopAutoReading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelletraAutoReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelletraAutoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root instead of the parent, which is what
    // bind needs to cast and search.
    View root = inflater.inflate(R.layout.dialog_telletra_auto_read, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelletraAutoReadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Example: if every view through drag is found but fast is missing, id is R.id.fast at the
      // break and the message names it. The six lookups after it are skipped.
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.constant_speed;
      TextView constantSpeed = ViewBindings.findChildViewById(rootView, id);
      if (constantSpeed == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drag;
      ImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.fast;
      TextView fast = ViewBindings.findChildViewById(rootView, id);
      if (fast == null) {
        break missingId;
      }

      id = R.id.fastest;
      TextView fastest = ViewBindings.findChildViewById(rootView, id);
      if (fastest == null) {
        break missingId;
      }

      id = R.id.slow;
      TextView slow = ViewBindings.findChildViewById(rootView, id);
      if (slow == null) {
        break missingId;
      }

      id = R.id.slowest;
      TextView slowest = ViewBindings.findChildViewById(rootView, id);
      if (slowest == null) {
        break missingId;
      }

      id = R.id.speed_choice;
      // The generic lookup casts at this assignment, so a view of another class under speed_choice
      // throws ClassCastException here rather than breaking out.
      LinearLayout speedChoice = ViewBindings.findChildViewById(rootView, id);
      if (speedChoice == null) {
        break missingId;
      }

      id = R.id.speed_title;
      TextView speedTitle = ViewBindings.findChildViewById(rootView, id);
      if (speedTitle == null) {
        break missingId;
      }

      id = R.id.stop_auto_reading;
      TextView stopAutoReading = ViewBindings.findChildViewById(rootView, id);
      if (stopAutoReading == null) {
        break missingId;
      }

      // Runs only when all eleven lookups returned views; the cast needs the layout root to be a
      // LinearLayout.
      return new DialogTelletraAutoReadBinding((LinearLayout) rootView, bottomSpace, constantSpeed,
          divider, drag, fast, fastest, slow, slowest, speedChoice, speedTitle, stopAutoReading);
    }
    // Reached only by a break. getResourceName converts the stored id to its package:type/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
