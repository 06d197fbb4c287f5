/*
 * Gives typed access to the views of the layer_watermark8to1 layout. It has the fields of the 7to*
 * bindings, but uses layerBtm instead of layerBtm2, and adds two extra top containers, two car
 * images and a top text. inflate creates the tree and bind walks fifteen lookups in a fixed order,
 * three of which wrap included sub-layouts in nested bindings. Only when all fifteen succeed does
 * bind call the constructor. Otherwise it throws with the name of the first missing id, so a
 * binding never exists with an absent view.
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

public final class LayerWatermark8to1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgTop;

  /**
   * bgTop1 and bgTop2 are ConstraintLayouts while bgTop is a LinearLayout, so each lookup casts to
   * a different class.
   */
  @NonNull
  public final ConstraintLayout bgTop1;

  @NonNull
  public final ConstraintLayout bgTop2;

  @NonNull
  public final ImageView imgCarIcon;

  @NonNull
  public final ImageView imgCarTop;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  @NonNull
  public final LinearLayout layerWord;

  /**
   * Nested bindings, not views: each wraps the root of an included layout and exposes that
   * layout's own children.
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
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTop;

  /**
   * Private, with sixteen parameters in the same order as the fields; bind is the only caller and
   * passes values in that order.
   */
  private LayerWatermark8to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgTop, @NonNull ConstraintLayout bgTop1,
      @NonNull ConstraintLayout bgTop2, @NonNull ImageView imgCarIcon,
      @NonNull ImageView imgCarTop, @NonNull ConstraintLayout layerBtm,
      @NonNull ConstraintLayout layerRightBtm, @NonNull LinearLayout layerWord,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutFootRightBinding layoutFootRight,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textTop) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.bgTop1 = bgTop1;
    this.bgTop2 = bgTop2;
    this.imgCarIcon = imgCarIcon;
    this.imgCarTop = imgCarTop;
    this.layerBtm = layerBtm;
    this.layerRightBtm = layerRightBtm;
    this.layerWord = layerWord;
    this.layoutFoot = layoutFoot;
    this.layoutFootRight = layoutFootRight;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent or attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static LayerWatermark8to1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerWatermark8to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true the root is added below,
    // and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.layer_watermark8to1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException. Lookups run in field order, and the first null leaves the block with id
   * still set to that view's id. Example: if the first six views are found but layerRightBtm is
   * absent, id equals R.id.layerRightBtm and the message names it; textTop is never searched.
   */
  @NonNull
  public static LayerWatermark8to1Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.bgTop;
      // A view found under this id must really be a LinearLayout, otherwise the cast on assignment
      // throws ClassCastException.
      LinearLayout bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.bgTop1;
      ConstraintLayout bgTop1 = ViewBindings.findChildViewById(rootView, id);
      if (bgTop1 == null) {
        break missingId;
      }

      id = R.id.bgTop2;
      ConstraintLayout bgTop2 = ViewBindings.findChildViewById(rootView, id);
      if (bgTop2 == null) {
        break missingId;
      }

      id = R.id.imgCarIcon;
      ImageView imgCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCarIcon == null) {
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
      // Found as a plain View because its class is not needed; LayoutFootBinding.bind then checks
      // the include's own child.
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

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTop;
      AppCompatTextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // Reached only when all fifteen checks passed, so every argument is non-null.
      return new LayerWatermark8to1Binding((ConstraintLayout) rootView, bgTop, bgTop1, bgTop2,
          imgCarIcon, imgCarTop, layerBtm, layerRightBtm, layerWord, binding_layoutFoot,
          binding_layoutFootRight, binding_layoutHead, logo, recyclerView, textTitle, textTop);
    }
    // getResourceName gives the package:type/entry form of the failed id; an id with no resource
    // name makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
