/*
 * Gives typed access to the item_weather layout, a ConstraintLayout root and one text view. The
 * inflate overloads create the tree and hand it to bind, which is also the entry point for a tree
 * that is already inflated. bind rejects a tree that lacks the text view by throwing a
 * NullPointerException with the missing id's resource name.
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

public final class ItemWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textName;

  private ItemWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textName) {
    this.rootView = rootView;
    this.textName = textName;
  }

  /**
   * Returns the same root view for the life of the binding, since it is set once in the
   * constructor.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so the root itself carrying this id does
      // not count as a match.
      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemWeatherBinding((ConstraintLayout) rootView, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
