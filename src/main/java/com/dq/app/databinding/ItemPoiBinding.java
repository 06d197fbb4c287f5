/*
 * Binds layout item_poi: a ConstraintLayout root with an ImageView gou and two TextViews, textInfo
 * and textName. inflate creates the tree and bind finds the three children. The holder is built
 * only when every child exists.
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

public final class ItemPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gou;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textName;

  private ItemPoiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gou, @NonNull TextView textInfo, @NonNull TextView textName) {
    this.rootView = rootView;
    this.gou = gou;
    this.textInfo = textInfo;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A given parent only supplies layout params, unless
    // attachToParent asks for an explicit addView, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run gou, then textInfo, then textName, and id always holds the one being
    // checked. If textInfo is missing, the exception names textInfo even when textName is missing
    // as well.
    missingId: {
      id = R.id.gou;
      ImageView gou = ViewBindings.findChildViewById(rootView, id);
      if (gou == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Unlike most of these item layouts, this root must be a ConstraintLayout, or the cast
      // throws.
      return new ItemPoiBinding((ConstraintLayout) rootView, gou, textInfo, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
