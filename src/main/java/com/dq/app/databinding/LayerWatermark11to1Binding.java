/*
 * Binds the layer_watermark11to1 layout, a ConstraintLayout root with image views, nested layouts,
 * a RecyclerView and three included sub-layouts, to typed fields. bind checks twelve ids in a
 * fixed order and wraps each included child in its own binding as soon as it is found. An id with
 * no matching view stops the walk through the labeled break and is reported in a
 * NullPointerException, so a returned binding has every field filled. The inflate overloads only
 * create the tree and hand it to bind.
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

public final class LayerWatermark11to1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout bgTop;

  @NonNull
  public final ConstraintLayout bgTop2;

  @NonNull
  public final ImageView imgCarTop;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  @NonNull
  public final LinearLayout layerWord;

  /**
   * Stored as the included layout's binding, built by LayoutFootBinding.bind on the found view,
   * rather than as the bare view.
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

  private LayerWatermark11to1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull LinearLayout bgTop, @NonNull ConstraintLayout bgTop2, @NonNull ImageView imgCarTop,
      @NonNull ConstraintLayout layerBtm, @NonNull ConstraintLayout layerRightBtm,
      @NonNull LinearLayout layerWord, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutFootRightBinding layoutFootRight, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.bgTop = bgTop;
    this.bgTop2 = bgTop2;
    this.imgCarTop = imgCarTop;
    this.layerBtm = layerBtm;
    this.layerRightBtm = layerRightBtm;
    this.layerWord = layerWord;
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
  public static LayerWatermark11to1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerWatermark11to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only sets layout parameters. Attaching is done
    // below when attachToParent is true, and a null parent then throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layer_watermark11to1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerWatermark11to1Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup. When a break happens, id therefore names the view
    // that was just not found, never an earlier one that succeeded.
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bgTop;
      LinearLayout bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.bgTop2;
      ConstraintLayout bgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (bgTop2 == null) {
        break missingId;
      }

      id = R.id.imgCarTop;
      ImageView imgCarTop = ViewBindings.findChildViewById(rootView, id);
      if (imgCarTop == null) {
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

      id = R.id.layerWord;
      LinearLayout layerWord = ViewBindings.findChildViewById(rootView, id);
      if (layerWord == null) {
        break missingId;
      }

      id = R.id.layoutFoot;
      // Looked up as a plain View because only the root of the included tree carries this id here;
      // its inner views are resolved by the bind call right after.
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
      // If the included tree lacks its own children, this nested bind throws before layoutHead,
      // logo and recyclerView are checked, and the message then names the included tree's missing
      // id.
      LayoutFootRightBinding binding_layoutFootRight = LayoutFootRightBinding.bind(layoutFootRight);

      id = R.id.layoutHead;
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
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

      // The cast requires the bound tree's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after all lookups pass.
      return new LayerWatermark11to1Binding((ConstraintLayout) rootView, bgImg, bgTop, bgTop2,
          imgCarTop, layerBtm, layerRightBtm, layerWord, binding_layoutFoot, binding_layoutFootRight,
          binding_layoutHead, logo, recyclerView);
    }
    // For example, with every view present except recyclerView, the walk passes eleven ids and
    // breaks on the twelfth, so the message carries recyclerView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
