/*
 * Binds the five children of the dialog_hold layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up each child in a fixed order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.vip.R;

public final class DialogHoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAd;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnVip;

  @NonNull
  public final ConstraintLayout layerBox;

  @NonNull
  public final View line;

  private DialogHoldBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnAd,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnVip,
      @NonNull ConstraintLayout layerBox, @NonNull View line) {
    this.rootView = rootView;
    this.btnAd = btnAd;
    this.btnClose = btnClose;
    this.btnVip = btnVip;
    this.layerBox = layerBox;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHoldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its ID.
    int id;
    // A failed lookup breaks out with id still holding that view's ID. For example, if btnVip is
    // absent, the lookups for layerBox and line never run and the message names btnVip.
    missingId: {
      id = R.id.btnAd;
      AppCompatTextView btnAd = ViewBindings.findChildViewById(rootView, id);
      if (btnAd == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnVip;
      AppCompatTextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.layerBox;
      ConstraintLayout layerBox = ViewBindings.findChildViewById(rootView, id);
      if (layerBox == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast directly because findChildViewById searches only below it. A root that is
      // not a ConstraintLayout throws ClassCastException here, after all five lookups have
      // succeeded.
      return new DialogHoldBinding((ConstraintLayout) rootView, btnAd, btnClose, btnVip, layerBox,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
