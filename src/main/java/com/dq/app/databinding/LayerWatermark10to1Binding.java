/*
 * Binds the layer_watermark10to1 layout, a ConstraintLayout root holding image views, nested
 * layouts, a RecyclerView, two text views and three included sub-layouts. bind walks fourteen ids
 * in a fixed order. Each plain child is stored as found, while each included child is wrapped at
 * once by its own binding's bind. The first id with no view ends the walk through the labeled
 * break, and the code after the block reports that id in a NullPointerException. The private
 * constructor is reached only from bind, so every instance has all fourteen references set.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class LayerWatermark10to1Binding implements ViewBinding {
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
   * Holds a binding object for the included view rather than the view itself, so callers go
   * through that object to reach the included layout's views.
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

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTitle;

  private LayerWatermark10to1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull LinearLayout bgTop, @NonNull ConstraintLayout bgTop2, @NonNull ImageView imgCarTop,
      @NonNull ConstraintLayout layerBtm, @NonNull ConstraintLayout layerRightBtm,
      @NonNull LinearLayout layerWord, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutFootRightBinding layoutFootRight, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textTitle) {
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
    this.textDate = textDate;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerWatermark10to1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerWatermark10to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only supplies layout parameters. Adding
    // happens below when attachToParent is true, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layer_watermark10to1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerWatermark10to1Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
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
      // Included layouts are looked up as a plain View, since only their root is found here; their
      // typed children come from the nested bind call that follows.
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. If the included tree lacks one
      // of its own required children, its exception surfaces even when logo, recyclerView or the
      // text views are also missing.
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

      id = R.id.textDate;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new LayerWatermark10to1Binding((ConstraintLayout) rootView, bgImg, bgTop, bgTop2,
          imgCarTop, layerBtm, layerRightBtm, layerWord, binding_layoutFoot, binding_layoutFootRight,
          binding_layoutHead, logo, recyclerView, textDate, textTitle);
    }
    // For example, if bgImg through layerWord are found but layoutFoot is not, id still holds
    // R.id.layoutFoot and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
