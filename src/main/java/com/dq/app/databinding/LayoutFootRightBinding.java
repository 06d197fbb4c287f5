/*
 * Binds the layout_foot_right layout, which has five required text views. Both inflate methods
 * lead to bind. bind searches for the children in field order and stops at the first one it cannot
 * find, so a binding is only created when all five exist. The wrapper bindings reach this binding
 * through the view they find under their layoutFootRight id.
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

public final class LayoutFootRightBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five text fields are AppCompatTextView, so a child with a matching id but a different
   * class fails when its lookup result is assigned.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView textNum;

  @NonNull
  public final AppCompatTextView textTip;

  /**
   * Only bind calls this, and only after all five lookups returned non-null views.
   */
  private LayoutFootRightBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView textNum, @NonNull AppCompatTextView textTip) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.textNum = textNum;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets the root's layout params, but the root is attached only below, where a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_foot_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run text1, text2, text3, textNum, textTip. Example: if text1 and text2 are found but
   * text3 is missing, the block exits with id equal to R.id.text3, and textNum and textTip are
   * never looked up.
   */
  @NonNull
  public static LayoutFootRightBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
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

      id = R.id.textNum;
      AppCompatTextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.textTip;
      AppCompatTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      // The cast requires the root of layout_foot_right to be a ConstraintLayout.
      return new LayoutFootRightBinding((ConstraintLayout) rootView, text1, text2, text3, textNum,
          textTip);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
