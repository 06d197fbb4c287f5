/*
 * Binds the activity_guide layout: four required child views plus the ConstraintLayout root, which
 * is exposed both through getRoot and through the public field rootView. The inflate overloads
 * inflate the layout and defer to bind. bind resolves the four children by id, throws on the first
 * one missing, and otherwise builds the binding with every field set.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView guideWord;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final ConstraintLayout rootView;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView guideWord,
      @NonNull AppCompatImageView imgBg, @NonNull ImageView imgNext, @NonNull ImageView imgPoint,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.guideWord = guideWord;
    this.imgBg = imgBg;
    this.imgNext = imgNext;
    this.imgPoint = imgPoint;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView_, which is the identical instance to the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root, never parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block; a break leaves id set to the first child not found, and the throw below
    // reports it.
    missingId: {
      id = R.id.guideWord;
      ImageView guideWord = ViewBindings.findChildViewById(rootView, id);
      if (guideWord == null) {
        break missingId;
      }

      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPoint;
      ImageView imgPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      // The root itself is not searched for by id; it is simply cast and reused as the public
      // rootView value.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The first and last arguments are the same view, so the two root fields can never differ.
      return new ActivityGuideBinding((ConstraintLayout) rootView, guideWord, imgBg, imgNext,
          imgPoint, rootView_);
    }
    // Converts the failing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
