/*
 * Gives typed access to the views of the layer_watermark1to4 layout so callers can skip repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds each
 * required id beneath the root, wraps the three nested sub-layouts in their own binding objects,
 * and hands everything to the private constructor. After construction nothing changes, because
 * every field is final and set exactly once. Callers that already hold an inflated tree may call
 * bind directly, but that root must be a ConstraintLayout.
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

public final class LayerWatermark1to4Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires; the
   * child views are public fields instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  @NonNull
  public final LinearLayout layerWord;

  /**
   * Holds a binding built from the view with id layoutFoot, so that view's own children are
   * reached through this object.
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

  /**
   * Hour, minute and second each have their own text view and are looked up separately, so a
   * layout lacking any one of them fails bind.
   */
  @NonNull
  public final AppCompatTextView textTimeHour;

  @NonNull
  public final AppCompatTextView textTimeMin;

  @NonNull
  public final AppCompatTextView textTimeSec;

  /**
   * Private, so an instance exists only once bind has found every view; the arguments are not
   * checked again here.
   */
  private LayerWatermark1to4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layerRightBtm, @NonNull LinearLayout layerWord,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutFootRightBinding layoutFootRight,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textTimeHour, @NonNull AppCompatTextView textTimeMin,
      @NonNull AppCompatTextView textTimeSec) {
    this.rootView = rootView;
    this.layerRightBtm = layerRightBtm;
    this.layerWord = layerWord;
    this.layoutFoot = layoutFoot;
    this.layoutFootRight = layoutFootRight;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textDate = textDate;
    this.textTimeHour = textTimeHour;
    this.textTimeMin = textTimeMin;
    this.textTimeSec = textTimeSec;
  }

  /**
   * Returns the same ConstraintLayout reference that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayerWatermark1to4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerWatermark1to4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params suited to it; attaching is
    // left to the check below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layer_watermark1to4, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a view turns out to be missing, the root is
      // already in the parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView in a fixed order and stops at the first one absent;
   * if textDate is missing, for example, id still holds R.id.textDate when control leaves the
   * block.
   */
  @NonNull
  public static LayerWatermark1to4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The label and the String local declared after the block share a name without clashing, since
    // Java keeps labels and variables apart.
    missingId: {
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
      // Built only after the null check, so LayoutFootBinding.bind never receives null from here.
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

      id = R.id.textTimeHour;
      AppCompatTextView textTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (textTimeHour == null) {
        break missingId;
      }

      id = R.id.textTimeMin;
      AppCompatTextView textTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (textTimeMin == null) {
        break missingId;
      }

      id = R.id.textTimeSec;
      AppCompatTextView textTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (textTimeSec == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException even when every child was found.
      return new LayerWatermark1to4Binding((ConstraintLayout) rootView, layerRightBtm, layerWord,
          binding_layoutFoot, binding_layoutFootRight, binding_layoutHead, logo, recyclerView,
          textDate, textTimeHour, textTimeMin, textTimeSec);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, such as one
    // ending in id/textTimeSec when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, so callers that catch the failure must catch that type;
    // nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
