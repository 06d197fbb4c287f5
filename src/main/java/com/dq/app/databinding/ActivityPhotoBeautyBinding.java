/*
 * Gives typed access to the twenty-four named views of the activity_photo_beauty layout, plus its
 * ConstraintLayout root. The two inflate overloads both end in bind, which is also the entry point
 * when a caller already holds the inflated tree. bind searches for each id below the root, in the
 * order the fields are declared, and builds the binding with the private constructor only when
 * every view is found. The first missing id stops the search and becomes a NullPointerException.
 * The class keeps no state beyond the final references, which point at views owned by the inflated
 * tree.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivityPhotoBeautyBinding implements ViewBinding {
  /**
   * Returned by getRoot, which the ViewBinding interface requires. Callers usually hand this view
   * to setContentView or add it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and annotated NonNull, and bind enforces this by refusing to
   * construct the binding while any lookup is null.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnCompare2;

  @NonNull
  public final AppCompatTextView btnEditAdjust;

  @NonNull
  public final AppCompatTextView btnEditCrop;

  @NonNull
  public final AppCompatTextView btnFunc5;

  @NonNull
  public final AppCompatTextView btnFuncBeauty;

  @NonNull
  public final AppCompatTextView btnFuncHD;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final LinearLayoutCompat layerBtm;

  @NonNull
  public final ConstraintLayout layerControlEdit;

  @NonNull
  public final ConstraintLayout layerFilter;

  @NonNull
  public final ConstraintLayout layerListBtm;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutBottomLipstick;

  @NonNull
  public final RecyclerView lipstickRecyclerView;

  /**
   * showImageView and showImageViewCompare are both AppCompatImageView, so a layout that declares
   * either as another view class fails at the cast in bind.
   */
  @NonNull
  public final AppCompatImageView showImageView;

  @NonNull
  public final AppCompatImageView showImageViewCompare;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView tab4;

  /**
   * Private, so instances come only from bind, after it has checked every lookup. Arguments follow
   * the same order as the lookups and the fields.
   */
  private ActivityPhotoBeautyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnCompare2, @NonNull AppCompatTextView btnEditAdjust,
      @NonNull AppCompatTextView btnEditCrop, @NonNull AppCompatTextView btnFunc5,
      @NonNull AppCompatTextView btnFuncBeauty, @NonNull AppCompatTextView btnFuncHD,
      @NonNull TextView btnSave, @NonNull RecyclerView filterRecyclerView,
      @NonNull FrameLayout flNull, @NonNull LinearLayoutCompat layerBtm,
      @NonNull ConstraintLayout layerControlEdit, @NonNull ConstraintLayout layerFilter,
      @NonNull ConstraintLayout layerListBtm, @NonNull ConstraintLayout layerTop,
      @NonNull FrameLayout layoutAd, @NonNull ConstraintLayout layoutBottomLipstick,
      @NonNull RecyclerView lipstickRecyclerView, @NonNull AppCompatImageView showImageView,
      @NonNull AppCompatImageView showImageViewCompare, @NonNull TextView tab1,
      @NonNull TextView tab2, @NonNull TextView tab3, @NonNull TextView tab4) {
    this.rootView = rootView;
    this.back = back;
    this.btnCompare2 = btnCompare2;
    this.btnEditAdjust = btnEditAdjust;
    this.btnEditCrop = btnEditCrop;
    this.btnFunc5 = btnFunc5;
    this.btnFuncBeauty = btnFuncBeauty;
    this.btnFuncHD = btnFuncHD;
    this.btnSave = btnSave;
    this.filterRecyclerView = filterRecyclerView;
    this.flNull = flNull;
    this.layerBtm = layerBtm;
    this.layerControlEdit = layerControlEdit;
    this.layerFilter = layerFilter;
    this.layerListBtm = layerListBtm;
    this.layerTop = layerTop;
    this.layoutAd = layoutAd;
    this.layoutBottomLipstick = layoutBottomLipstick;
    this.lipstickRecyclerView = lipstickRecyclerView;
    this.showImageView = showImageView;
    this.showImageViewCompare = showImageViewCompare;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's own XML layout params are not resolved. The root only gets
    // sizing once some container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the layout root and not the
    // parent. Passing parent still lets the inflater build layout params matching the parent's
    // type.
    View root = inflater.inflate(R.layout.activity_photo_beauty, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here before bind runs. addView also throws
      // if root has already been given a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBeautyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets one shared exit handle every missing view. The id variable is
    // overwritten before each lookup, so it always holds the id being searched when a break fires.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. The
      // generic return is cast to the type of this local.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnCompare2;
      ImageView btnCompare2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare2 == null) {
        break missingId;
      }

      id = R.id.btnEditAdjust;
      AppCompatTextView btnEditAdjust = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAdjust == null) {
        break missingId;
      }

      id = R.id.btnEditCrop;
      AppCompatTextView btnEditCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCrop == null) {
        break missingId;
      }

      id = R.id.btnFunc5;
      AppCompatTextView btnFunc5 = ViewBindings.findChildViewById(rootView, id);
      if (btnFunc5 == null) {
        break missingId;
      }

      id = R.id.btnFuncBeauty;
      AppCompatTextView btnFuncBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btnFuncBeauty == null) {
        break missingId;
      }

      id = R.id.btnFuncHD;
      AppCompatTextView btnFuncHD = ViewBindings.findChildViewById(rootView, id);
      if (btnFuncHD == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.filterRecyclerView;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      // This id matches the one used in the album layout's binding. Each binding looks it up only
      // inside its own inflated tree, so the two views do not clash.
      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      LinearLayoutCompat layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layerControlEdit;
      ConstraintLayout layerControlEdit = ViewBindings.findChildViewById(rootView, id);
      if (layerControlEdit == null) {
        break missingId;
      }

      id = R.id.layerFilter;
      ConstraintLayout layerFilter = ViewBindings.findChildViewById(rootView, id);
      if (layerFilter == null) {
        break missingId;
      }

      id = R.id.layerListBtm;
      ConstraintLayout layerListBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerListBtm == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      // A missing view does not become a null field. For example, if layoutAd were absent, id
      // would hold R.id.layoutAd at the break, and every later lookup would be skipped.
      id = R.id.layoutAd;
      FrameLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutBottomLipstick;
      ConstraintLayout layoutBottomLipstick = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLipstick == null) {
        break missingId;
      }

      id = R.id.lipstickRecyclerView;
      RecyclerView lipstickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lipstickRecyclerView == null) {
        break missingId;
      }

      id = R.id.showImageView;
      AppCompatImageView showImageView = ViewBindings.findChildViewById(rootView, id);
      if (showImageView == null) {
        break missingId;
      }

      id = R.id.showImageViewCompare;
      AppCompatImageView showImageViewCompare = ViewBindings.findChildViewById(rootView, id);
      if (showImageViewCompare == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tab3 = ViewBindings.findChildViewById(rootView, id);
      if (tab3 == null) {
        break missingId;
      }

      // Last lookup. Only when this succeeds is the constructor reached, with all twenty-four
      // views non-null.
      id = R.id.tab4;
      TextView tab4 = ViewBindings.findChildViewById(rootView, id);
      if (tab4 == null) {
        break missingId;
      }

      // The unchecked cast of rootView relies on the layout's root being a ConstraintLayout. Any
      // other root type throws ClassCastException here, even though every child was found.
      return new ActivityPhotoBeautyBinding((ConstraintLayout) rootView, back, btnCompare2,
          btnEditAdjust, btnEditCrop, btnFunc5, btnFuncBeauty, btnFuncHD, btnSave,
          filterRecyclerView, flNull, layerBtm, layerControlEdit, layerFilter, layerListBtm,
          layerTop, layoutAd, layoutBottomLipstick, lipstickRecyclerView, showImageView,
          showImageViewCompare, tab1, tab2, tab3, tab4);
    }
    // getResourceName needs the id to exist in the app's resources, which holds for every id used
    // above. The name gives the message a readable identifier instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never need a null
    // check on the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
