/*
 * Binds the views of the layer_watermark2to5 layout to typed final fields, so callers reach each
 * child by name rather than by looking up ids. An instance comes from inflate, which builds the
 * view tree and passes its root to bind, or from bind on a tree built elsewhere. bind looks up
 * each required child in a fixed order and wraps the three included sub-layouts in their own
 * binding objects. It reaches the private constructor only after all of these succeed, so a
 * missing view ends in an exception and never in a partly filled binding.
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

public final class LayerWatermark2to5Binding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot; bind casts it to ConstraintLayout, so the
   * layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final AppCompatTextView addWord;

  @NonNull
  public final ImageView day;

  @NonNull
  public final ConstraintLayout layerLeft;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  @NonNull
  public final LinearLayout layerSubBtm;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final LinearLayout layerWord;

  /**
   * Holds the binding LayoutFootBinding.bind built over the included view rather than the view;
   * that sub-layout's children, like those under layoutFootRight and layoutHead, are reached
   * through these objects.
   */
  @NonNull
  public final LayoutFootBinding layoutFoot;

  @NonNull
  public final LayoutFootRightBinding layoutFootRight;

  @NonNull
  public final LayoutHeadBinding layoutHead;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textBigTitle;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTimeType;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup.
   */
  private LayerWatermark2to5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull AppCompatTextView addWord, @NonNull ImageView day,
      @NonNull ConstraintLayout layerLeft, @NonNull ConstraintLayout layerRightBtm,
      @NonNull LinearLayout layerSubBtm, @NonNull ConstraintLayout layerTop,
      @NonNull LinearLayout layerWord, @NonNull LayoutFootBinding layoutFoot,
      @NonNull LayoutFootRightBinding layoutFootRight, @NonNull LayoutHeadBinding layoutHead,
      @NonNull View line, @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textBigTitle, @NonNull AppCompatTextView textTime,
      @NonNull AppCompatTextView textTimeType) {
    this.rootView = rootView;
    this.add = add;
    this.addWord = addWord;
    this.day = day;
    this.layerLeft = layerLeft;
    this.layerRightBtm = layerRightBtm;
    this.layerSubBtm = layerSubBtm;
    this.layerTop = layerTop;
    this.layerWord = layerWord;
    this.layoutFoot = layoutFoot;
    this.layoutFootRight = layoutFootRight;
    this.layoutHead = layoutHead;
    this.line = line;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textBigTitle = textBigTitle;
    this.textTime = textTime;
    this.textTimeType = textTimeType;
  }

  /**
   * Returns the root given to bind; if inflate did not attach it, the caller must add this view to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root element's layout_ attributes become no LayoutParams, and a
   * container the view is later added to supplies default ones.
   */
  @NonNull
  public static LayerWatermark2to5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent only provides the root's LayoutParams, then adds the root
   * if attachToParent is true; that branch calls addView on parent, so it requires a non-null
   * parent.
   */
  @NonNull
  public static LayerWatermark2to5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_watermark2to5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants for one id in field order; with both day and
   * recyclerView absent, the sequence stops at day and recyclerView is never checked.
   */
  @NonNull
  public static LayerWatermark2to5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.addWord;
      AppCompatTextView addWord = ViewBindings.findChildViewById(rootView, id);
      if (addWord == null) {
        break missingId;
      }

      id = R.id.day;
      ImageView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.layerLeft;
      ConstraintLayout layerLeft = ViewBindings.findChildViewById(rootView, id);
      if (layerLeft == null) {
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
      // The included view is found as a plain View first, then LayoutFootBinding.bind runs its own
      // lookups inside it, so a failure there is raised by that call instead of through missingId.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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
      AppCompatTextView textBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBigTitle == null) {
        break missingId;
      }

      id = R.id.textTime;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTimeType;
      AppCompatTextView textTimeType = ViewBindings.findChildViewById(rootView, id);
      if (textTimeType == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded; a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LayerWatermark2to5Binding((ConstraintLayout) rootView, add, addWord, day, layerLeft,
          layerRightBtm, layerSubBtm, layerTop, layerWord, binding_layoutFoot,
          binding_layoutFootRight, binding_layoutHead, line, logo, recyclerView, textBigTitle,
          textTime, textTimeType);
    }
    // Reached only via a break, with id holding the failed lookup; getResourceName gives a
    // package:type/entry name, so a missing day yields a message ending in id/day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
