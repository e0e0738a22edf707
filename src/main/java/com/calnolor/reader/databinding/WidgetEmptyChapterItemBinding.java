/*
 * Binds a layout with no child ids and a root of any view type. Both inflate overloads end in
 * bind, which only checks for null and keeps the view, so getRoot returns it unchanged.
 */
package com.calnolor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calnolor.reader.R;

/**
 * Binding for widget_empty_chapter_item, written by hand like the generated ones. A blank row.
 */
public final class WidgetEmptyChapterItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WidgetEmptyChapterItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEmptyChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent still shapes the root's layout params; with true it
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_empty_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEmptyChapterItemBinding bind(@NonNull View rootView) {
    // The cast below is to View and accepts anything, so this null check is the only thing bind
    // rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new WidgetEmptyChapterItemBinding((View) rootView);
  }
}
