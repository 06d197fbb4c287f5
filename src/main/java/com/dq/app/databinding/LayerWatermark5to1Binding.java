/*
 * Gives typed access to the nine required children of the layer_watermark5to1 layout. It has no
 * bgTop, so lookups start with layerBtm. inflate builds the view tree and passes its root to bind.
 * bind finds each child by id, wraps the three included sections in their own bindings, and hands
 * everything to the private constructor. The first child it cannot find ends binding with a
 * NullPointerException naming that id.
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

/**
 * The only public entry points are the static inflate and bind methods; every instance is fully
 * populated once created.
 */
public final class LayerWatermark5to1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  @NonNull
  public final LinearLayout layerWord;

  /**
   * Binding for the included section, produced by LayoutFootBinding.bind from the view found under
   * this id.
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

  private LayerWatermark5to1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layerBtm, @NonNull ConstraintLayout layerRightBtm,
      @NonNull LinearLayout layerWord, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutFootRightBinding layoutFootRight, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.layerBtm = layerBtm;
    this.layerRightBtm = layerRightBtm;
    this.layerWord = layerWord;
    this.layoutFoot = layoutFoot;
    this.layoutFootRight = layoutFootRight;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the returned root is not attached anywhere.
   */
  @NonNull
  public static LayerWatermark5to1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerWatermark5to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; the attachToParent flag is applied by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.layer_watermark5to1, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, and binding stops at the first missing child. If layerBtm is
   * absent, the block is left at once with id equal to R.id.layerBtm, and no other child is looked
   * up. A root that is not a ConstraintLayout fails the cast with ClassCastException even when
   * every child is present.
   */
  @NonNull
  public static LayerWatermark5to1Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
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
      // Looked up as View because the included layout's binding decides the concrete child types.
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      // If this nested bind throws, the exception propagates and the remaining ids are never
      // checked.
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

      // Only reachable when no lookup broke out; the root cast requires a ConstraintLayout.
      return new LayerWatermark5to1Binding((ConstraintLayout) rootView, layerBtm, layerRightBtm,
          layerWord, binding_layoutFoot, binding_layoutFootRight, binding_layoutHead, logo,
          recyclerView, textTitle);
    }
    // Converts the failing int id to its full resource name; an id unknown to these resources
    // raises Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
