/*
 * Binds the fragment_watermark_list layout to an ImageView, two ConstraintLayouts, a RecyclerView,
 * a ViewPager2 and a root field. The inflate overloads inflate the layout and pass its root to
 * bind, which looks the children up in order and throws on the first one missing. Unlike the other
 * child fields, root is not looked up: it is the bound root view itself, cast to ConstraintLayout.
 * getRoot and the public root field therefore return the same object.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dq.app.R;

public final class FragmentWatermarkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final ConstraintLayout layerTab;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final RecyclerView recyclerViewTab;

  /**
   * Holds the same object as rootView, so callers can reach the root either through this field or
   * through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances exist only after bind has checked every lookup.
   */
  private FragmentWatermarkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnHide, @NonNull ConstraintLayout layerTab,
      @NonNull ConstraintLayout layerTop, @NonNull RecyclerView recyclerViewTab,
      @NonNull ConstraintLayout root, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnHide = btnHide;
    this.layerTab = layerTab;
    this.layerTop = layerTop;
    this.recyclerViewTab = recyclerViewTab;
    this.root = root;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatermarkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatermarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, since attaching would return the parent rather than this root;
    // the addView below attaches by hand instead.
    View root = inflater.inflate(R.layout.fragment_watermark_list, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatermarkListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.layerTab;
      ConstraintLayout layerTab = ViewBindings.findChildViewById(rootView, id);
      if (layerTab == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. This cast runs before the
      // viewPager check, so a root that is not a ConstraintLayout throws ClassCastException, and a
      // missing viewPager then goes unreported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      // The generic result is cast to ViewPager2, so another widget class under this id throws
      // ClassCastException rather than breaking out.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // root and the cast rootView are the same object, so the constructor receives it twice.
      return new FragmentWatermarkListBinding((ConstraintLayout) rootView, btnHide, layerTab,
          layerTop, recyclerViewTab, root, viewPager);
    }
    // The message names the first id found missing, in package:type/entry form; ids later in the
    // order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
