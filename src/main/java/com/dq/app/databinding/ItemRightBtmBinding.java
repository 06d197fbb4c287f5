/*
 * Binds layout item_right_btm, whose FrameLayout root includes a sub-layout with id
 * layoutFootRight. bind finds that included view, wraps it with LayoutFootRightBinding.bind, and
 * stores the nested binding rather than the raw view. Callers therefore reach the inner views
 * through layoutFootRight.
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

public final class ItemRightBtmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutFootRightBinding layoutFootRight;

  private ItemRightBtmBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutFootRightBinding layoutFootRight) {
    this.rootView = rootView;
    this.layoutFootRight = layoutFootRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightBtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightBtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, and attached by hand only if attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_right_btm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightBtmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutFootRight;
      View layoutFootRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutFootRight == null) {
        break missingId;
      }
      // Only the included view's own presence is checked here. Any exception thrown by the nested
      // bind propagates out of this method unchanged.
      LayoutFootRightBinding binding_layoutFootRight = LayoutFootRightBinding.bind(layoutFootRight);

      // The outer root must be a FrameLayout, or this cast throws.
      return new ItemRightBtmBinding((FrameLayout) rootView, binding_layoutFootRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
