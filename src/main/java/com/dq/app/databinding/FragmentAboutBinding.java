/*
 * Inflates and binds the about screen's layout so callers get typed references instead of calling
 * findViewById. inflate builds the view tree from R.layout.fragment_about and can add it to a
 * parent, then hands the root to bind. bind looks up a logo image and five text views, throws if
 * any is absent, and stores them in final fields next to the root.
 */
package com.dq.app.databinding;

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

import com.dq.app.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is what the ViewBinding interface exposes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final AppCompatTextView tvAppAgreement;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppPrivacy;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvContact;

  /**
   * Private, so the only instances are those made by bind once every lookup has succeeded.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAppLogo, @NonNull AppCompatTextView tvAppAgreement,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvAppPrivacy,
      @NonNull AppCompatTextView tvAppVersion, @NonNull AppCompatTextView tvContact) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.tvAppAgreement = tvAppAgreement;
    this.tvAppName = tvAppName;
    this.tvAppPrivacy = tvAppPrivacy;
    this.tvAppVersion = tvAppVersion;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the inflated root rather than the
    // parent. A given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID not found,
    // and the code after the block reports that ID. Lookups run in field order, so if both
    // tv_app_name and tv_contact were absent the message would name tv_app_name.
    missingId: {
      id = R.id.iv_app_logo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_agreement;
      AppCompatTextView tvAppAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAppAgreement == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_privacy;
      AppCompatTextView tvAppPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentAboutBinding((ConstraintLayout) rootView, ivAppLogo, tvAppAgreement,
          tvAppName, tvAppPrivacy, tvAppVersion, tvContact);
    }
    // Converts the numeric ID into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
