/*
 * Holds typed references to the root ConstraintLayout and 21 descendant views of the
 * activity_logo_edit layout, among them a DraggableView from the app's own view package. inflate
 * never attaches during inflation; it adds the result to the given parent only if asked, then
 * hands the root to bind. bind resolves each id in turn and builds the binding only when all of
 * them are present. The first absent id is reported by name in a NullPointerException, and no
 * binding is returned.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;
import com.dq.app.ui.view.DraggableView;

/**
 * The private constructor makes bind the only way to obtain an instance, and every public field is
 * final and non-null.
 */
public final class ActivityLogoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCha;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnGou;

  @NonNull
  public final AppCompatTextView btnTab1;

  @NonNull
  public final AppCompatTextView btnTab2;

  @NonNull
  public final AppCompatTextView btnTab3;

  @NonNull
  public final AppCompatTextView btnTab4;

  @NonNull
  public final AppCompatTextView btnTab5;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layerBtm;

  /**
   * Declared as LinearLayoutCompat, unlike the ConstraintLayout layers around it, so the view with
   * this id must be that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layerBtns;

  @NonNull
  public final ConstraintLayout layerCenter;

  @NonNull
  public final ConstraintLayout layerGC;

  @NonNull
  public final ConstraintLayout layerTop;

  /**
   * Stored as the app's DraggableView, so callers can use that class's own methods on it without a
   * cast.
   */
  @NonNull
  public final DraggableView layerWatermark;

  @NonNull
  public final ConstraintLayout layerWatermarkContainer;

  @NonNull
  public final FrameLayout layerWatermarkFull;

  @NonNull
  public final ConstraintLayout layoutSize;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textAge;

  /**
   * Assigns each argument to its same-named field; the parameter order must match the call at the
   * end of bind.
   */
  private ActivityLogoEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCha,
      @NonNull ImageView btnClose, @NonNull ImageView btnGou, @NonNull AppCompatTextView btnTab1,
      @NonNull AppCompatTextView btnTab2, @NonNull AppCompatTextView btnTab3,
      @NonNull AppCompatTextView btnTab4, @NonNull AppCompatTextView btnTab5,
      @NonNull FrameLayout flNull, @NonNull ImageView img, @NonNull ConstraintLayout layerBtm,
      @NonNull LinearLayoutCompat layerBtns, @NonNull ConstraintLayout layerCenter,
      @NonNull ConstraintLayout layerGC, @NonNull ConstraintLayout layerTop,
      @NonNull DraggableView layerWatermark,
      @NonNull ConstraintLayout layerWatermarkContainer,
      @NonNull FrameLayout layerWatermarkFull, @NonNull ConstraintLayout layoutSize,
      @NonNull SeekBar seekBar, @NonNull TextView textAge) {
    this.rootView = rootView;
    this.btnCha = btnCha;
    this.btnClose = btnClose;
    this.btnGou = btnGou;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTab4 = btnTab4;
    this.btnTab5 = btnTab5;
    this.flNull = flNull;
    this.img = img;
    this.layerBtm = layerBtm;
    this.layerBtns = layerBtns;
    this.layerCenter = layerCenter;
    this.layerGC = layerGC;
    this.layerTop = layerTop;
    this.layerWatermark = layerWatermark;
    this.layerWatermarkContainer = layerWatermarkContainer;
    this.layerWatermarkFull = layerWatermarkFull;
    this.layoutSize = layoutSize;
    this.seekBar = seekBar;
    this.textAge = textAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the very view that was passed to bind, as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLogoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_* attributes get no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so the returned view is the layout root that bind
    // expects; passing parent still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_logo_edit, parent, false);
    // Needs a non-null parent when true; addView runs before bind, so a failed lookup leaves the
    // view already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Example: with btnCha, btnClose and btnGou present but btnTab1 absent, id is R.id.btnTab1 at
    // the break, and btnTab2 onward are never searched.
    missingId: {
      id = R.id.btnCha;
      ImageView btnCha = ViewBindings.findChildViewById(rootView, id);
      if (btnCha == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGou;
      ImageView btnGou = ViewBindings.findChildViewById(rootView, id);
      if (btnGou == null) {
        break missingId;
      }

      id = R.id.btnTab1;
      AppCompatTextView btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btnTab2;
      AppCompatTextView btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btnTab3;
      AppCompatTextView btnTab3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.btnTab4;
      AppCompatTextView btnTab4 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab4 == null) {
        break missingId;
      }

      id = R.id.btnTab5;
      AppCompatTextView btnTab5 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab5 == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layerBtns;
      LinearLayoutCompat layerBtns = ViewBindings.findChildViewById(rootView, id);
      if (layerBtns == null) {
        break missingId;
      }

      id = R.id.layerCenter;
      ConstraintLayout layerCenter = ViewBindings.findChildViewById(rootView, id);
      if (layerCenter == null) {
        break missingId;
      }

      id = R.id.layerGC;
      ConstraintLayout layerGC = ViewBindings.findChildViewById(rootView, id);
      if (layerGC == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layerWatermark;
      // The generic lookup is cast to DraggableView, so the layout must declare that class under
      // this id or a ClassCastException is thrown.
      DraggableView layerWatermark = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermark == null) {
        break missingId;
      }

      id = R.id.layerWatermarkContainer;
      ConstraintLayout layerWatermarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermarkContainer == null) {
        break missingId;
      }

      id = R.id.layerWatermarkFull;
      FrameLayout layerWatermarkFull = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermarkFull == null) {
        break missingId;
      }

      id = R.id.layoutSize;
      ConstraintLayout layoutSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutSize == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textAge;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; rootView must itself be a ConstraintLayout for
      // this cast to pass.
      return new ActivityLogoEditBinding((ConstraintLayout) rootView, btnCha, btnClose, btnGou,
          btnTab1, btnTab2, btnTab3, btnTab4, btnTab5, flNull, img, layerBtm, layerBtns,
          layerCenter, layerGC, layerTop, layerWatermark, layerWatermarkContainer,
          layerWatermarkFull, layoutSize, seekBar, textAge);
    }
    // Converts the numeric id of the first failed lookup into its package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
