package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class ItemBannerWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  private ItemBannerWaterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageLogo) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to attach the root, such as an adapter returning it as
    // an item view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the item's own root is returned; attaching, when requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerWaterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup that can fail; a miss breaks out with id still holding R.id.imageLogo.
      id = R.id.imageLogo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; another root type throws on this cast.
      return new ItemBannerWaterBinding((ConstraintLayout) rootView, imageLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
