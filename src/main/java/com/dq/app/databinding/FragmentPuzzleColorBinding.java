/*
 * Binds the fragment_puzzle_color layout to typed references for twenty required children, plus
 * the ConstraintLayout root. Among the children are seven btnColor containers and seven viewSelect
 * views, each numbered 1 to 7. The inflate methods build the tree from the layout resource and
 * pass its root to bind. bind checks each id in a fixed order and constructs the binding only when
 * none is missing; otherwise it throws a NullPointerException naming the first missing id. The
 * result is immutable and is read through its public fields and getRoot.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

/**
 * All references are final and fixed at construction, so one binding describes one inflated tree
 * and is never rebound.
 */
public final class FragmentPuzzleColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgSave;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout btnColor1;

  @NonNull
  public final ConstraintLayout btnColor2;

  @NonNull
  public final ConstraintLayout btnColor3;

  @NonNull
  public final ConstraintLayout btnColor4;

  @NonNull
  public final ConstraintLayout btnColor5;

  @NonNull
  public final ConstraintLayout btnColor6;

  @NonNull
  public final ConstraintLayout btnColor7;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ConstraintLayout layerColorBg;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final TextView title;

  /**
   * The viewSelect fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewSelect1;

  @NonNull
  public final View viewSelect2;

  @NonNull
  public final View viewSelect3;

  @NonNull
  public final View viewSelect4;

  @NonNull
  public final View viewSelect5;

  @NonNull
  public final View viewSelect6;

  @NonNull
  public final View viewSelect7;

  /**
   * Private; reached only from bind after all twenty views were found, which is why every
   * parameter can be marked NonNull.
   */
  private FragmentPuzzleColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgSave, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout btnColor1, @NonNull ConstraintLayout btnColor2,
      @NonNull ConstraintLayout btnColor3, @NonNull ConstraintLayout btnColor4,
      @NonNull ConstraintLayout btnColor5, @NonNull ConstraintLayout btnColor6,
      @NonNull ConstraintLayout btnColor7, @NonNull ImageView btnOk,
      @NonNull ConstraintLayout layerColorBg, @NonNull ConstraintLayout layerTop,
      @NonNull TextView title, @NonNull View viewSelect1, @NonNull View viewSelect2,
      @NonNull View viewSelect3, @NonNull View viewSelect4, @NonNull View viewSelect5,
      @NonNull View viewSelect6, @NonNull View viewSelect7) {
    this.rootView = rootView;
    this.bgSave = bgSave;
    this.btnBack = btnBack;
    this.btnColor1 = btnColor1;
    this.btnColor2 = btnColor2;
    this.btnColor3 = btnColor3;
    this.btnColor4 = btnColor4;
    this.btnColor5 = btnColor5;
    this.btnColor6 = btnColor6;
    this.btnColor7 = btnColor7;
    this.btnOk = btnOk;
    this.layerColorBg = layerColorBg;
    this.layerTop = layerTop;
    this.title = title;
    this.viewSelect1 = viewSelect1;
    this.viewSelect2 = viewSelect2;
    this.viewSelect3 = viewSelect3;
    this.viewSelect4 = viewSelect4;
    this.viewSelect5 = viewSelect5;
    this.viewSelect6 = viewSelect6;
    this.viewSelect7 = viewSelect7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPuzzleColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are built for the root from its layout_ attributes;
    // whoever adds the root later has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPuzzleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, whatever attachToParent says. parent only informs the
    // root's layout parameters, and the optional attach is done by addView below.
    View root = inflater.inflate(R.layout.fragment_puzzle_color, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPuzzleColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so breaking out leaves id on the view that was not
    // found. The order runs bgSave, btnBack, btnColor1 to btnColor7, btnOk and onward, so if
    // btnColor3 and viewSelect5 are both absent, only btnColor3 is reported.
    missingId: {
      id = R.id.bgSave;
      ConstraintLayout bgSave = ViewBindings.findChildViewById(rootView, id);
      if (bgSave == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnColor1;
      ConstraintLayout btnColor1 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor1 == null) {
        break missingId;
      }

      id = R.id.btnColor2;
      ConstraintLayout btnColor2 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor2 == null) {
        break missingId;
      }

      id = R.id.btnColor3;
      ConstraintLayout btnColor3 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor3 == null) {
        break missingId;
      }

      id = R.id.btnColor4;
      ConstraintLayout btnColor4 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor4 == null) {
        break missingId;
      }

      id = R.id.btnColor5;
      ConstraintLayout btnColor5 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor5 == null) {
        break missingId;
      }

      id = R.id.btnColor6;
      ConstraintLayout btnColor6 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor6 == null) {
        break missingId;
      }

      id = R.id.btnColor7;
      ConstraintLayout btnColor7 = ViewBindings.findChildViewById(rootView, id);
      if (btnColor7 == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layerColorBg;
      ConstraintLayout layerColorBg = ViewBindings.findChildViewById(rootView, id);
      if (layerColorBg == null) {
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

      id = R.id.viewSelect1;
      View viewSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect1 == null) {
        break missingId;
      }

      id = R.id.viewSelect2;
      View viewSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect2 == null) {
        break missingId;
      }

      id = R.id.viewSelect3;
      View viewSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect3 == null) {
        break missingId;
      }

      id = R.id.viewSelect4;
      View viewSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect4 == null) {
        break missingId;
      }

      id = R.id.viewSelect5;
      View viewSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect5 == null) {
        break missingId;
      }

      id = R.id.viewSelect6;
      View viewSelect6 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect6 == null) {
        break missingId;
      }

      // This is the last check. With every earlier view present and viewSelect7 absent, nineteen
      // lookups succeed and the exception still names viewSelect7, so no binding is returned.
      id = R.id.viewSelect7;
      View viewSelect7 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect7 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. The cast is made only here, after all lookups, so a
      // wrong root type surfaces as ClassCastException rather than as the missing-view message.
      return new FragmentPuzzleColorBinding((ConstraintLayout) rootView, bgSave, btnBack, btnColor1,
          btnColor2, btnColor3, btnColor4, btnColor5, btnColor6, btnColor7, btnOk, layerColorBg,
          layerTop, title, viewSelect1, viewSelect2, viewSelect3, viewSelect4, viewSelect5,
          viewSelect6, viewSelect7);
    }
    // getResourceName maps the numeric id back to a package:id/name string for the message, for
    // example <package>:id/btnColor3 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
