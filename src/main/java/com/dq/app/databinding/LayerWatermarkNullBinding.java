/*
 * Wraps the layer_watermark_null layout, which has no child views to bind. bind only checks and
 * casts the root, so getRoot is the only view this binding exposes.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dq.app.R;

public final class LayerWatermarkNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayerWatermarkNullBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerWatermarkNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerWatermarkNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layer_watermark_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerWatermarkNullBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is rejected here with a
    // NullPointerException whose message is rootView; a root of the wrong class still fails at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayerWatermarkNullBinding((ConstraintLayout) rootView);
  }
}
