/*
 * Wraps the activity_crop_image layout in an object whose final fields give typed access to its
 * eight child views, with a LinearLayout as the root. Callers either inflate the layout through
 * one of the two inflate overloads, both of which end in bind, or pass an already inflated view to
 * bind directly. bind looks up each child by id and either builds the binding from all of them or
 * throws, so a returned instance never holds a null view.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;
import com.dq.beauty.ui.view.CropImageView;
import com.dq.beauty.ui.view.imagezoom.ImageViewTouch;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickFanZhuan;

  @NonNull
  public final LinearLayout clickXuanZhuan;

  @NonNull
  public final FrameLayout cropFramelayout;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView saveImage;

  /**
   * Private so that instances come only from bind, which has already checked every view before
   * calling it.
   */
  private ActivityCropImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickFanZhuan, @NonNull LinearLayout clickXuanZhuan,
      @NonNull FrameLayout cropFramelayout, @NonNull CropImageView cropImageView,
      @NonNull ImageView exitImage, @NonNull ImageViewTouch imageViewTouch,
      @NonNull RecyclerView recyclerView, @NonNull ImageView saveImage) {
    this.rootView = rootView;
    this.clickFanZhuan = clickFanZhuan;
    this.clickXuanZhuan = clickXuanZhuan;
    this.cropFramelayout = cropFramelayout;
    this.cropImageView = cropImageView;
    this.exitImage = exitImage;
    this.imageViewTouch = imageViewTouch;
    this.recyclerView = recyclerView;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build the root's layout
    // params from parent without adding it; the add happens below, and only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then resolves the children of the freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path while id still holds the id
    // just tried, so the exception names the first missing view in lookup order.
    missingId: {
      id = R.id.clickFanZhuan;
      // findChildViewById searches only below rootView, so a view with this id has to be a
      // descendant and cannot be the root itself.
      LinearLayout clickFanZhuan = ViewBindings.findChildViewById(rootView, id);
      if (clickFanZhuan == null) {
        break missingId;
      }

      id = R.id.clickXuanZhuan;
      LinearLayout clickXuanZhuan = ViewBindings.findChildViewById(rootView, id);
      if (clickXuanZhuan == null) {
        break missingId;
      }

      id = R.id.crop_framelayout;
      FrameLayout cropFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (cropFramelayout == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.exitImage;
      ImageView exitImage = ViewBindings.findChildViewById(rootView, id);
      if (exitImage == null) {
        break missingId;
      }

      id = R.id.imageViewTouch;
      ImageViewTouch imageViewTouch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTouch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveImage;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, for example
      // when a view from some other layout is passed to bind.
      return new ActivityCropImageBinding((LinearLayout) rootView, clickFanZhuan, clickXuanZhuan,
          cropFramelayout, cropImageView, exitImage, imageViewTouch, recyclerView, saveImage);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
