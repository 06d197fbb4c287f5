/*
 * Binds the layer_watermark11to5 layout, a ConstraintLayout root with two image views, two nested
 * layouts, a RecyclerView, four text views and three included sub-layouts. bind checks twelve ids
 * in a fixed order, from home to textWeather, and turns each included child into its own binding
 * as soon as it is found. The first id without a view breaks out of the labeled block and is
 * reported in a NullPointerException. Only when all twelve are present does bind build the
 * binding.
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

public final class LayerWatermark11to5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView home;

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
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textWeather;

  /**
   * Reached only from bind, once every lookup has returned non-null, so none of the fields is ever
   * null.
   */
  private LayerWatermark11to5Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView home,
      @NonNull ConstraintLayout layerRightBtm, @NonNull LinearLayout layerWord,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutFootRightBinding layoutFootRight,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textWeather) {
    this.rootView = rootView;
    this.home = home;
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
    this.textWeather = textWeather;
  }

  /**
   * Returns the root passed to the constructor, the same ConstraintLayout that bind cast from its
   * argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerWatermark11to5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerWatermark11to5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here because attachToRoot is false.
    // Attaching follows when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layer_watermark11to5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerWatermark11to5Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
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
      // Fetched as a plain View since only the root of the included tree is matched by this id;
      // its typed children come from the bind call just below.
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
      // Each nested bind runs right after its lookup. A failure inside an included tree is
      // therefore thrown from that tree's binding before the later ids of this layout are tried.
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

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textWeather;
      AppCompatTextView textWeather = ViewBindings.findChildViewById(rootView, id);
      if (textWeather == null) {
        break missingId;
      }

      // The cast needs the root of the tree to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayerWatermark11to5Binding((ConstraintLayout) rootView, home, layerRightBtm,
          layerWord, binding_layoutFoot, binding_layoutFootRight, binding_layoutHead, logo,
          recyclerView, textDate, textTime, textTitle, textWeather);
    }
    // For example, if home through textTime all resolve but textTitle does not, id was last set to
    // R.id.textTitle and the message ends with that name; textWeather is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
