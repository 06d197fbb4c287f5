/*
 * Binds R.layout.fragment_left_btm, whose ConstraintLayout root holds six required children
 * including an AppCompatEditText, to typed public fields. The inflate overloads create the tree
 * and pass its root to bind. bind resolves the six ids in declaration order and either returns a
 * new binding or throws NullPointerException naming the first id not found.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class FragmentLeftBtmBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the cast in bind means the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final AppCompatEditText editBox;

  /**
   * Shares its id name with the LinearLayout field of FragmentHomeBeautyBinding but is bound here
   * as ConstraintLayout, because lookups are resolved per inflated tree.
   */
  @NonNull
  public final ConstraintLayout layerTab;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final TextView title;

  private FragmentLeftBtmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull ImageView btnHide,
      @NonNull AppCompatEditText editBox, @NonNull ConstraintLayout layerTab,
      @NonNull ConstraintLayout layerTop, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnHide = btnHide;
    this.editBox = editBox;
    this.layerTab = layerTab;
    this.layerTop = layerTop;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeftBtmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeftBtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the addView below alone controls attachment; passing true
    // for attachToParent with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_left_btm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeftBtmBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing view can be named in the exception.
    int id;
    // If editBox is missing, btnConfirm and btnHide were already found, id is R.id.editBox, and
    // the break skips the remaining three lookups and the return.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.editBox;
      AppCompatEditText editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all six views non-null; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentLeftBtmBinding((ConstraintLayout) rootView, btnConfirm, btnHide, editBox,
          layerTab, layerTop, title);
    }
    // Turns the stored id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
