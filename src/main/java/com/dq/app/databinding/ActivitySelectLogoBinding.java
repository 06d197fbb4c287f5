package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivitySelectLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLogoMake;

  @NonNull
  public final TextView btnLogoSelect;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySelectLogoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull TextView btnLogoMake, @NonNull TextView btnLogoSelect, @NonNull TextView btnSave, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogoMake = btnLogoMake;
    this.btnLogoSelect = btnLogoSelect;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the returned view even when a
    // parent supplies layout parameters; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLogoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so after a break id identifies the first missing
    // view; with btnSave missing, btnClose, btnLogoMake and btnLogoSelect were found and btnSave
    // is reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLogoMake;
      TextView btnLogoMake = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoMake == null) {
        break missingId;
      }

      id = R.id.btnLogoSelect;
      TextView btnLogoSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoSelect == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The RecyclerView is found like the other views; its adapter and layout manager are not set
      // here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after all five views were found; the root must be a LinearLayout for the cast to
      // succeed.
      return new ActivitySelectLogoBinding((LinearLayout) rootView, btnClose, btnLogoMake, btnLogoSelect, btnSave, recyclerView);
    }
    // Converts the missing id into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
