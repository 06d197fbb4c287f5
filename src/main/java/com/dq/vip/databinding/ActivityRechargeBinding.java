/*
 * Binds each child of the activity_recharge layout to a typed final field so callers can reach
 * views without their own lookups. An instance comes from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind on a root that is already
 * inflated. bind looks up every child ID in a fixed order and builds the object only after all of
 * them are found. Any missing ID aborts the whole bind with a NullPointerException naming that ID,
 * so a caller never gets a partly filled binding.
 */
package com.dq.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.vip.R;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding lets generic code reach the root of any binding through getRoot. Every
 * field is final and set once, in the private constructor.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. It and the public rootView field
   * end up referring to the same ConstraintLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Typed as the Banner widget from the youth banner library, so the layout entry with this ID
   * must be that class or bind fails on the cast.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayoutCompat btnAlipay;

  @NonNull
  public final AppCompatTextView btnRecharge;

  @NonNull
  public final LinearLayoutCompat btnWx;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Held only as a plain View, so callers get no ConstraintLayout-specific API on it without a
   * cast of their own.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatImageView imgAgree;

  /**
   * Declared as a plain TextView rather than the AppCompat subtype used for the other text fields,
   * so bind only needs the view under this ID to be some TextView.
   */
  @NonNull
  public final TextView imgNew;

  @NonNull
  public final AppCompatImageView imgSelectAlipay;

  @NonNull
  public final AppCompatImageView imgSelectWx;

  /**
   * item1 to item3, layoutItem1 to layoutItem3, and the other fields ending in 1, 2 or 3 form
   * three parallel sets with matching view types. Removing an ID from one set in the layout makes
   * bind throw for that ID, even when the other two sets are complete.
   */
  @NonNull
  public final ConstraintLayout item1;

  @NonNull
  public final ConstraintLayout item2;

  @NonNull
  public final ConstraintLayout item3;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layoutItem1;

  @NonNull
  public final ConstraintLayout layoutItem2;

  @NonNull
  public final ConstraintLayout layoutItem3;

  @NonNull
  public final LinearLayoutCompat layoutItems;

  @NonNull
  public final ConstraintLayout layoutPayType;

  @NonNull
  public final ConstraintLayout layoutPaying;

  @NonNull
  public final LinearLayoutCompat layoutRmb1;

  @NonNull
  public final LinearLayoutCompat layoutRmb2;

  @NonNull
  public final LinearLayoutCompat layoutRmb3;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * This class only holds the container; nothing here adds children to it or changes its contents.
   */
  @NonNull
  public final FrameLayout nativeContainer;

  /**
   * Public alias of the root, not a separate child: bind fills it from the same cast root as
   * rootView_, and it is never looked up by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textDesc1;

  @NonNull
  public final AppCompatTextView textDesc2;

  @NonNull
  public final AppCompatTextView textDesc3;

  @NonNull
  public final AppCompatTextView textItemName1;

  @NonNull
  public final AppCompatTextView textItemName2;

  @NonNull
  public final AppCompatTextView textItemName3;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * The three textOldLine fields and viewP1 and viewP2 are stored as plain Views, with no narrower
   * type required by bind.
   */
  @NonNull
  public final View textOldLine1;

  @NonNull
  public final View textOldLine2;

  @NonNull
  public final View textOldLine3;

  @NonNull
  public final AppCompatTextView textOldRmb1;

  @NonNull
  public final AppCompatTextView textOldRmb2;

  @NonNull
  public final AppCompatTextView textOldRmb3;

  @NonNull
  public final AppCompatTextView textRmb1;

  @NonNull
  public final AppCompatTextView textRmb2;

  @NonNull
  public final AppCompatTextView textRmb3;

  @NonNull
  public final AppCompatTextView textRmbPre1;

  @NonNull
  public final AppCompatTextView textRmbPre2;

  @NonNull
  public final AppCompatTextView textRmbPre3;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textUnsubscribe;

  @NonNull
  public final AppCompatTextView textUser;

  @NonNull
  public final View viewP1;

  @NonNull
  public final View viewP2;

  /**
   * The binding only finds this WebView and applies no settings to it, so WebView settings stay at
   * their platform defaults until a caller changes them.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which passes non-null views already found under the
   * root. The argument order must match the field list exactly: many parameters share a type, so
   * swapping two of them would still compile but would wire the wrong views.
   */
  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView back, @NonNull Banner banner,
      @NonNull LinearLayoutCompat btnAlipay, @NonNull AppCompatTextView btnRecharge,
      @NonNull LinearLayoutCompat btnWx, @NonNull AppCompatImageView close, @NonNull View guideline,
      @NonNull AppCompatImageView imgAgree, @NonNull TextView imgNew,
      @NonNull AppCompatImageView imgSelectAlipay, @NonNull AppCompatImageView imgSelectWx,
      @NonNull ConstraintLayout item1, @NonNull ConstraintLayout item2,
      @NonNull ConstraintLayout item3, @NonNull ConstraintLayout layerBtm,
      @NonNull ConstraintLayout layoutItem1, @NonNull ConstraintLayout layoutItem2,
      @NonNull ConstraintLayout layoutItem3, @NonNull LinearLayoutCompat layoutItems,
      @NonNull ConstraintLayout layoutPayType, @NonNull ConstraintLayout layoutPaying,
      @NonNull LinearLayoutCompat layoutRmb1, @NonNull LinearLayoutCompat layoutRmb2,
      @NonNull LinearLayoutCompat layoutRmb3, @NonNull LinearLayoutCompat layoutTime,
      @NonNull ConstraintLayout layoutTop, @NonNull FrameLayout nativeContainer,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView textDesc1,
      @NonNull AppCompatTextView textDesc2, @NonNull AppCompatTextView textDesc3,
      @NonNull AppCompatTextView textItemName1, @NonNull AppCompatTextView textItemName2,
      @NonNull AppCompatTextView textItemName3, @NonNull AppCompatTextView textName,
      @NonNull View textOldLine1, @NonNull View textOldLine2, @NonNull View textOldLine3,
      @NonNull AppCompatTextView textOldRmb1, @NonNull AppCompatTextView textOldRmb2,
      @NonNull AppCompatTextView textOldRmb3, @NonNull AppCompatTextView textRmb1,
      @NonNull AppCompatTextView textRmb2, @NonNull AppCompatTextView textRmb3,
      @NonNull AppCompatTextView textRmbPre1, @NonNull AppCompatTextView textRmbPre2,
      @NonNull AppCompatTextView textRmbPre3, @NonNull AppCompatTextView textTime,
      @NonNull AppCompatTextView textUnsubscribe, @NonNull AppCompatTextView textUser,
      @NonNull View viewP1, @NonNull View viewP2, @NonNull WebView webView) {
    // Stores the root for getRoot. Each following assignment copies a looked-up view into its
    // same-named field.
    this.rootView_ = rootView_;
    this.back = back;
    this.banner = banner;
    this.btnAlipay = btnAlipay;
    this.btnRecharge = btnRecharge;
    this.btnWx = btnWx;
    this.close = close;
    this.guideline = guideline;
    this.imgAgree = imgAgree;
    this.imgNew = imgNew;
    this.imgSelectAlipay = imgSelectAlipay;
    this.imgSelectWx = imgSelectWx;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.layerBtm = layerBtm;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.layoutItems = layoutItems;
    this.layoutPayType = layoutPayType;
    this.layoutPaying = layoutPaying;
    this.layoutRmb1 = layoutRmb1;
    this.layoutRmb2 = layoutRmb2;
    this.layoutRmb3 = layoutRmb3;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.nativeContainer = nativeContainer;
    this.rootView = rootView;
    this.textDesc1 = textDesc1;
    this.textDesc2 = textDesc2;
    this.textDesc3 = textDesc3;
    this.textItemName1 = textItemName1;
    this.textItemName2 = textItemName2;
    this.textItemName3 = textItemName3;
    this.textName = textName;
    this.textOldLine1 = textOldLine1;
    this.textOldLine2 = textOldLine2;
    this.textOldLine3 = textOldLine3;
    this.textOldRmb1 = textOldRmb1;
    this.textOldRmb2 = textOldRmb2;
    this.textOldRmb3 = textOldRmb3;
    this.textRmb1 = textRmb1;
    this.textRmb2 = textRmb2;
    this.textRmb3 = textRmb3;
    this.textRmbPre1 = textRmbPre1;
    this.textRmbPre2 = textRmbPre2;
    this.textRmbPre3 = textRmbPre3;
    this.textTime = textTime;
    this.textUnsubscribe = textUnsubscribe;
    this.textUser = textUser;
    this.viewP1 = viewP1;
    this.viewP2 = viewP2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the reference stored at construction rather than doing a new lookup, so repeated
    // calls give the same object.
    return rootView_;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced. With no parent, LayoutInflater builds no layout params for the root, so its
    // own layout size attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is used only to build the
    // root's layout params, and the returned view is the layout root itself rather than the
    // parent; bind expects that root.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Adding the view after inflation means it already carries the params built from
    // that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * The argument must be the layout root: it has to be a ConstraintLayout or the casts below throw
   * ClassCastException. Every required child must exist somewhere beneath it, under its ID and
   * with its declared type.
   */
  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its ID.
    int id;
    // Labeled block: each failed lookup leaves the block with a break, skipping every later lookup
    // and the return. For example, if every view up to btn_recharge is found but btn_wx is absent,
    // id stays R.id.btn_wx, the lookups from close onward never run, and the message names btn_wx.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of the root and returns null when none has the
      // ID. Its result is cast to the declared local type, so a view with the right ID but the
      // wrong class throws ClassCastException here instead of taking the missing-ID path.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_alipay;
      LinearLayoutCompat btnAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btnAlipay == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      AppCompatTextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      LinearLayoutCompat btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_agree;
      AppCompatImageView imgAgree = ViewBindings.findChildViewById(rootView, id);
      if (imgAgree == null) {
        break missingId;
      }

      id = R.id.img_new;
      TextView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_select_alipay;
      AppCompatImageView imgSelectAlipay = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAlipay == null) {
        break missingId;
      }

      id = R.id.img_select_wx;
      AppCompatImageView imgSelectWx = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectWx == null) {
        break missingId;
      }

      id = R.id.item1;
      ConstraintLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      ConstraintLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      ConstraintLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layout_item1;
      ConstraintLayout layoutItem1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem1 == null) {
        break missingId;
      }

      id = R.id.layout_item2;
      ConstraintLayout layoutItem2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem2 == null) {
        break missingId;
      }

      id = R.id.layout_item3;
      ConstraintLayout layoutItem3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem3 == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayoutCompat layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.layout_pay_type;
      ConstraintLayout layoutPayType = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayType == null) {
        break missingId;
      }

      id = R.id.layout_paying;
      ConstraintLayout layoutPaying = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaying == null) {
        break missingId;
      }

      id = R.id.layout_rmb1;
      LinearLayoutCompat layoutRmb1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRmb1 == null) {
        break missingId;
      }

      id = R.id.layout_rmb2;
      LinearLayoutCompat layoutRmb2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRmb2 == null) {
        break missingId;
      }

      id = R.id.layout_rmb3;
      LinearLayoutCompat layoutRmb3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRmb3 == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.native_container;
      FrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, because findChildViewById searches only
      // below it. This cast throws ClassCastException if the root is not a ConstraintLayout, but
      // it runs only after the lookups above have all succeeded.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.text_desc1;
      AppCompatTextView textDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc1 == null) {
        break missingId;
      }

      id = R.id.text_desc2;
      AppCompatTextView textDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc2 == null) {
        break missingId;
      }

      id = R.id.text_desc3;
      AppCompatTextView textDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc3 == null) {
        break missingId;
      }

      id = R.id.text_item_name1;
      AppCompatTextView textItemName1 = ViewBindings.findChildViewById(rootView, id);
      if (textItemName1 == null) {
        break missingId;
      }

      id = R.id.text_item_name2;
      AppCompatTextView textItemName2 = ViewBindings.findChildViewById(rootView, id);
      if (textItemName2 == null) {
        break missingId;
      }

      id = R.id.text_item_name3;
      AppCompatTextView textItemName3 = ViewBindings.findChildViewById(rootView, id);
      if (textItemName3 == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_old_line1;
      View textOldLine1 = ViewBindings.findChildViewById(rootView, id);
      if (textOldLine1 == null) {
        break missingId;
      }

      id = R.id.text_old_line2;
      View textOldLine2 = ViewBindings.findChildViewById(rootView, id);
      if (textOldLine2 == null) {
        break missingId;
      }

      id = R.id.text_old_line3;
      View textOldLine3 = ViewBindings.findChildViewById(rootView, id);
      if (textOldLine3 == null) {
        break missingId;
      }

      id = R.id.text_old_rmb1;
      AppCompatTextView textOldRmb1 = ViewBindings.findChildViewById(rootView, id);
      if (textOldRmb1 == null) {
        break missingId;
      }

      id = R.id.text_old_rmb2;
      AppCompatTextView textOldRmb2 = ViewBindings.findChildViewById(rootView, id);
      if (textOldRmb2 == null) {
        break missingId;
      }

      id = R.id.text_old_rmb3;
      AppCompatTextView textOldRmb3 = ViewBindings.findChildViewById(rootView, id);
      if (textOldRmb3 == null) {
        break missingId;
      }

      id = R.id.text_rmb1;
      AppCompatTextView textRmb1 = ViewBindings.findChildViewById(rootView, id);
      if (textRmb1 == null) {
        break missingId;
      }

      id = R.id.text_rmb2;
      AppCompatTextView textRmb2 = ViewBindings.findChildViewById(rootView, id);
      if (textRmb2 == null) {
        break missingId;
      }

      id = R.id.text_rmb3;
      AppCompatTextView textRmb3 = ViewBindings.findChildViewById(rootView, id);
      if (textRmb3 == null) {
        break missingId;
      }

      id = R.id.text_rmb_pre1;
      AppCompatTextView textRmbPre1 = ViewBindings.findChildViewById(rootView, id);
      if (textRmbPre1 == null) {
        break missingId;
      }

      id = R.id.text_rmb_pre2;
      AppCompatTextView textRmbPre2 = ViewBindings.findChildViewById(rootView, id);
      if (textRmbPre2 == null) {
        break missingId;
      }

      id = R.id.text_rmb_pre3;
      AppCompatTextView textRmbPre3 = ViewBindings.findChildViewById(rootView, id);
      if (textRmbPre3 == null) {
        break missingId;
      }

      id = R.id.text_time;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_unsubscribe;
      AppCompatTextView textUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (textUnsubscribe == null) {
        break missingId;
      }

      id = R.id.text_user;
      AppCompatTextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      id = R.id.view_p1;
      View viewP1 = ViewBindings.findChildViewById(rootView, id);
      if (viewP1 == null) {
        break missingId;
      }

      id = R.id.view_p2;
      View viewP2 = ViewBindings.findChildViewById(rootView, id);
      if (viewP2 == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast once more for the first
      // argument, and the local rootView_ fills the public rootView field, so both root fields
      // hold one object.
      return new ActivityRechargeBinding((ConstraintLayout) rootView, back, banner, btnAlipay,
          btnRecharge, btnWx, close, guideline, imgAgree, imgNew, imgSelectAlipay, imgSelectWx,
          item1, item2, item3, layerBtm, layoutItem1, layoutItem2, layoutItem3, layoutItems,
          layoutPayType, layoutPaying, layoutRmb1, layoutRmb2, layoutRmb3, layoutTime, layoutTop,
          nativeContainer, rootView_, textDesc1, textDesc2, textDesc3, textItemName1, textItemName2,
          textItemName3, textName, textOldLine1, textOldLine2, textOldLine3, textOldRmb1,
          textOldRmb2, textOldRmb3, textRmb1, textRmb2, textRmb3, textRmbPre1, textRmbPre2,
          textRmbPre3, textTime, textUnsubscribe, textUser, viewP1, viewP2, webView);
    }
    // Turns the saved numeric ID back into its full resource name, in the package:id/entry form,
    // so the message names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a fully filled binding or throws here, with only
    // the message telling which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
