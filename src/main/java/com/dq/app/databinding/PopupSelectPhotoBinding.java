/*
 * Wraps the popup_select_photo layout, whose root must be a LinearLayout, and exposes its four
 * child views as fields. Callers get an instance from inflate, which inflates the layout and
 * passes the root to bind, or call bind directly on a root that is already inflated. bind finds
 * every child before the constructor runs, so each public field is set once and is never null.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class PopupSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goPintu;

  @NonNull
  public final TextView imgPopupNumber;

  @NonNull
  public final RecyclerView selectorGridView;

  @NonNull
  public final TextView textWindowpopup;

  /**
   * Private so that an instance can only come from bind, after every child view has been found.
   */
  private PopupSelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView goPintu,
      @NonNull TextView imgPopupNumber, @NonNull RecyclerView selectorGridView,
      @NonNull TextView textWindowpopup) {
    this.rootView = rootView;
    this.goPintu = goPintu;
    this.imgPopupNumber = imgPopupNumber;
    this.selectorGridView = selectorGridView;
    this.textWindowpopup = textWindowpopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters. The
    // attachment is then done explicitly below, so the root is added at most once.
    View root = inflater.inflate(R.layout.popup_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // view that was not found. For example, if go_pintu is found but img_popup_number is not, the
    // exception names img_popup_number.
    missingId: {
      id = R.id.go_pintu;
      TextView goPintu = ViewBindings.findChildViewById(rootView, id);
      if (goPintu == null) {
        break missingId;
      }

      id = R.id.img_popup_number;
      TextView imgPopupNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgPopupNumber == null) {
        break missingId;
      }

      id = R.id.selector_grid_view;
      RecyclerView selectorGridView = ViewBindings.findChildViewById(rootView, id);
      if (selectorGridView == null) {
        break missingId;
      }

      id = R.id.text_windowpopup;
      TextView textWindowpopup = ViewBindings.findChildViewById(rootView, id);
      if (textWindowpopup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new PopupSelectPhotoBinding((LinearLayout) rootView, goPintu, imgPopupNumber,
          selectorGridView, textWindowpopup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
