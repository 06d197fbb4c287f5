/*
 * Gives typed references to the root ConstraintLayout of activity_main_beauty and its seven
 * required descendants: four tab text views, a FragmentContainerView, a bottom LinearLayoutCompat
 * and a plain View. inflate inflates without attaching, adds the root to parent only when asked,
 * then calls bind. bind either finds every id and returns a binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

/**
 * Only bind can create an instance, so every field below is set and non-null once a binding
 * exists.
 */
public final class ActivityMainBeautyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnTab1;

  @NonNull
  public final AppCompatTextView btnTab2;

  @NonNull
  public final AppCompatTextView btnTab3;

  @NonNull
  public final AppCompatTextView btnTab4;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayoutCompat llBottom;

  /**
   * Typed as plain View, so any view class under this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View touchView;

  private ActivityMainBeautyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnTab1, @NonNull AppCompatTextView btnTab2,
      @NonNull AppCompatTextView btnTab3, @NonNull AppCompatTextView btnTab4,
      @NonNull FragmentContainerView fragmentContainer, @NonNull LinearLayoutCompat llBottom,
      @NonNull View touchView) {
    this.rootView = rootView;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTab4 = btnTab4;
    this.fragmentContainer = fragmentContainer;
    this.llBottom = llBottom;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself; parent, if given, only
    // provides LayoutParams unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.activity_main_beauty, parent, false);
    // A true attachToParent with a null parent fails at addView, and the view is added before any
    // lookup in bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBeautyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Checks run in order from btnTab1 to touchView. If fragment_container is absent, id holds
    // R.id.fragment_container, and ll_bottom and touchView are never looked up.
    missingId: {
      id = R.id.btnTab1;
      AppCompatTextView btnTab1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btnTab2;
      AppCompatTextView btnTab2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btnTab3;
      AppCompatTextView btnTab3 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.btnTab4;
      AppCompatTextView btnTab4 = ViewBindings.findChildViewById(rootView, id);
      if (btnTab4 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.touchView;
      View touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or a ClassCastException is thrown
      // here.
      return new ActivityMainBeautyBinding((ConstraintLayout) rootView, btnTab1, btnTab2, btnTab3,
          btnTab4, fragmentContainer, llBottom, touchView);
    }
    // The message carries the resource name of the missing id rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
