/*
 * Binds the layout_foot layout, which has a single required text view. bind checks for that view
 * before building the binding, so the field is never null. The wrapper bindings call bind on the
 * view found under their own layoutFoot id.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class LayoutFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding exposes.
   */
  @NonNull
  public final AppCompatTextView textLeftBtm;

  private LayoutFootBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textLeftBtm) {
    this.rootView = rootView;
    this.textLeftBtm = textLeftBtm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done below, and a null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the only possible failure names textLeftBtm; a root that is not a
   * ConstraintLayout throws ClassCastException at the cast in the return.
   */
  @NonNull
  public static LayoutFootBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.textLeftBtm;
      AppCompatTextView textLeftBtm = ViewBindings.findChildViewById(rootView, id);
      if (textLeftBtm == null) {
        break missingId;
      }

      return new LayoutFootBinding((ConstraintLayout) rootView, textLeftBtm);
    }
    // Builds the message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
