/*
 * Binds layout item_tab_wallpaper: a LinearLayout root with a plain View line and a TextView text.
 * inflate builds the tree and calls bind. bind looks up line and then text, and returns the holder
 * only if both are present.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ItemTabWallpaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView text;

  private ItemTabWallpaperBinding(@NonNull LinearLayout rootView, @NonNull View line, @NonNull TextView text) {
    this.rootView = rootView;
    this.line = line;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached. The explicit addView attaches on request and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.item_tab_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run line then text, and id tracks the current one. A tree missing only text
      // therefore fails with text's resource name.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Here the root must be a LinearLayout; any other type makes the cast throw.
      return new ItemTabWallpaperBinding((LinearLayout) rootView, line, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
