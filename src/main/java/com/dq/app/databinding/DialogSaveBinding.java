package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class DialogSaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layerOk;

  @NonNull
  public final TextView tip;

  private DialogSaveBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layerOk, @NonNull TextView tip) {
    this.rootView = rootView;
    this.layerOk = layerOk;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; if attachToParent is true the view is added to
    // it next, so a null parent must not be combined with attach true.
    View root = inflater.inflate(R.layout.dialog_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layerOk is a LinearLayout container rather than a single control, and is looked up like
      // any other view.
      id = R.id.layerOk;
      LinearLayout layerOk = ViewBindings.findChildViewById(rootView, id);
      if (layerOk == null) {
        break missingId;
      }

      // tip is checked only after layerOk was found, so when both are missing only layerOk is
      // reported.
      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type would throw here.
      return new DialogSaveBinding((FrameLayout) rootView, layerOk, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
