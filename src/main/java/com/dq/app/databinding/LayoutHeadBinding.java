/*
 * Binds the layout_head layout and its two required children. inflate builds the tree, and bind
 * finds both children in order before creating the binding. The wrapper bindings reach this
 * binding through the view found under their layoutHead id.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted; btnVip must be an ImageView.
   */
  @NonNull
  public final View btnCloseVip;

  @NonNull
  public final ImageView btnVip;

  /**
   * Private, so every instance comes from bind with both children already found.
   */
  private LayoutHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View btnCloseVip,
      @NonNull ImageView btnVip) {
    this.rootView = rootView;
    this.btnCloseVip = btnCloseVip;
    this.btnVip = btnVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnCloseVip is searched first. Example: if it exists but btnVip does not, id holds R.id.btnVip
   * when the block is left, and the message names btnVip.
   */
  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnCloseVip;
      View btnCloseVip = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseVip == null) {
        break missingId;
      }

      id = R.id.btnVip;
      ImageView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutHeadBinding((ConstraintLayout) rootView, btnCloseVip, btnVip);
    }
    // The error names whichever id was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
