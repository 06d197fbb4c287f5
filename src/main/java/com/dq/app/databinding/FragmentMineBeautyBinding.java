/*
 * Binds R.layout.fragment_mine_beauty, a ConstraintLayout root with twenty-six required
 * descendants, to typed public fields. Most of them are AppCompatTextView, plus image views,
 * nested ConstraintLayouts and one FrameLayout. Either inflate overload creates the tree and
 * passes its root to bind. bind looks up each id in field order, stops at the first absent one,
 * and throws NullPointerException naming it; only when all are found does it call the private
 * constructor. The object carries no state beyond these view references.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class FragmentMineBeautyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgVip1 and bgVip2 are separate ImageView lookups; both must exist, or bind fails on whichever
   * comes first in order.
   */
  @NonNull
  public final ImageView bgVip1;

  @NonNull
  public final ImageView bgVip2;

  @NonNull
  public final AppCompatTextView btnAbout;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final AppCompatTextView btnFeed;

  @NonNull
  public final AppCompatTextView btnManager;

  @NonNull
  public final AppCompatTextView btnOpenVip;

  @NonNull
  public final AppCompatTextView btnPayPolicy;

  @NonNull
  public final AppCompatTextView btnPolicy;

  @NonNull
  public final AppCompatTextView btnReport;

  @NonNull
  public final AppCompatTextView btnUpdate;

  @NonNull
  public final AppCompatTextView btnUs;

  @NonNull
  public final AppCompatTextView btnUser;

  @NonNull
  public final AppCompatTextView btnVip;

  @NonNull
  public final AppCompatTextView btnVipCancel;

  @NonNull
  public final AppCompatTextView btnVipManager;

  /**
   * Holds the view with id R.id.cl_top; the field names clTop, flNull, ivUserAvatar, ivVipCorner,
   * tvUserId and the two tvVipValidDate fields map to underscore ids in bind, so searching the
   * layout needs those forms.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Holds the view found under R.id.fl_null; it is a FrameLayout and, like the rest, is never null
   * after construction.
   */
  @NonNull
  public final FrameLayout flNull;

  /**
   * ivUserAvatar and ivVipCorner are AppCompatImageView, while bgVip1 and bgVip2 are plain
   * ImageView; each must match the element type in the layout, or the assignment in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivVipCorner;

  @NonNull
  public final ConstraintLayout layerTitle;

  @NonNull
  public final ConstraintLayout layerVip;

  @NonNull
  public final ConstraintLayout layerVipManager;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvVipValidDate;

  /**
   * Bound from R.id.tv_vip_valid_date2, a separate id from the one behind tvVipValidDate, so the
   * two fields always refer to distinct lookups.
   */
  @NonNull
  public final AppCompatTextView tvVipValidDate2;

  private FragmentMineBeautyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgVip1,
      @NonNull ImageView bgVip2, @NonNull AppCompatTextView btnAbout,
      @NonNull AppCompatTextView btnClear, @NonNull AppCompatTextView btnFeed,
      @NonNull AppCompatTextView btnManager, @NonNull AppCompatTextView btnOpenVip,
      @NonNull AppCompatTextView btnPayPolicy, @NonNull AppCompatTextView btnPolicy,
      @NonNull AppCompatTextView btnReport, @NonNull AppCompatTextView btnUpdate,
      @NonNull AppCompatTextView btnUs, @NonNull AppCompatTextView btnUser,
      @NonNull AppCompatTextView btnVip, @NonNull AppCompatTextView btnVipCancel,
      @NonNull AppCompatTextView btnVipManager, @NonNull ConstraintLayout clTop,
      @NonNull FrameLayout flNull, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull AppCompatImageView ivVipCorner, @NonNull ConstraintLayout layerTitle,
      @NonNull ConstraintLayout layerVip, @NonNull ConstraintLayout layerVipManager,
      @NonNull AppCompatTextView tvUserId, @NonNull AppCompatTextView tvVipValidDate,
      @NonNull AppCompatTextView tvVipValidDate2) {
    // Stores each argument as given; bind is the only caller and passes only views it has already
    // checked for null, in parameter order.
    this.rootView = rootView;
    this.bgVip1 = bgVip1;
    this.bgVip2 = bgVip2;
    this.btnAbout = btnAbout;
    this.btnClear = btnClear;
    this.btnFeed = btnFeed;
    this.btnManager = btnManager;
    this.btnOpenVip = btnOpenVip;
    this.btnPayPolicy = btnPayPolicy;
    this.btnPolicy = btnPolicy;
    this.btnReport = btnReport;
    this.btnUpdate = btnUpdate;
    this.btnUs = btnUs;
    this.btnUser = btnUser;
    this.btnVip = btnVip;
    this.btnVipCancel = btnVipCancel;
    this.btnVipManager = btnVipManager;
    this.clTop = clTop;
    this.flNull = flNull;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVipCorner = ivVipCorner;
    this.layerTitle = layerTitle;
    this.layerVip = layerVip;
    this.layerVipManager = layerVipManager;
    this.tvUserId = tvUserId;
    this.tvVipValidDate = tvVipValidDate;
    this.tvVipValidDate2 = tvVipValidDate2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the addView below. A
    // non-null parent still lets the inflater build layout params for the root, but a null parent
    // with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the inflated root, never the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBeautyBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw. The lookup order
    // fixes which id gets reported: if both btnUs and tvUserId are missing, eleven views are found
    // first, id stops at R.id.btnUs, and tvUserId is never checked.
    missingId: {
      id = R.id.bgVip1;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      ImageView bgVip1 = ViewBindings.findChildViewById(rootView, id);
      if (bgVip1 == null) {
        break missingId;
      }

      id = R.id.bgVip2;
      ImageView bgVip2 = ViewBindings.findChildViewById(rootView, id);
      if (bgVip2 == null) {
        break missingId;
      }

      id = R.id.btnAbout;
      AppCompatTextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnClear;
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnFeed;
      AppCompatTextView btnFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnFeed == null) {
        break missingId;
      }

      id = R.id.btnManager;
      AppCompatTextView btnManager = ViewBindings.findChildViewById(rootView, id);
      if (btnManager == null) {
        break missingId;
      }

      id = R.id.btnOpenVip;
      AppCompatTextView btnOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.btnPayPolicy;
      AppCompatTextView btnPayPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPayPolicy == null) {
        break missingId;
      }

      id = R.id.btnPolicy;
      AppCompatTextView btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btnReport;
      AppCompatTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnUs;
      AppCompatTextView btnUs = ViewBindings.findChildViewById(rootView, id);
      if (btnUs == null) {
        break missingId;
      }

      id = R.id.btnUser;
      AppCompatTextView btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.btnVip;
      AppCompatTextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.btnVipCancel;
      AppCompatTextView btnVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnVipCancel == null) {
        break missingId;
      }

      id = R.id.btnVipManager;
      AppCompatTextView btnVipManager = ViewBindings.findChildViewById(rootView, id);
      if (btnVipManager == null) {
        break missingId;
      }

      // The lookup switches to underscore-style ids from here to the end, apart from the three
      // layer ids; only the id constant matters, not the field name.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_corner;
      AppCompatImageView ivVipCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCorner == null) {
        break missingId;
      }

      id = R.id.layerTitle;
      ConstraintLayout layerTitle = ViewBindings.findChildViewById(rootView, id);
      if (layerTitle == null) {
        break missingId;
      }

      id = R.id.layerVip;
      ConstraintLayout layerVip = ViewBindings.findChildViewById(rootView, id);
      if (layerVip == null) {
        break missingId;
      }

      id = R.id.layerVipManager;
      ConstraintLayout layerVipManager = ViewBindings.findChildViewById(rootView, id);
      if (layerVipManager == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_vip_valid_date;
      AppCompatTextView tvVipValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVipValidDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_valid_date2;
      AppCompatTextView tvVipValidDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipValidDate2 == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the arguments follow the constructor's
      // parameter order, and the cast throws ClassCastException for a non-ConstraintLayout root.
      return new FragmentMineBeautyBinding((ConstraintLayout) rootView, bgVip1, bgVip2, btnAbout,
          btnClear, btnFeed, btnManager, btnOpenVip, btnPayPolicy, btnPolicy, btnReport, btnUpdate,
          btnUs, btnUser, btnVip, btnVipCancel, btnVipManager, clTop, flNull, ivUserAvatar,
          ivVipCorner, layerTitle, layerVip, layerVipManager, tvUserId, tvVipValidDate,
          tvVipValidDate2);
    }
    // Resolves the last id assigned, which is the first one that failed, into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
