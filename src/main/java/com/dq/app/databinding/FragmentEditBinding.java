/*
 * Wraps the fragment_edit layout in an object holding its root and six child views: a confirm text
 * view, a hide image, an edit box, two nested ConstraintLayouts and a title. inflate creates the
 * tree and optionally adds it to a parent, and bind performs every lookup. Construction happens
 * only after bind has found each required view, so every public field is non-null.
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

public final class FragmentEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, so the view with this ID must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final AppCompatEditText editBox;

  /**
   * layerTab and layerTop are ConstraintLayouts inside the root, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout layerTab;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final TextView title;

  private FragmentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirm, @NonNull ImageView btnHide,
      @NonNull AppCompatEditText editBox, @NonNull ConstraintLayout layerTab,
      @NonNull ConstraintLayout layerTop, @NonNull TextView title) {
    // Assigned once here and final afterwards, so the references stay fixed for this binding's
    // lifetime.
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
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers that will attach the returned root themselves, for example as a
    // fragment's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply while still
    // returning the inflated root.
    View root = inflater.inflate(R.layout.fragment_edit, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup jumps past the return and leaves id naming the view that could not be
    // found.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById is generic, so its result is cast to the declared type here; a view of
      // another class with this ID throws ClassCastException.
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

      // Reached only when all six lookups returned non-null views.
      return new FragmentEditBinding((ConstraintLayout) rootView, btnConfirm, btnHide, editBox,
          layerTab, layerTop, title);
    }
    // The thrown message carries the full resource name of the first missing ID, for example one
    // ending in btnConfirm when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
