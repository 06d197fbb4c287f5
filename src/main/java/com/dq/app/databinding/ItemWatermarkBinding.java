/*
 * Binds the item_watermark layout, a ConstraintLayout root with three image views and a text view,
 * to typed fields. bind looks the four children up in a fixed order, edit, img, imgH, then
 * textName, and stops at the first one that is absent. The id variable holds the last id tried, so
 * the exception message names the view that was missing. A binding is built only when all four
 * were found.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ItemWatermarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgH;

  @NonNull
  public final AppCompatTextView textName;

  private ItemWatermarkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView edit,
      @NonNull ImageView img, @NonNull ImageView imgH, @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.edit = edit;
    this.img = img;
    this.imgH = imgH;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only sets layout parameters. With
    // attachToParent true, a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatermarkBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgH;
      ImageView imgH = ViewBindings.findChildViewById(rootView, id);
      if (imgH == null) {
        break missingId;
      }

      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemWatermarkBinding((ConstraintLayout) rootView, edit, img, imgH, textName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message; for example, when edit and img are found but imgH is not, the message
    // carries the name of imgH.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
