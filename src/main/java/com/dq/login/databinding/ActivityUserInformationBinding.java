/*
 * Typed holder for the views of the activity_user_information layout. inflate builds the view tree
 * and passes it to bind. bind finds each required child by id in a fixed order and stops at the
 * first one missing; otherwise it constructs the holder with all of them. Callers use the public
 * fields and getRoot instead of findViewById calls.
 */
package com.dq.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.login.R;

public final class ActivityUserInformationBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot for setContentView or for adding to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null, because bind constructs the object only after all
   * nine children were found.
   */
  @NonNull
  public final ConstraintLayout clUserWechat;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserPhone;

  @NonNull
  public final TextView tvUserWechat;

  private ActivityUserInformationBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clUserWechat, @NonNull ImageView ivAvatar, @NonNull ImageView ivReturn, @NonNull TextView tvLogout, @NonNull TextView tvNickName, @NonNull TextView tvSignOut, @NonNull TextView tvUserId, @NonNull TextView tvUserPhone, @NonNull TextView tvUserWechat) {
    this.rootView = rootView;
    this.clUserWechat = clUserWechat;
    this.ivAvatar = ivAvatar;
    this.ivReturn = ivReturn;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
    this.tvSignOut = tvSignOut;
    this.tvUserId = tvUserId;
    this.tvUserPhone = tvUserPhone;
    this.tvUserWechat = tvUserWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it supply layout
    // params, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the missing view's id,
    // which skips the return.
    missingId: {
      id = R.id.cl_user_wechat;
      ConstraintLayout clUserWechat = ViewBindings.findChildViewById(rootView, id);
      if (clUserWechat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_wechat;
      TextView tvUserWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWechat == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other view passed as rootView throws
      // ClassCastException here.
      return new ActivityUserInformationBinding((LinearLayout) rootView, clUserWechat, ivAvatar, ivReturn, tvLogout, tvNickName, tvSignOut, tvUserId, tvUserPhone, tvUserWechat);
    }
    // getResourceName turns the numeric id into a name such as com.dq.login:id/tv_user_id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
