/*
 * Binds the activity_edit layout, a ConstraintLayout root with fourteen required child views, to
 * typed final fields. Both inflate overloads inflate the layout and hand the root to bind, which
 * can also be called on its own with a view inflated elsewhere. bind fetches the children one
 * after another in a fixed order and constructs the binding only after every lookup succeeds. If
 * any lookup fails it throws instead, so code holding an instance can use each field without a
 * null check.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgSave;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout btnColor;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView btnVip;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ConstraintLayout layerColorBg;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final ConstraintLayout layerVip;

  @NonNull
  public final FrameLayout layerWatermark;

  @NonNull
  public final ConstraintLayout map;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewColor;

  @NonNull
  public final WebView webView;

  /**
   * Private; the only caller is bind, after each argument has been found non-null.
   */
  private ActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bgSave,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout btnColor, @NonNull TextView btnSave,
      @NonNull ImageView btnVip, @NonNull FrameLayout flNull,
      @NonNull ConstraintLayout layerColorBg, @NonNull ConstraintLayout layerTop,
      @NonNull ConstraintLayout layerVip, @NonNull FrameLayout layerWatermark,
      @NonNull ConstraintLayout map, @NonNull RecyclerView recyclerView, @NonNull View viewColor,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bgSave = bgSave;
    this.btnClose = btnClose;
    this.btnColor = btnColor;
    this.btnSave = btnSave;
    this.btnVip = btnVip;
    this.flNull = flNull;
    this.layerColorBg = layerColorBg;
    this.layerTop = layerTop;
    this.layerVip = layerVip;
    this.layerWatermark = layerWatermark;
    this.map = map;
    this.recyclerView = recyclerView;
    this.viewColor = viewColor;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the return value
    // equal to the layout root in both cases; with true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      // Only here does the new view enter parent's hierarchy, after it has been fully inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block with id still set to the view that was not found. For example,
    // if both btnSave and webView are absent, the break at btnSave fires first and the message
    // names btnSave.
    missingId: {
      id = R.id.bgSave;
      // The generic return type is inferred from the variable, so a view with this id but of
      // another class fails with ClassCastException here rather than breaking to the error path.
      ConstraintLayout bgSave = ViewBindings.findChildViewById(rootView, id);
      if (bgSave == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnColor;
      ConstraintLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnVip;
      ImageView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.layerColorBg;
      ConstraintLayout layerColorBg = ViewBindings.findChildViewById(rootView, id);
      if (layerColorBg == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layerVip;
      ConstraintLayout layerVip = ViewBindings.findChildViewById(rootView, id);
      if (layerVip == null) {
        break missingId;
      }

      id = R.id.layerWatermark;
      FrameLayout layerWatermark = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermark == null) {
        break missingId;
      }

      id = R.id.map;
      ConstraintLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewColor;
      // Declared as a plain View, so any view class with this id is accepted.
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityEditBinding((ConstraintLayout) rootView, bgSave, btnClose, btnColor,
          btnSave, btnVip, flNull, layerColorBg, layerTop, layerVip, layerWatermark, map,
          recyclerView, viewColor, webView);
    }
    // getResourceName resolves the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
