/*
 * Binds the fragment_tip layout to four typed child views plus its ConstraintLayout root. Callers
 * get the root from either inflate overload, or pass their own view to bind, which looks the four
 * ids up in order. Any missing id aborts the whole binding with an exception, so a returned
 * instance has every field set.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class FragmentTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layerSaveSus;

  @NonNull
  public final AppCompatTextView textSaveSus;

  /**
   * Private, so the only way to get an instance is through bind's null checks.
   */
  private FragmentTipBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flNull,
      @NonNull ImageView icon, @NonNull ConstraintLayout layerSaveSus,
      @NonNull AppCompatTextView textSaveSus) {
    this.rootView = rootView;
    this.flNull = flNull;
    this.icon = icon;
    this.layerSaveSus = layerSaveSus;
    this.textSaveSus = textSaveSus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, since attaching would make inflate
    // return the parent instead of this layout's root; the manual addView below gives the same
    // result.
    View root = inflater.inflate(R.layout.fragment_tip, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The XML id is fl_null while the field is flNull; renaming either side has to keep this
      // lookup in step.
      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layerSaveSus;
      ConstraintLayout layerSaveSus = ViewBindings.findChildViewById(rootView, id);
      if (layerSaveSus == null) {
        break missingId;
      }

      id = R.id.textSaveSus;
      AppCompatTextView textSaveSus = ViewBindings.findChildViewById(rootView, id);
      if (textSaveSus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown even though all four lookups succeeded.
      return new FragmentTipBinding((ConstraintLayout) rootView, flNull, icon, layerSaveSus,
          textSaveSus);
    }
    // The message names only the id that failed first in lookup order, as a package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
