/*
 * Wraps layout item_ping, whose FrameLayout root contains a single View with id pingBox. inflate
 * produces the tree and bind locates pingBox, so callers reach both through one holder.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ItemPingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View pingBox;

  private ItemPingBinding(@NonNull FrameLayout rootView, @NonNull View pingBox) {
    this.rootView = rootView;
    this.pingBox = pingBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, then added to parent by hand when attachToParent is
    // true. A null parent in that case throws.
    View root = inflater.inflate(R.layout.item_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingBinding bind(@NonNull View rootView) {
    int id;
    // If pingBox is absent the break skips the return, and the exception reports that id's
    // resource name.
    missingId: {
      id = R.id.pingBox;
      View pingBox = ViewBindings.findChildViewById(rootView, id);
      if (pingBox == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new ItemPingBinding((FrameLayout) rootView, pingBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
