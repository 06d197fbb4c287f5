/*
 * Binds the fragment_edit_puzzle layout, which has the most views among these bindings: nine. They
 * are two save-related views, a colour button and a colour swatch, a hide image, a
 * colour-background layer, a top layer, a RecyclerView and a title. inflate builds the tree from
 * the layout and optionally adds it to a parent, then bind looks up all nine children beneath the
 * root. The binding is built only when every lookup succeeds; otherwise bind throws with the
 * resource name of the first missing ID.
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

public final class FragmentEditPuzzleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgSave is a ConstraintLayout, distinct from the btnSave text view further down.
   */
  @NonNull
  public final ConstraintLayout bgSave;

  @NonNull
  public final ConstraintLayout btnColor;

  @NonNull
  public final ImageView btnHide;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout layerColorBg;

  @NonNull
  public final ConstraintLayout layerTop;

  /**
   * The list container; an adapter and layout manager must be set on it elsewhere before it shows
   * items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any widget carrying the viewColor ID satisfies the lookup.
   */
  @NonNull
  public final View viewColor;

  /**
   * Private, so the only instances come from bind once all nine lookups have succeeded.
   */
  private FragmentEditPuzzleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgSave, @NonNull ConstraintLayout btnColor,
      @NonNull ImageView btnHide, @NonNull TextView btnSave,
      @NonNull ConstraintLayout layerColorBg, @NonNull ConstraintLayout layerTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull View viewColor) {
    this.rootView = rootView;
    this.bgSave = bgSave;
    this.btnColor = btnColor;
    this.btnHide = btnHide;
    this.btnSave = btnSave;
    this.layerColorBg = layerColorBg;
    this.layerTop = layerTop;
    this.recyclerView = recyclerView;
    this.title = title;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_edit_puzzle, parent, false);
    // When true, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPuzzleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this block with id set to the ID not found; lookups follow field
    // order. If both layerTop and title were absent, layerTop is checked first, so the message
    // names layerTop.
    missingId: {
      id = R.id.bgSave;
      ConstraintLayout bgSave = ViewBindings.findChildViewById(rootView, id);
      if (bgSave == null) {
        break missingId;
      }

      id = R.id.btnColor;
      ConstraintLayout btnColor = ViewBindings.findChildViewById(rootView, id);
      if (btnColor == null) {
        break missingId;
      }

      id = R.id.btnHide;
      ImageView btnHide = ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.recyclerView;
      // Cast to RecyclerView at this assignment; a different view class with this ID throws
      // ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewColor;
      // Only a null result fails here, because the declared type View accepts any view.
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // All nine references are non-null at this point, and the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentEditPuzzleBinding((ConstraintLayout) rootView, bgSave, btnColor, btnHide,
          btnSave, layerColorBg, layerTop, recyclerView, title, viewColor);
    }
    // getResourceName gives the full name for the failing ID, making the thrown message identify
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
