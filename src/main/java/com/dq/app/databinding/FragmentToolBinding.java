/*
 * Binds the fragment_tool layout to typed references for its FrameLayout, two ConstraintLayouts
 * and a RecyclerView. Either inflate overload builds the view tree and passes its root to bind,
 * and callers holding an inflated view can call bind directly. bind checks the four ids in
 * declaration order and stops at the first absent one, so a returned binding never holds a null
 * field. The root is exposed through getRoot as a ConstraintLayout.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class FragmentToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ConstraintLayout layerCenter;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind once every argument is known to be non-null.
   */
  private FragmentToolBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flNull,
      @NonNull ConstraintLayout layerCenter, @NonNull ConstraintLayout layerTop,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flNull = flNull;
    this.layerCenter = layerCenter;
    this.layerTop = layerTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because an attaching inflate returns the parent; the
    // parent here only provides layout params for the new root.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The resource id is spelled fl_null while the field is flNull.
      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.layerCenter;
      ConstraintLayout layerCenter = ViewBindings.findChildViewById(rootView, id);
      if (layerCenter == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup result is cast to RecyclerView, so a view of another class under this id throws
      // ClassCastException rather than being reported as missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after all lookups have passed.
      return new FragmentToolBinding((ConstraintLayout) rootView, flNull, layerCenter, layerTop,
          recyclerView);
    }
    // Only the first missing id in lookup order is reported; later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
