/*
 * Gives typed access to the views of the layer_watermark2to1 layout. An inflate overload creates
 * the tree and hands it to bind. bind finds each required child in a fixed order, wraps the foot,
 * right-foot and head sub-layouts in nested bindings, then builds the instance through the private
 * constructor. Unlike the 1to-series bindings here, it also needs a top LinearLayout, a bottom
 * ConstraintLayout and a title text view, but no date or time views. Every field is final and
 * assigned once.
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

public final class LayerWatermark2to1Binding implements ViewBinding {
  /**
   * Exposed through getRoot alone, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A required LinearLayout that is checked first in bind, so its absence is reported before any
   * other missing view.
   */
  @NonNull
  public final LinearLayout bgTop;

  /**
   * A second required ConstraintLayout alongside layerRightBtm; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  @NonNull
  public final LinearLayout layerWord;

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

  /**
   * Private, with eleven arguments that bind supplies only after every lookup has succeeded.
   */
  private LayerWatermark2to1Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bgTop,
      @NonNull ConstraintLayout layerBtm, @NonNull ConstraintLayout layerRightBtm,
      @NonNull LinearLayout layerWord, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutFootRightBinding layoutFootRight, @NonNull LayoutHeadBinding layoutHead,
      @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.bgTop = bgTop;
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

  /**
   * Returns the root as a ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is neither attached nor given container layout
   * params.
   */
  @NonNull
  public static LayerWatermark2to1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing true for attachToParent must also pass a non-null parent.
   */
  @NonNull
  public static LayerWatermark2to1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation, because the false
    // argument defers attaching.
    View root = inflater.inflate(R.layout.layer_watermark2to1, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the root is already in the parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each id in turn beneath rootView; if bgTop and textTitle were both missing, only bgTop
   * would be named, because the first break ends the search.
   */
  @NonNull
  public static LayerWatermark2to1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup updates id first, so id always names the view whose check runs next.
      id = R.id.bgTop;
      LinearLayout bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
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
      // The head sub-layout is wrapped right after its null check, ahead of the logo lookup.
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

      // Fails with a ClassCastException if the layout's root is not a ConstraintLayout, even when
      // all children were found.
      return new LayerWatermark2to1Binding((ConstraintLayout) rootView, bgTop, layerBtm,
          layerRightBtm, layerWord, binding_layoutFoot, binding_layoutFootRight, binding_layoutHead,
          logo, recyclerView, textTitle);
    }
    // Converts the id left over from the break into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is the only outcome of this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
