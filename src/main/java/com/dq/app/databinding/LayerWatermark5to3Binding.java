/*
 * Binds the layer_watermark5to3 layout to an object holding its nine required children as typed
 * fields, including a second bottom layer, layerBtm2, and no title text view. inflate loads the
 * layout and passes the root to bind. bind fetches each child by id in a fixed order, wraps the
 * three included sections in their own binding classes, and calls the private constructor. The
 * first missing child ends binding with a NullPointerException carrying that id's resource name.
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
 * Instances exist only through bind, so every field is set once and never reassigned.
 */
public final class LayerWatermark5to3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layerBtm;

  /**
   * A second ConstraintLayout next to layerBtm; both are required, and each is looked up by its
   * own id.
   */
  @NonNull
  public final ConstraintLayout layerBtm2;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  @NonNull
  public final LinearLayout layerWord;

  /**
   * Binding of the included section, built from the view found under this id rather than the view
   * itself.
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

  private LayerWatermark5to3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layerBtm, @NonNull ConstraintLayout layerBtm2,
      @NonNull ConstraintLayout layerRightBtm, @NonNull LinearLayout layerWord,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutFootRightBinding layoutFootRight,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layerBtm = layerBtm;
    this.layerBtm2 = layerBtm2;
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
  public static LayerWatermark5to3Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerWatermark5to3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control; addView below handles the attach
    // case.
    View root = inflater.inflate(R.layout.layer_watermark5to3, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root, or the final cast throws ClassCastException. Lookups follow
   * field order and stop at the first miss: if layerBtm2 is absent, layerBtm has already been
   * found, id equals R.id.layerBtm2, and that name goes into the exception.
   */
  @NonNull
  public static LayerWatermark5to3Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.layerBtm;
      ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layerBtm2;
      ConstraintLayout layerBtm2 = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm2 == null) {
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
      // Fetched as a generic View for the nested binding to resolve.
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
      // An exception from this nested bind propagates immediately, before logo and recyclerView
      // are checked.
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

      // Only reached once all nine lookups have succeeded.
      return new LayerWatermark5to3Binding((ConstraintLayout) rootView, layerBtm, layerBtm2,
          layerRightBtm, layerWord, binding_layoutFoot, binding_layoutFootRight, binding_layoutHead,
          logo, recyclerView);
    }
    // Resolves the missing id to its full resource name; an id these resources do not contain
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
