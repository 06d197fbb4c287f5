/*
 * Wraps the view tree of the layer_watermark1to11 layout in one object holding its header, two
 * footer sections, logo, list, word panel and three text views. Both inflate methods create the
 * tree and pass it to bind, which can also be called directly on a tree that already exists. bind
 * finds each id in a fixed order, wraps the three included sections in their own bindings, and
 * only then builds the instance. A failed lookup throws with the view's resource name instead of
 * returning a partial object.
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
 * All fields are final and filled once by the private constructor, so an instance never changes
 * after bind returns it.
 */
public final class LayerWatermark1to11Binding implements ViewBinding {
  /**
   * Root of the bound tree; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  @NonNull
  public final LinearLayout layerWord;

  /**
   * An included section is exposed as its own binding object, not as a View, so its inner views
   * are reached through that binding.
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

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only bind can call this, and it does so after every view was found, so the stored references
   * are all non-null.
   */
  private LayerWatermark1to11Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layerRightBtm, @NonNull LinearLayout layerWord,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutFootRightBinding layoutFootRight,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textTitle) {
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
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing null as the parent leaves the new tree detached, and the root's layout params are not
   * matched to any container.
   */
  @NonNull
  public static LayerWatermark1to11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerWatermark1to11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's own root rather than the parent. The parent
    // still shapes the root's layout params, and the view is attached just below when asked.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layer_watermark1to11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers go through the same lookups in bind.
    return bind(root);
  }

  @NonNull
  public static LayerWatermark1to11Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    // The first id that fails to resolve ends the block, so when several views are absent only the
    // earliest in this order is named.
    missingId: {
      id = R.id.layerRightBtm;
      // Only descendants of rootView are searched, never rootView itself; a match of a different
      // class than declared throws ClassCastException at this assignment.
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
      // A plain View is enough here, since the section's binding resolves its concrete type
      // itself.
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      // The section is bound as soon as its container is found, before any later id in this layout
      // is checked.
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

      id = R.id.textTime;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // textTitle is the last lookup, so it is named in the error only when all the views before
      // it exist.
      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException only after all lookups succeed.
      return new LayerWatermark1to11Binding((ConstraintLayout) rootView, layerRightBtm, layerWord,
          binding_layoutFoot, binding_layoutFootRight, binding_layoutHead, logo, recyclerView,
          textDate, textTime, textTitle);
    }
    // Looks up the readable resource name for the id left in id, so the message does not show a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
