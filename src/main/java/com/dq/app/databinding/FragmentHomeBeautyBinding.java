/*
 * Wraps the views of R.layout.fragment_home_beauty in one object whose typed public fields stand
 * in for repeated findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up ten child ids in a fixed order and then either constructs the
 * binding or throws, naming the first id it could not find. The object holds only view references,
 * and every call to bind yields a new instance.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;
import com.youth.banner.Banner;

public final class FragmentHomeBeautyBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, so the layout's top element
   * must be that type; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is non-null once built, because bind refuses to construct a
   * binding while any of the ten views is absent.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bgBanner;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final AppCompatTextView btnFunc1;

  @NonNull
  public final AppCompatTextView btnFunc2;

  @NonNull
  public final AppCompatTextView btnFunc3;

  @NonNull
  public final AppCompatTextView btnFunc4;

  /**
   * Typed LinearLayout here, while R.id.layerTab in FragmentLeftBtmBinding is bound as
   * ConstraintLayout; each layout decides the type behind a shared id name.
   */
  @NonNull
  public final LinearLayout layerTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTab2;

  private FragmentHomeBeautyBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout bgBanner, @NonNull ImageView btnCamera,
      @NonNull AppCompatTextView btnFunc1, @NonNull AppCompatTextView btnFunc2,
      @NonNull AppCompatTextView btnFunc3, @NonNull AppCompatTextView btnFunc4,
      @NonNull LinearLayout layerTab, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textTab2) {
    this.rootView = rootView;
    this.banner = banner;
    this.bgBanner = bgBanner;
    this.btnCamera = btnCamera;
    this.btnFunc1 = btnFunc1;
    this.btnFunc2 = btnFunc2;
    this.btnFunc3 = btnFunc3;
    this.btnFunc4 = btnFunc4;
    this.layerTab = layerTab;
    this.recyclerView = recyclerView;
    this.textTab2 = textTab2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and
    // attaching happens through the explicit addView below, which throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_home_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not the parent, even when the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBeautyBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks past the return, so the code after this block runs only when a view
    // is missing. If btnCamera is absent, banner and bgBanner were found, id holds R.id.btnCamera,
    // and the seven later ids are never checked.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches only below rootView, so an id on the root itself never matches.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bgBanner;
      ConstraintLayout bgBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgBanner == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnFunc1;
      AppCompatTextView btnFunc1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc1 == null) {
        break missingId;
      }

      id = R.id.btnFunc2;
      AppCompatTextView btnFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc2 == null) {
        break missingId;
      }

      id = R.id.btnFunc3;
      AppCompatTextView btnFunc3 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc3 == null) {
        break missingId;
      }

      id = R.id.btnFunc4;
      AppCompatTextView btnFunc4 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc4 == null) {
        break missingId;
      }

      id = R.id.layerTab;
      LinearLayout layerTab = ViewBindings.findChildViewById(rootView, id);
      if (layerTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTab2;
      AppCompatTextView textTab2 = ViewBindings.findChildViewById(rootView, id);
      if (textTab2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentHomeBeautyBinding((ConstraintLayout) rootView, banner, bgBanner, btnCamera,
          btnFunc1, btnFunc2, btnFunc3, btnFunc4, layerTab, recyclerView, textTab2);
    }
    // getResourceName returns the full package:type/entry form, so a missing btnCamera yields a
    // message ending in a name like package:id/btnCamera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
