/*
 * Binds the views of the fragment_set layout to typed fields so callers reach each widget without
 * their own findViewById calls. Callers first get a root view from either inflate overload, or
 * supply an already inflated one, and bind then looks up the 28 child views in a fixed order. bind
 * fails on the first id it cannot find, so a returned object always holds a non-null reference in
 * every field. The fields are final and are set once in the private constructor, so a binding
 * stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class FragmentSetBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot hands it out, and it is
   * the view to attach to or return from a fragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgVip1;

  @NonNull
  public final ImageView bgVip2;

  @NonNull
  public final AppCompatTextView btnActivity;

  @NonNull
  public final AppCompatTextView btnActivity1;

  @NonNull
  public final AppCompatTextView btnAutoSave;

  @NonNull
  public final AppCompatTextView btnCamera;

  @NonNull
  public final AppCompatTextView btnCamera1;

  /**
   * Declared only as View, so bind accepts any widget class under this id; the other fields
   * require the exact declared type.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final AppCompatTextView btnCloseAd;

  @NonNull
  public final AppCompatTextView btnCloseAd1;

  @NonNull
  public final AppCompatTextView btnContinue;

  @NonNull
  public final AppCompatTextView btnDelay;

  @NonNull
  public final AppCompatTextView btnFeed;

  @NonNull
  public final AppCompatTextView btnFeed1;

  @NonNull
  public final AppCompatTextView btnSize;

  @NonNull
  public final ImageView go;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layerLogin;

  @NonNull
  public final LinearLayout layerRoot;

  @NonNull
  public final ConstraintLayout layerVipNo;

  @NonNull
  public final ConstraintLayout layerVipYes;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView textManager;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPos;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Private so instances come only from bind, after bind has checked every reference for null.
   */
  private FragmentSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgVip1,
      @NonNull ImageView bgVip2, @NonNull AppCompatTextView btnActivity,
      @NonNull AppCompatTextView btnActivity1, @NonNull AppCompatTextView btnAutoSave,
      @NonNull AppCompatTextView btnCamera, @NonNull AppCompatTextView btnCamera1,
      @NonNull View btnClose, @NonNull AppCompatTextView btnCloseAd,
      @NonNull AppCompatTextView btnCloseAd1, @NonNull AppCompatTextView btnContinue,
      @NonNull AppCompatTextView btnDelay, @NonNull AppCompatTextView btnFeed,
      @NonNull AppCompatTextView btnFeed1, @NonNull AppCompatTextView btnSize, @NonNull ImageView go,
      @NonNull ImageView icon, @NonNull ConstraintLayout layerLogin, @NonNull LinearLayout layerRoot,
      @NonNull ConstraintLayout layerVipNo, @NonNull ConstraintLayout layerVipYes,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView text3, @NonNull AppCompatTextView textManager,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textPos,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.bgVip1 = bgVip1;
    this.bgVip2 = bgVip2;
    this.btnActivity = btnActivity;
    this.btnActivity1 = btnActivity1;
    this.btnAutoSave = btnAutoSave;
    this.btnCamera = btnCamera;
    this.btnCamera1 = btnCamera1;
    this.btnClose = btnClose;
    this.btnCloseAd = btnCloseAd;
    this.btnCloseAd1 = btnCloseAd1;
    this.btnContinue = btnContinue;
    this.btnDelay = btnDelay;
    this.btnFeed = btnFeed;
    this.btnFeed1 = btnFeed1;
    this.btnSize = btnSize;
    this.go = go;
    this.icon = icon;
    this.layerLogin = layerLogin;
    this.layerRoot = layerRoot;
    this.layerVipNo = layerVipNo;
    this.layerVipYes = layerVipYes;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textManager = textManager;
    this.textName = textName;
    this.textPos = textPos;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout attributes produce no layout params and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, because an attaching inflate returns the
    // parent rather than the new root; the parent still supplies layout params, and the add
    // happens by hand so bind receives the fragment_set root.
    View root = inflater.inflate(R.layout.fragment_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_set; the root must be a ConstraintLayout, or the cast
   * before the return throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentSetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives every failed check one shared exit past the return; id is reassigned
    // before each lookup, so on exit it holds exactly the id that came back null.
    missingId: {
      id = R.id.bgVip1;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      ImageView bgVip1 = ViewBindings.findChildViewById(rootView, id);
      if (bgVip1 == null) {
        break missingId;
      }

      id = R.id.bgVip2;
      ImageView bgVip2 = ViewBindings.findChildViewById(rootView, id);
      if (bgVip2 == null) {
        break missingId;
      }

      id = R.id.btnActivity;
      AppCompatTextView btnActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnActivity == null) {
        break missingId;
      }

      id = R.id.btnActivity1;
      AppCompatTextView btnActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (btnActivity1 == null) {
        break missingId;
      }

      id = R.id.btnAutoSave;
      AppCompatTextView btnAutoSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoSave == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      AppCompatTextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCamera1;
      AppCompatTextView btnCamera1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera1 == null) {
        break missingId;
      }

      id = R.id.btnClose;
      // Any view class is accepted here, so only a missing id, never a mismatched type, can fail
      // this step.
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnCloseAd;
      AppCompatTextView btnCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAd == null) {
        break missingId;
      }

      id = R.id.btnCloseAd1;
      AppCompatTextView btnCloseAd1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAd1 == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDelay;
      AppCompatTextView btnDelay = ViewBindings.findChildViewById(rootView, id);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.btnFeed;
      AppCompatTextView btnFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnFeed == null) {
        break missingId;
      }

      id = R.id.btnFeed1;
      AppCompatTextView btnFeed1 = ViewBindings.findChildViewById(rootView, id);
      if (btnFeed1 == null) {
        break missingId;
      }

      id = R.id.btnSize;
      AppCompatTextView btnSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSize == null) {
        break missingId;
      }

      id = R.id.go;
      ImageView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layerLogin;
      ConstraintLayout layerLogin = ViewBindings.findChildViewById(rootView, id);
      if (layerLogin == null) {
        break missingId;
      }

      id = R.id.layerRoot;
      LinearLayout layerRoot = ViewBindings.findChildViewById(rootView, id);
      if (layerRoot == null) {
        break missingId;
      }

      id = R.id.layerVipNo;
      ConstraintLayout layerVipNo = ViewBindings.findChildViewById(rootView, id);
      if (layerVipNo == null) {
        break missingId;
      }

      id = R.id.layerVipYes;
      ConstraintLayout layerVipYes = ViewBindings.findChildViewById(rootView, id);
      if (layerVipYes == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textManager;
      AppCompatTextView textManager = ViewBindings.findChildViewById(rootView, id);
      if (textManager == null) {
        break missingId;
      }

      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textPos;
      AppCompatTextView textPos = ViewBindings.findChildViewById(rootView, id);
      if (textPos == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null views, so the constructor never
      // receives a null argument.
      return new FragmentSetBinding((ConstraintLayout) rootView, bgVip1, bgVip2, btnActivity,
          btnActivity1, btnAutoSave, btnCamera, btnCamera1, btnClose, btnCloseAd, btnCloseAd1,
          btnContinue, btnDelay, btnFeed, btnFeed1, btnSize, go, icon, layerLogin, layerRoot,
          layerVipNo, layerVipYes, text1, text2, text3, textManager, textName, textPos, tvInfo);
    }
    // Only the first absent view is reported: if both btnCamera and tvInfo were missing, the block
    // exits at btnCamera and tvInfo is never looked up. getResourceName gives the full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
