/*
 * Wraps the view tree of the layer_watermark14to3 layout in one object whose fields hold its
 * header, two footer sections, logo, list, word panel and four text views, so callers look each
 * view up only once. Callers either inflate the layout through one of the two inflate methods or
 * pass an existing tree to bind, and both routes end in bind. bind resolves every id in a fixed
 * order and hands the results to the private constructor. The three included sections are wrapped
 * by their own binding classes as their containers are found. An instance exists only when every
 * lookup succeeded, so none of its fields is ever null.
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
 * Immutable holder: every field is final and is set once by the private constructor.
 */
public final class LayerWatermark14to3Binding implements ViewBinding {
  /**
   * Top of the tree that bind received, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layerRightBtm;

  @NonNull
  public final LinearLayout layerWord;

  /**
   * Holds the binding of an included section rather than a plain view; that binding's own fields
   * reach the views inside the section.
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

  @NonNull
  public final AppCompatTextView textWeather;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * succeeded; the constructor itself checks nothing.
   */
  private LayerWatermark14to3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layerRightBtm, @NonNull LinearLayout layerWord,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutFootRightBinding layoutFootRight,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textWeather) {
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
    this.textWeather = textWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached anywhere, and the layout params set on the layout's
   * root element are not resolved against a parent.
   */
  @NonNull
  public static LayerWatermark14to3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerWatermark14to3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout root itself, because
    // with true it would return the parent. parent is still passed so the root gets layout params
    // that suit it. When attachToParent is true, parent must not be null, or addView below throws.
    View root = inflater.inflate(R.layout.layer_watermark14to3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the one lookup path with callers that supply a tree they inflated themselves.
    return bind(root);
  }

  @NonNull
  public static LayerWatermark14to3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID kept for the error message.
    int id;
    // Checks run top to bottom and stop at the first failure, so only one missing view is ever
    // reported; with both logo and textDate absent, the message names logo.
    missingId: {
      id = R.id.layerRightBtm;
      // findChildViewById searches below rootView, not rootView itself, and returns null on no
      // match; the result is cast to the declared type, so a view of another class under this id
      // fails with ClassCastException instead of the missing-view error.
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
      // Kept as a plain View because only the section's own binding needs its concrete type.
      View layoutFoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoot == null) {
        break missingId;
      }
      // Runs the section's own bind at this point, before the remaining ids in this layout are
      // looked up.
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

      // textTitle and textWeather are checked last, so either is reported missing only when every
      // earlier view exists.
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

      // Requires the tree's root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException, after every lookup has passed.
      return new LayerWatermark14to3Binding((ConstraintLayout) rootView, layerRightBtm, layerWord,
          binding_layoutFoot, binding_layoutFootRight, binding_layoutHead, logo, recyclerView,
          textDate, textTime, textTitle, textWeather);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is the same whichever view is absent; only the message tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
