/*
 * Builds a typed view of the activity_image layout: a ConstraintLayout root and twelve required
 * children, one of which is the custom DraggableView. Both inflate overloads inflate the layout
 * and pass the root to bind, which is the single place where instances are created. bind searches
 * the tree for each id in declaration order, stops at the first one that is absent and throws with
 * its name. Only when every lookup succeeds does it call the private constructor, so every field
 * of a returned binding refers to a live view inside getRoot.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;
import com.dq.app.ui.view.DraggableView;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatTextView btnWaterAdd;

  @NonNull
  public final AppCompatTextView btnWaterEdit;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layerCenter;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final DraggableView layerWatermark;

  @NonNull
  public final ConstraintLayout layerWatermarkContainer;

  @NonNull
  public final FrameLayout layerWatermarkFull;

  /**
   * Private; bind passes the cast root first, followed by the children in the same order they were
   * looked up.
   */
  private ActivityImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnSave, @NonNull AppCompatTextView btnWaterAdd,
      @NonNull AppCompatTextView btnWaterEdit, @NonNull FrameLayout flNull, @NonNull ImageView img,
      @NonNull ConstraintLayout layerBtm, @NonNull ConstraintLayout layerCenter,
      @NonNull ConstraintLayout layerTop, @NonNull DraggableView layerWatermark,
      @NonNull ConstraintLayout layerWatermarkContainer,
      @NonNull FrameLayout layerWatermarkFull) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnWaterAdd = btnWaterAdd;
    this.btnWaterEdit = btnWaterEdit;
    this.flNull = flNull;
    this.img = img;
    this.layerBtm = layerBtm;
    this.layerCenter = layerCenter;
    this.layerTop = layerTop;
    this.layerWatermark = layerWatermark;
    this.layerWatermarkContainer = layerWatermarkContainer;
    this.layerWatermarkFull = layerWatermarkFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no container for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false means root is always the layout's top view, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    // When attaching, parent is needed here; the add happens only after inflation has completed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are resolved from the new root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call, and id is left holding the id
    // that failed. For example, if layerWatermark is absent, the checks up to layerTop pass, the
    // break fires at layerWatermark, and layerWatermarkContainer is never looked up.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnWaterAdd;
      // The type is inferred from the declared variable, so a view with this id of an incompatible
      // class throws ClassCastException here instead of taking the missing-view path.
      AppCompatTextView btnWaterAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterAdd == null) {
        break missingId;
      }

      id = R.id.btnWaterEdit;
      AppCompatTextView btnWaterEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterEdit == null) {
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

      id = R.id.layerCenter;
      ConstraintLayout layerCenter = ViewBindings.findChildViewById(rootView, id);
      if (layerCenter == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layerWatermark;
      // The view with this id has to be a DraggableView or one of its subclasses for the
      // assignment to succeed.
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

      // The cast requires the inflated root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException even after every child has been found.
      return new ActivityImageBinding((ConstraintLayout) rootView, btnClose, btnSave, btnWaterAdd,
          btnWaterEdit, flNull, img, layerBtm, layerCenter, layerTop, layerWatermark,
          layerWatermarkContainer, layerWatermarkFull);
    }
    // The lookup uses the root view's resources, so the same id table that inflated the layout
    // supplies the name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
