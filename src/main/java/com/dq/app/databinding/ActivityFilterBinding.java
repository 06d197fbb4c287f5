/*
 * Gives typed access to the four required child views of the activity_filter layout, with a
 * LinearLayout as the root. The inflate overloads build the view tree and pass its root to bind,
 * and bind resolves each child by id. It returns a binding only when all four exist; otherwise it
 * throws a NullPointerException that names the first absent id.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exitFilterImage;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final RecyclerView moduleActivityFilterRlList;

  @NonNull
  public final ImageView saveFilterImage;

  /**
   * Only bind calls this, once all four lookups have returned non-null views.
   */
  private ActivityFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exitFilterImage, @NonNull ImageView filterImage,
      @NonNull RecyclerView moduleActivityFilterRlList, @NonNull ImageView saveFilterImage) {
    this.rootView = rootView;
    this.exitFilterImage = exitFilterImage;
    this.filterImage = filterImage;
    this.moduleActivityFilterRlList = moduleActivityFilterRlList;
    this.saveFilterImage = saveFilterImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params here; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break jumps past the return to the throw, carrying in id the view that
    // could not be found.
    missingId: {
      id = R.id.exit_filter_image;
      ImageView exitFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (exitFilterImage == null) {
        break missingId;
      }

      id = R.id.filter_image;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.module_activity_filter_rl_list;
      // A missing list view is reported just like a missing image view, through the same break.
      RecyclerView moduleActivityFilterRlList = ViewBindings.findChildViewById(rootView, id);
      if (moduleActivityFilterRlList == null) {
        break missingId;
      }

      id = R.id.save_filter_image;
      ImageView saveFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (saveFilterImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityFilterBinding((LinearLayout) rootView, exitFilterImage, filterImage,
          moduleActivityFilterRlList, saveFilterImage);
    }
    // The message uses the resource name rather than the bare int, so the failing view can be read
    // off directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
