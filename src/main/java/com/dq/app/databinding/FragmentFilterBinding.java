/*
 * Binds the fragment_filter layout to typed fields: two image views, bottom and top
 * ConstraintLayouts, a RecyclerView and a title. inflate builds the tree from the layout and may
 * add it to a parent before calling bind. bind checks each ID beneath the root in declaration
 * order and throws on the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCha and btnGou are both ImageViews; their IDs must refer to ImageView instances.
   */
  @NonNull
  public final ImageView btnCha;

  @NonNull
  public final ImageView btnGou;

  /**
   * layerBtm and layerTop are ConstraintLayouts within the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layerTop;

  /**
   * Needs an adapter set elsewhere before it shows any rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnCha,
      @NonNull ImageView btnGou, @NonNull ConstraintLayout layerBtm,
      @NonNull ConstraintLayout layerTop, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCha = btnCha;
    this.btnGou = btnGou;
    this.layerBtm = layerBtm;
    this.layerTop = layerTop;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      // addView here needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block leaves id holding the first ID, in field order, whose lookup
    // returned null.
    missingId: {
      id = R.id.btnCha;
      ImageView btnCha = ViewBindings.findChildViewById(rootView, id);
      if (btnCha == null) {
        break missingId;
      }

      id = R.id.btnGou;
      ImageView btnGou = ViewBindings.findChildViewById(rootView, id);
      if (btnGou == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The result is cast to RecyclerView at this assignment, so another view class under this ID
      // throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every child is non-null here, and the root must be a ConstraintLayout for the cast to
      // succeed.
      return new FragmentFilterBinding((ConstraintLayout) rootView, btnCha, btnGou, layerBtm,
          layerTop, recyclerView, title);
    }
    // Resolves the failing ID to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
