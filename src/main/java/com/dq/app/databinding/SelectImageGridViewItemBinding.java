/*
 * Binds the select_image_grid_view_item layout, a ConstraintLayout root holding two ImageView
 * children, in the same way. inflate inflates the layout and passes the root to bind, and bind
 * finds both children by ID before it builds the binding, failing with the resource name of the
 * first one that is missing.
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

public final class SelectImageGridViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectorImageDelete;

  @NonNull
  public final ImageView setectGridViewItemImg;

  private SelectImageGridViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectorImageDelete, @NonNull ImageView setectGridViewItemImg) {
    this.rootView = rootView;
    this.selectorImageDelete = selectorImageDelete;
    this.setectGridViewItemImg = setectGridViewItemImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImageGridViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectImageGridViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for layout parameters; attachToParent separately decides whether
    // the root is added to it.
    View root = inflater.inflate(R.layout.select_image_grid_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageGridViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order selector_image_delete, then setect_grid_view_item_img. id keeps the
    // ID being searched, so the exception after this block names the view that was missing.
    missingId: {
      id = R.id.selector_image_delete;
      ImageView selectorImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (selectorImageDelete == null) {
        break missingId;
      }

      id = R.id.setect_grid_view_item_img;
      ImageView setectGridViewItemImg = ViewBindings.findChildViewById(rootView, id);
      if (setectGridViewItemImg == null) {
        break missingId;
      }

      // The cast requires that the layout's root element be a ConstraintLayout.
      return new SelectImageGridViewItemBinding((ConstraintLayout) rootView, selectorImageDelete,
          setectGridViewItemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
