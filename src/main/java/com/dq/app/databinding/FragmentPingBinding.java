/*
 * Binds the fragment_ping layout to typed view references. The two inflate methods build the view
 * tree from the layout resource and hand its root to bind. bind looks up each required child by id
 * and, only when all seventeen are found, wraps them with the root in an immutable instance. A
 * missing child stops the lookup at the first failure and raises a NullPointerException naming
 * that id, so callers never receive a partly filled binding.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to one
 * inflated tree; inflate or bind again to get a fresh one.
 */
public final class FragmentPingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final LinearLayout btnKeFu;

  @NonNull
  public final ImageView btnPing1;

  @NonNull
  public final ImageView btnPing2;

  @NonNull
  public final ImageView btnPing3;

  @NonNull
  public final ImageView btnPing4;

  @NonNull
  public final ImageView btnSub;

  @NonNull
  public final LinearLayout layerPing;

  @NonNull
  public final LinearLayout layerTab;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final AppCompatImageView radio;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView textNum;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way in is bind, which reaches this constructor only after every argument
   * has been checked against null.
   */
  private FragmentPingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnHide, @NonNull LinearLayout btnKeFu, @NonNull ImageView btnPing1,
      @NonNull ImageView btnPing2, @NonNull ImageView btnPing3, @NonNull ImageView btnPing4,
      @NonNull ImageView btnSub, @NonNull LinearLayout layerPing, @NonNull LinearLayout layerTab,
      @NonNull ConstraintLayout layerTop, @NonNull AppCompatImageView radio,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView textNum, @NonNull AppCompatTextView textTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnHide = btnHide;
    this.btnKeFu = btnKeFu;
    this.btnPing1 = btnPing1;
    this.btnPing2 = btnPing2;
    this.btnPing3 = btnPing3;
    this.btnPing4 = btnPing4;
    this.btnSub = btnSub;
    this.layerPing = layerPing;
    this.layerTab = layerTab;
    this.layerTop = layerTop;
    this.radio = radio;
    this.text = text;
    this.text1 = text1;
    this.textNum = textNum;
    this.textTitle = textTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
   * so whoever adds the root later must supply them.
   */
  @NonNull
  public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // resolves the root's layout parameters and the attach happens below.
    View root = inflater.inflate(R.layout.fragment_ping, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so when a lookup returns null and the block is left
    // early, id still holds the failing id. Checks run in field order: with btnAdd found but
    // btnHide absent, the exception names btnHide even if later views are also missing.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnKeFu;
      LinearLayout btnKeFu = ViewBindings.findChildViewById(rootView, id);
      if (btnKeFu == null) {
        break missingId;
      }

      id = R.id.btnPing1;
      ImageView btnPing1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPing1 == null) {
        break missingId;
      }

      id = R.id.btnPing2;
      ImageView btnPing2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPing2 == null) {
        break missingId;
      }

      id = R.id.btnPing3;
      ImageView btnPing3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPing3 == null) {
        break missingId;
      }

      id = R.id.btnPing4;
      ImageView btnPing4 = ViewBindings.findChildViewById(rootView, id);
      if (btnPing4 == null) {
        break missingId;
      }

      id = R.id.btnSub;
      ImageView btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.layerPing;
      LinearLayout layerPing = ViewBindings.findChildViewById(rootView, id);
      if (layerPing == null) {
        break missingId;
      }

      id = R.id.layerTab;
      LinearLayout layerTab = ViewBindings.findChildViewById(rootView, id);
      if (layerTab == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.radio;
      AppCompatImageView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textNum;
      AppCompatTextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type fails here with
      // ClassCastException, after all lookups have passed.
      return new FragmentPingBinding((ConstraintLayout) rootView, btnAdd, btnHide, btnKeFu,
          btnPing1, btnPing2, btnPing3, btnPing4, btnSub, layerPing, layerTab, layerTop, radio,
          text, text1, textNum, textTitle, title);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // form, so the message ends in something like <package>:id/textNum. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
