/*
 * Binds the fragment_wallpaper layout to its FrameLayout, a ConstraintLayout, a RecyclerView and a
 * ViewPager2, with the ConstraintLayout root reachable through getRoot. The inflate overloads
 * create the view tree and hand its root to bind, which fetches the four children in order. A
 * single missing id makes bind throw instead of returning, so every field of a returned binding is
 * non-null.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dq.app.R;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ConstraintLayout layerTab;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller and checks each view before passing it in.
   */
  private FragmentWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flNull,
      @NonNull ConstraintLayout layerTab, @NonNull RecyclerView recyclerViewTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flNull = flNull;
    this.layerTab = layerTab;
    this.recyclerViewTab = recyclerViewTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the XML root's layout attributes produce no layout params until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, because that would return the parent; the root is added by
    // hand below, so bind always receives the fragment_wallpaper root.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Looks up the id fl_null; the field built from it is named flNull.
      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.layerTab;
      ConstraintLayout layerTab = ViewBindings.findChildViewById(rootView, id);
      if (layerTab == null) {
        break missingId;
      }

      id = R.id.recyclerViewTab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The result is cast to ViewPager2, so a different widget under this id throws
      // ClassCastException instead of taking the missing-view path.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentWallpaperBinding((ConstraintLayout) rootView, flNull, layerTab,
          recyclerViewTab, viewPager);
    }
    // If several views are absent, only the one checked first appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
