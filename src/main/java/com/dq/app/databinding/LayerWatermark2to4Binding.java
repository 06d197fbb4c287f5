/*
 * Binds the views of the layer_watermark2to4 layout to typed final fields, so callers work with
 * named children instead of repeated id lookups. inflate builds the view tree and passes its root
 * to bind, while bind can also be called on a tree built elsewhere. bind looks up each required
 * child by id in a fixed order and turns the three included sub-layouts into their own binding
 * objects. It reaches the private constructor only after all of these succeed, so a missing view
 * throws and no partial binding is returned.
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
import com.dq.app.ui.view.StrokeTextView;

public final class LayerWatermark2to4Binding implements ViewBinding {
  /**
   * The inflated root, reached only through getRoot; bind casts it to ConstraintLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by id under the root, separate from the private rootView that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout bgRoot;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  @NonNull
  public final LinearLayout layerSubBtm;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final LinearLayout layerWord;

  /**
   * Holds the binding LayoutFootBinding.bind built over the included view; children of that
   * sub-layout, and likewise of layoutFootRight and layoutHead, are reached through these objects.
   */
  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutFootRightBinding layoutFootRight;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as StrokeTextView, so the view declared with this id in the layout must be that class or
   * one of its subclasses.
   */
  @NonNull
  public final StrokeTextView textBigTitle;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so only bind creates instances, after it has checked each argument for null.
   */
  private LayerWatermark2to4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgRoot, @NonNull ConstraintLayout layerRightBtm,
      @NonNull LinearLayout layerSubBtm, @NonNull ConstraintLayout layerTop,
      @NonNull LinearLayout layerWord, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutFootRightBinding layoutFootRight, @NonNull LayoutHeadBinding layoutHead,
      @NonNull View line1, @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull StrokeTextView textBigTitle, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.bgRoot = bgRoot;
    this.layerRightBtm = layerRightBtm;
    this.layerSubBtm = layerSubBtm;
    this.layerTop = layerTop;
    this.layerWord = layerWord;
    this.layoutFoot = layoutFoot;
    this.layoutFootRight = layoutFootRight;
    this.layoutHead = layoutHead;
    this.line1 = line1;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textBigTitle = textBigTitle;
    this.textDate = textDate;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerWatermark2to4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent only supplies the root's LayoutParams, then adds the root
   * itself if attachToParent is true; that branch calls addView on parent, so it needs a non-null
   * parent.
   */
  @NonNull
  public static LayerWatermark2to4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_watermark2to4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants for one id in field order; if both line1 and
   * textDate are absent, the sequence stops at line1 and textDate is never checked.
   */
  @NonNull
  public static LayerWatermark2to4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bgRoot;
      ConstraintLayout bgRoot = ViewBindings.findChildViewById(rootView, id);
      if (bgRoot == null) {
        break missingId;
      }

      id = R.id.layerRightBtm;
      ConstraintLayout layerRightBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerRightBtm == null) {
        break missingId;
      }

      id = R.id.layerSubBtm;
      LinearLayout layerSubBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerSubBtm == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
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
      // The included view is found as a plain View, then LayoutFootBinding.bind does its own
      // lookups inside that sub-tree; a failure there is raised by that call, not through
      // missingId.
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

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

      id = R.id.textBigTitle;
      StrokeTextView textBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBigTitle == null) {
        break missingId;
      }

      id = R.id.textDate;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textTime;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only once all lookups succeed; a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayerWatermark2to4Binding((ConstraintLayout) rootView, bgRoot, layerRightBtm,
          layerSubBtm, layerTop, layerWord, binding_layoutFoot, binding_layoutFootRight,
          binding_layoutHead, line1, logo, recyclerView, textBigTitle, textDate, textTime,
          textTitle);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName gives a
    // package:type/entry name, so a missing textTitle yields a message ending in id/textTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
