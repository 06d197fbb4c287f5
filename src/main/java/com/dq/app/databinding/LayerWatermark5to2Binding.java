/*
 * Wraps the layer_watermark5to2 layout in a holder of eight typed child references. Unlike most of
 * these layouts, it has a layerB instead of a layerWord and no title text view. inflate creates
 * the tree and delegates to bind. bind locates each child by id in order, builds nested bindings
 * for the three included sections, and fills the final fields. A missing child makes bind throw a
 * NullPointerException naming the missing id.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

/**
 * Created only by bind; callers get instances from inflate or bind, never by construction.
 */
public final class LayerWatermark5to2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layerB;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  /**
   * Nested binding, built by LayoutFootBinding.bind from the included view with this id.
   */
  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutFootRightBinding layoutFootRight;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  private LayerWatermark5to2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layerB, @NonNull ConstraintLayout layerBtm,
      @NonNull ConstraintLayout layerRightBtm, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutFootRightBinding layoutFootRight, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layerB = layerB;
    this.layerBtm = layerBtm;
    this.layerRightBtm = layerRightBtm;
    this.layoutFoot = layoutFoot;
    this.layoutFootRight = layoutFootRight;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerWatermark5to2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerWatermark5to2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.layer_watermark5to2, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain all eight ids. Checks stop at the first
   * gap: with layerB missing, id is R.id.layerB when the block is left, so that is the name
   * reported.
   */
  @NonNull
  public static LayerWatermark5to2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.layerB;
      LinearLayout layerB = ViewBindings.findChildViewById(rootView, id);
      if (layerB == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layerRightBtm;
      ConstraintLayout layerRightBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerRightBtm == null) {
        break missingId;
      }

      id = R.id.layoutFoot;
      // Kept as View until the included layout's own binding interprets its children.
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      LayoutFootBinding binding_layoutFoot = LayoutFootBinding.bind(layoutFoot);

      id = R.id.layoutFootRight;
      View layoutFootRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutFootRight == null) {
        break missingId;
      }
      LayoutFootRightBinding binding_layoutFootRight = LayoutFootRightBinding.bind(layoutFootRight);

      id = R.id.layoutHead;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // This nested bind runs before logo and recyclerView are checked, so an exception from it
      // hides any later missing child.
      LayoutHeadBinding binding_layoutHead = LayoutHeadBinding.bind(layoutHead);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new LayerWatermark5to2Binding((ConstraintLayout) rootView, layerB, layerBtm,
          layerRightBtm, binding_layoutFoot, binding_layoutFootRight, binding_layoutHead, logo,
          recyclerView);
    }
    // Looks up the readable resource name of the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
