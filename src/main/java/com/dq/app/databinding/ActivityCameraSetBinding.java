package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivityCameraSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final TextView btnUs;

  @NonNull
  public final TextView btnUser;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final TextView btnVipCancel;

  @NonNull
  public final ImageView radio1;

  @NonNull
  public final ImageView radio2;

  @NonNull
  public final ImageView radio3;

  @NonNull
  public final ImageView radio4;

  @NonNull
  public final ImageView radio5;

  /**
   * Private, so each instance comes from bind and its fields have already passed the null checks
   * there.
   */
  private ActivityCameraSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAbout, @NonNull ImageView btnClose, @NonNull TextView btnPay, @NonNull TextView btnPolicy, @NonNull TextView btnReport, @NonNull TextView btnUpdate, @NonNull TextView btnUs, @NonNull TextView btnUser, @NonNull TextView btnVip, @NonNull TextView btnVipCancel, @NonNull ImageView radio1, @NonNull ImageView radio2, @NonNull ImageView radio3, @NonNull ImageView radio4, @NonNull ImageView radio5) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.btnPolicy = btnPolicy;
    this.btnReport = btnReport;
    this.btnUpdate = btnUpdate;
    this.btnUs = btnUs;
    this.btnUser = btnUser;
    this.btnVip = btnVip;
    this.btnVipCancel = btnVipCancel;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radio5 = radio5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller adds getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attach false, so bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_camera_set, parent, false);
    // Adding the view by hand means attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraSetBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and the first miss ends the block: if btnPay is absent,
    // btnAbout and btnClose have been found, id equals R.id.btnPay at the break, and only btnPay
    // is named in the exception even if later views are also missing.
    missingId: {
      id = R.id.btnAbout;
      // The lookup searches below rootView and returns null when no view carries the id.
      TextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      TextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnReport;
      TextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnUs;
      TextView btnUs = ViewBindings.findChildViewById(rootView, id);
      if (btnUs == null) {
        break missingId;
      }

      id = R.id.btnUser;
      TextView btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.btnVip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btnVipCancel;
      TextView btnVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnVipCancel == null) {
        break missingId;
      }

      // radio1 to radio5 are looked up as ImageViews, unlike the TextView buttons before them, so
      // views of another type under these ids would not match the field types.
      id = R.id.radio1;
      ImageView radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      ImageView radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      ImageView radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.radio4;
      ImageView radio4 = ViewBindings.findChildViewById(rootView, id);
      if (radio4 == null) {
        break missingId;
      }

      id = R.id.radio5;
      ImageView radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the root of the passed
      // view is a LinearLayout and fails with a ClassCastException otherwise.
      return new ActivityCameraSetBinding((LinearLayout) rootView, btnAbout, btnClose, btnPay, btnPolicy, btnReport, btnUpdate, btnUs, btnUser, btnVip, btnVipCancel, radio1, radio2, radio3, radio4, radio5);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
