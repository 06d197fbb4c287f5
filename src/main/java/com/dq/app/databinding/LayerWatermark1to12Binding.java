/*
 * Binds the layer_watermark1to12 layout: one object holds its header, two footer sections, logo,
 * list, word panel and the date and time text views. The inflate methods build the tree and pass
 * it to bind, and bind also accepts a tree the caller already has. bind resolves the ids in a set
 * order, binds the three included sections through their own classes, and creates the instance
 * only after the last lookup. If any view is absent, it throws naming that view rather than
 * returning a partly filled object.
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
 * Final fields set once in the constructor keep each instance fixed for its whole life.
 */
public final class LayerWatermark1to12Binding implements ViewBinding {
  /**
   * The tree's root view, as passed to bind, returned through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  @NonNull
  public final LinearLayout layerWord;

  /**
   * Reached as a nested binding, whose fields give access to the views inside the included
   * section.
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
  public final AppCompatTextView textTime;

  /**
   * Reached only through bind, after all ten lookups succeeded; it stores the references without
   * checking them.
   */
  private LayerWatermark1to12Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layerRightBtm, @NonNull LinearLayout layerWord,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutFootRightBinding layoutFootRight,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textTime) {
    this.rootView = rootView;
    this.layerRightBtm = layerRightBtm;
    this.layerWord = layerWord;
    this.layoutFoot = layoutFoot;
    this.layoutFootRight = layoutFootRight;
    this.layoutHead = layoutHead;
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.textDate = textDate;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: nothing is attached, and the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static LayerWatermark1to12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerWatermark1to12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the returned view is always the layout root; attaching
    // is done by hand just below. The parent is still used to build the root's layout params. A
    // null parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layer_watermark1to12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the shared last step, the same as for callers who inflate the tree on their own.
    return bind(root);
  }

  @NonNull
  public static LayerWatermark1to12Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    // The block ends at the first failed check, so when several views are absent only the earliest
    // in this sequence appears in the message.
    missingId: {
      id = R.id.layerRightBtm;
      // The search covers rootView's descendants but not rootView; a match whose class differs
      // from the declared type throws ClassCastException at this assignment.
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
      // Typed only as View, since the included section's binding handles its real class.
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      // Binds the section immediately, before the ids that follow it here are looked up.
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

      // textTime is checked last, so it is named only when every earlier view was found.
      id = R.id.textTime;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException once
      // every lookup has passed.
      return new LayerWatermark1to12Binding((ConstraintLayout) rootView, layerRightBtm, layerWord,
          binding_layoutFoot, binding_layoutFootRight, binding_layoutHead, logo, recyclerView,
          textDate, textTime);
    }
    // Converts the failing id into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
