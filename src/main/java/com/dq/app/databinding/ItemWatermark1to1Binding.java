/*
 * Binds layout item_watermark1to1: a LinearLayout root with one AppCompatTextView textName.
 * inflate produces the tree and bind finds textName, returning a holder with final references to
 * both.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ItemWatermark1to1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textName;

  private ItemWatermark1to1Binding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermark1to1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermark1to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching. attachToParent then adds the root to a parent, which must
    // be non-null.
    View root = inflater.inflate(R.layout.item_watermark1to1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermark1to1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textName;
      // The found view is assigned as an AppCompatTextView, so a view of another type under this
      // id throws ClassCastException. No view at all leads to the missing-id exception instead.
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemWatermark1to1Binding((LinearLayout) rootView, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
