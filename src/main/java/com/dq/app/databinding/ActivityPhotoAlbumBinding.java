/*
 * Gives typed access to the views of the activity_photo_album layout. Both inflate overloads
 * inflate that layout and pass its root to bind, which looks up the ten required child views by
 * id, in a fixed order, and builds the binding from them. The root must be a ConstraintLayout,
 * because bind casts it. If any of the ten ids is not found, bind throws a NullPointerException
 * naming that resource, so a partly built binding is never returned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPhotoAlbumBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is reached only through getRoot, while the
   * child views are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFramelayoutAlbum;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView ivNoPermission;

  @NonNull
  public final LinearLayoutCompat lcNoPermission;

  @NonNull
  public final RecyclerView photoSelectRl;

  @NonNull
  public final SmartRefreshLayout photoSelectSrfl;

  @NonNull
  public final ConstraintLayout titles;

  @NonNull
  public final TextView tvNoPermission;

  @NonNull
  public final TextView tvTitle;

  private ActivityPhotoAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFramelayoutAlbum, @NonNull FrameLayout flNull,
      @NonNull ImageView imgBack, @NonNull ImageView imgTitle, @NonNull ImageView ivNoPermission,
      @NonNull LinearLayoutCompat lcNoPermission, @NonNull RecyclerView photoSelectRl,
      @NonNull SmartRefreshLayout photoSelectSrfl, @NonNull ConstraintLayout titles,
      @NonNull TextView tvNoPermission, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFramelayoutAlbum = adFramelayoutAlbum;
    this.flNull = flNull;
    this.imgBack = imgBack;
    this.imgTitle = imgTitle;
    this.ivNoPermission = ivNoPermission;
    this.lcNoPermission = lcNoPermission;
    this.photoSelectRl = photoSelectRl;
    this.photoSelectSrfl = photoSelectSrfl;
    this.titles = titles;
    this.tvNoPermission = tvNoPermission;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to resolve the root's XML layout params
    // against, so those params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned root is the layout's own root
    // rather than the parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_photo_album, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so a caller asking for attachToParent must pass a non-null
      // parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its id in the id variable and breaks out of this labeled block.
    // The code after the block uses that id to report the first missing view in lookup order.
    missingId: {
      id = R.id.ad_framelayout_album;
      // findChildViewById is generic, so the declared type of the local picks the cast. A view
      // with this id of another class fails with ClassCastException rather than returning null.
      FrameLayout adFramelayoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (adFramelayoutAlbum == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ivNoPermission;
      ImageView ivNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivNoPermission == null) {
        break missingId;
      }

      id = R.id.lcNoPermission;
      LinearLayoutCompat lcNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (lcNoPermission == null) {
        break missingId;
      }

      id = R.id.photo_select_rl;
      RecyclerView photoSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectRl == null) {
        break missingId;
      }

      id = R.id.photo_select_srfl;
      SmartRefreshLayout photoSelectSrfl = ViewBindings.findChildViewById(rootView, id);
      if (photoSelectSrfl == null) {
        break missingId;
      }

      id = R.id.titles;
      ConstraintLayout titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      id = R.id.tvNoPermission;
      TextView tvNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermission == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityPhotoAlbumBinding((ConstraintLayout) rootView, adFramelayoutAlbum, flNull,
          imgBack, imgTitle, ivNoPermission, lcNoPermission, photoSelectRl, photoSelectSrfl, titles,
          tvNoPermission, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Reaching here means one of the breaks above fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
