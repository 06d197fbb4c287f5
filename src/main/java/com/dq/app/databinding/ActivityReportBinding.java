/*
 * Binds the views of the activity_report layout to typed public final fields. Both inflate methods
 * end in bind, which looks up each required child in a fixed order and builds the binding only if
 * all of them exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

/**
 * Same structure as the puzzle binding but for a smaller layout. The root is again required to be
 * a ConstraintLayout.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edPhone;

  /**
   * Bound to R.id.fl_null, an ID name the puzzle layout also uses. Each binding searches only
   * under its own root.
   */
  @NonNull
  public final FrameLayout flNull;

  /**
   * Bound to R.id.iv_pic_upload_1; the next field maps to iv_pic_upload_2. Underscores are removed
   * in the field names.
   */
  @NonNull
  public final AppCompatImageView ivPicUpload1;

  @NonNull
  public final AppCompatImageView ivPicUpload2;

  @NonNull
  public final ConstraintLayout layerTitle;

  /**
   * Bound to R.id.tv_email and tv_phone respectively, while tvQQ keeps its ID spelling unchanged.
   */
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQQ;

  /**
   * The parameter order must match the argument list at the end of bind. The two EditText and
   * three TextView parameters would swap silently if reordered.
   */
  private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnSubmit, @NonNull EditText edContent, @NonNull EditText edPhone,
      @NonNull FrameLayout flNull, @NonNull AppCompatImageView ivPicUpload1,
      @NonNull AppCompatImageView ivPicUpload2, @NonNull ConstraintLayout layerTitle,
      @NonNull TextView tvEmail, @NonNull TextView tvPhone, @NonNull TextView tvQQ) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.edContent = edContent;
    this.edPhone = edPhone;
    this.flNull = flNull;
    this.ivPicUpload1 = ivPicUpload1;
    this.ivPicUpload2 = ivPicUpload2;
    this.layerTitle = layerTitle;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvQQ = tvQQ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent.
    // attachToParent then needs a non-null parent before addView is called.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing child view can be reported.
    int id;
    // A break leaves id at the failing lookup. For example, if edPhone is absent, id is
    // R.id.edPhone when control reaches the throw.
    missingId: {
      id = R.id.btnBack;
      @NonNull ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      @NonNull Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edContent;
      @NonNull EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.edPhone;
      @NonNull EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.fl_null;
      @NonNull FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.iv_pic_upload_1;
      @NonNull AppCompatImageView ivPicUpload1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicUpload1 == null) {
        break missingId;
      }

      id = R.id.iv_pic_upload_2;
      @NonNull AppCompatImageView ivPicUpload2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicUpload2 == null) {
        break missingId;
      }

      id = R.id.layerTitle;
      @NonNull ConstraintLayout layerTitle = ViewBindings.findChildViewById(rootView, id);
      if (layerTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      @NonNull TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      @NonNull TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvQQ;
      @NonNull TextView tvQQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQQ == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast fails if the root is not a
      // ConstraintLayout.
      return new ActivityReportBinding((ConstraintLayout) rootView, btnBack, btnSubmit, edContent,
          edPhone, flNull, ivPicUpload1, ivPicUpload2, layerTitle, tvEmail, tvPhone, tvQQ);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
