/*
 * Inflates R.layout.fragment_edit_ping and exposes its views through final fields: a confirm text
 * view, a hide image, an edit box, two inner ConstraintLayouts and a title. The path runs from
 * inflate, which builds the tree and may add it to a parent, to bind, which searches beneath the
 * root for each ID in turn. The first absent ID ends binding with a NullPointerException that
 * names it.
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

/**
 * Each instance belongs to one inflated tree; binding the same root twice gives two objects
 * pointing at the same views.
 */
public final class FragmentEditPingBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final ImageView btnHide;

  /**
   * Editable input field; text entered by the user is read from this view.
   */
  @NonNull
  public final AppCompatEditText editBox;

  @NonNull
  public final ConstraintLayout layerTab;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every view has been checked.
   */
  private FragmentEditPingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEditPingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and then
    // bound.
    View root = inflater.inflate(R.layout.fragment_edit_ping, parent, false);
    if (attachToParent) {
      // Attaches only on request, and needs a non-null parent when it does.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and a break leaves id on the one that
    // failed.
    missingId: {
      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnHide;
      // The result is cast to ImageView at this assignment, so the view with this ID must be an
      // ImageView or a subclass.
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

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentEditPingBinding((ConstraintLayout) rootView, btnConfirm, btnHide, editBox,
          layerTab, layerTop, title);
    }
    // Maps the numeric ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
