/*
 * Gives typed access to the views of the layer_watermark2to2 layout. Inflation builds the tree and
 * bind resolves each required child beneath the root. The foot, right-foot and head sub-layouts
 * are wrapped in nested bindings before everything reaches the private constructor. This variant
 * needs separate date, time and weather text views in addition to the shared logo, list and
 * container views. All fields are final, so each instance is tied to the one tree it was built
 * from.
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

public final class LayerWatermark2to2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the children are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * A third required text view next to date and time; bind checks it last, so its absence is
   * reported only when every earlier view exists.
   */
  @NonNull
  public final AppCompatTextView textWeather;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private LayerWatermark2to2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layerRightBtm, @NonNull LinearLayout layerWord,
      @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutFootRightBinding layoutFootRight,
      @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textTime, @NonNull AppCompatTextView textWeather) {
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
    this.textWeather = textWeather;
  }

  /**
   * Returns the ConstraintLayout that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no container layout params and no attaching.
   */
  @NonNull
  public static LayerWatermark2to2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static LayerWatermark2to2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; the false flag keeps the inflater from attaching.
    View root = inflater.inflate(R.layout.layer_watermark2to2, parent, false);
    if (attachToParent) {
      // Attached before binding, so a failed bind leaves the root in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in a fixed order and reports the first missing one; if textTime and textWeather
   * were both missing, the message would name textTime.
   */
  @NonNull
  public static LayerWatermark2to2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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
      // Wrapped immediately, so the nested binding exists before the later views are checked.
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

      // The last lookup; after it the block returns and the error lines below are skipped.
      id = R.id.textWeather;
      AppCompatTextView textWeather = ViewBindings.findChildViewById(rootView, id);
      if (textWeather == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayerWatermark2to2Binding((ConstraintLayout) rootView, layerRightBtm, layerWord,
          binding_layoutFoot, binding_layoutFootRight, binding_layoutHead, logo, recyclerView,
          textDate, textTime, textWeather);
    }
    // id holds the value assigned just before the failing check, for example R.id.textWeather,
    // turned into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException whose message ends in that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
