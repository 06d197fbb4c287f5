/*
 * Binds the views of the activity_puzzle layout to typed public final fields, so callers reach
 * each child without repeated ID lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every required child by ID in a fixed order and builds the binding only when all of them are
 * found. The first absent ID stops the lookups and is reported by its resource name in a
 * NullPointerException. An instance holds only these references, set once in the private
 * constructor.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

/**
 * Each public field holds one child found in bind, typed to match its widget. The binding adds no
 * listeners, adapters or state of its own.
 */
public final class ActivityPuzzleBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgLogo;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnAddLogo;

  @NonNull
  public final TextView btnAfter;

  @NonNull
  public final TextView btnBefore;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnMbTop;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnWord;

  /**
   * Bound to R.id.fl_null; the field name is the ID converted to camel case without underscores.
   */
  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final LinearLayout layerCenter;

  /**
   * The three layerContainer fields and the three layerContainerBtm fields below are looked up
   * separately. A missing one aborts the whole bind, not just its group.
   */
  @NonNull
  public final ConstraintLayout layerContainer1;

  @NonNull
  public final ConstraintLayout layerContainer2;

  @NonNull
  public final ConstraintLayout layerContainer3;

  @NonNull
  public final ConstraintLayout layerContainerBtm1;

  @NonNull
  public final ConstraintLayout layerContainerBtm2;

  @NonNull
  public final ConstraintLayout layerContainerBtm3;

  @NonNull
  public final LinearLayout layerScreenshot;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBtm;

  @NonNull
  public final View lineBtm2;

  /**
   * Bound to R.id.lineBtm2_1. The underscore is dropped in the field name, so searching for the ID
   * text will not find this field.
   */
  @NonNull
  public final View lineBtm21;

  @NonNull
  public final View lineBtm3;

  @NonNull
  public final View lineOne1;

  @NonNull
  public final View lineOne2;

  @NonNull
  public final View lineOne3;

  @NonNull
  public final View lineOne4;

  /**
   * The three RecyclerViews are only held here. The binding sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RecyclerView recyclerViewText;

  @NonNull
  public final TextView textDate1;

  @NonNull
  public final TextView textDate2;

  @NonNull
  public final TextView textDate3;

  @NonNull
  public final TextView textNameRole1;

  @NonNull
  public final TextView textNameRole2;

  @NonNull
  public final TextView textNameRole3;

  @NonNull
  public final TextView textTab1;

  @NonNull
  public final TextView textTab2;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  /**
   * Private, so instances come only from bind. Parameters follow the same order as the lookups in
   * bind and the argument list there. Many share the type TextView or View, so reordering one list
   * without the other still compiles but silently swaps which widget each field holds.
   */
  private ActivityPuzzleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLogo, @NonNull TextView btnAdd, @NonNull ImageView btnAddLogo,
      @NonNull TextView btnAfter, @NonNull TextView btnBefore, @NonNull ImageView btnClose,
      @NonNull ImageView btnMbTop, @NonNull TextView btnSave, @NonNull TextView btnWord,
      @NonNull FrameLayout flNull, @NonNull ConstraintLayout layerBtm,
      @NonNull LinearLayout layerCenter, @NonNull ConstraintLayout layerContainer1,
      @NonNull ConstraintLayout layerContainer2, @NonNull ConstraintLayout layerContainer3,
      @NonNull ConstraintLayout layerContainerBtm1, @NonNull ConstraintLayout layerContainerBtm2,
      @NonNull ConstraintLayout layerContainerBtm3, @NonNull LinearLayout layerScreenshot,
      @NonNull ConstraintLayout layerTop, @NonNull View line, @NonNull View lineBtm,
      @NonNull View lineBtm2, @NonNull View lineBtm21, @NonNull View lineBtm3,
      @NonNull View lineOne1, @NonNull View lineOne2, @NonNull View lineOne3,
      @NonNull View lineOne4, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewImage, @NonNull RecyclerView recyclerViewText,
      @NonNull TextView textDate1, @NonNull TextView textDate2, @NonNull TextView textDate3,
      @NonNull TextView textNameRole1, @NonNull TextView textNameRole2,
      @NonNull TextView textNameRole3, @NonNull TextView textTab1, @NonNull TextView textTab2,
      @NonNull TextView textTitle1, @NonNull TextView textTitle2, @NonNull TextView textTitle3) {
    this.rootView = rootView;
    this.bgLogo = bgLogo;
    this.btnAdd = btnAdd;
    this.btnAddLogo = btnAddLogo;
    this.btnAfter = btnAfter;
    this.btnBefore = btnBefore;
    this.btnClose = btnClose;
    this.btnMbTop = btnMbTop;
    this.btnSave = btnSave;
    this.btnWord = btnWord;
    this.flNull = flNull;
    this.layerBtm = layerBtm;
    this.layerCenter = layerCenter;
    this.layerContainer1 = layerContainer1;
    this.layerContainer2 = layerContainer2;
    this.layerContainer3 = layerContainer3;
    this.layerContainerBtm1 = layerContainerBtm1;
    this.layerContainerBtm2 = layerContainerBtm2;
    this.layerContainerBtm3 = layerContainerBtm3;
    this.layerScreenshot = layerScreenshot;
    this.layerTop = layerTop;
    this.line = line;
    this.lineBtm = lineBtm;
    this.lineBtm2 = lineBtm2;
    this.lineBtm21 = lineBtm21;
    this.lineBtm3 = lineBtm3;
    this.lineOne1 = lineOne1;
    this.lineOne2 = lineOne2;
    this.lineOne3 = lineOne3;
    this.lineOne4 = lineOne4;
    this.recyclerView = recyclerView;
    this.recyclerViewImage = recyclerViewImage;
    this.recyclerViewText = recyclerViewText;
    this.textDate1 = textDate1;
    this.textDate2 = textDate2;
    this.textDate3 = textDate3;
    this.textNameRole1 = textNameRole1;
    this.textNameRole2 = textNameRole2;
    this.textNameRole3 = textNameRole3;
    this.textTab1 = textTab1;
    this.textTab2 = textTab2;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, the view a caller hands to
   * setContentView or adds to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root. Because no parent is given, the root's own layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout parameters for the root. Whether the
   * root is added to it depends only on attachToParent.
   */
  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true, LayoutInflater would return
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_puzzle, parent, false);
    // A true attachToParent requires a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so by the time bind runs, an attached root already sits
    // in its parent.
    return bind(root);
  }

  /**
   * The root must be the layout's ConstraintLayout. Any other view type passes every lookup but
   * fails the cast at the return with a ClassCastException.
   */
  @NonNull
  public static ActivityPuzzleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing child view can be reported.
    int id;
    // Labeled block: each break skips the return and falls through to the throw below, with id
    // still holding the ID that was not found. For example, if bgLogo is found but btnAdd is not,
    // the break leaves id equal to R.id.btnAdd, and the message names that resource.
    missingId: {
      id = R.id.bgLogo;
      @NonNull ConstraintLayout bgLogo = ViewBindings.findChildViewById(rootView, id);
      if (bgLogo == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      @NonNull TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnAddLogo;
      @NonNull ImageView btnAddLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLogo == null) {
        break missingId;
      }

      id = R.id.btnAfter;
      @NonNull TextView btnAfter = ViewBindings.findChildViewById(rootView, id);
      if (btnAfter == null) {
        break missingId;
      }

      id = R.id.btnBefore;
      @NonNull TextView btnBefore = ViewBindings.findChildViewById(rootView, id);
      if (btnBefore == null) {
        break missingId;
      }

      id = R.id.btnClose;
      @NonNull ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMbTop;
      @NonNull ImageView btnMbTop = ViewBindings.findChildViewById(rootView, id);
      if (btnMbTop == null) {
        break missingId;
      }

      id = R.id.btnSave;
      @NonNull TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnWord;
      @NonNull TextView btnWord = ViewBindings.findChildViewById(rootView, id);
      if (btnWord == null) {
        break missingId;
      }

      id = R.id.fl_null;
      @NonNull FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      @NonNull ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layerCenter;
      @NonNull LinearLayout layerCenter = ViewBindings.findChildViewById(rootView, id);
      if (layerCenter == null) {
        break missingId;
      }

      id = R.id.layerContainer1;
      @NonNull ConstraintLayout layerContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (layerContainer1 == null) {
        break missingId;
      }

      id = R.id.layerContainer2;
      @NonNull ConstraintLayout layerContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (layerContainer2 == null) {
        break missingId;
      }

      id = R.id.layerContainer3;
      @NonNull ConstraintLayout layerContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (layerContainer3 == null) {
        break missingId;
      }

      id = R.id.layerContainerBtm1;
      @NonNull ConstraintLayout layerContainerBtm1 = ViewBindings.findChildViewById(rootView, id);
      if (layerContainerBtm1 == null) {
        break missingId;
      }

      id = R.id.layerContainerBtm2;
      @NonNull ConstraintLayout layerContainerBtm2 = ViewBindings.findChildViewById(rootView, id);
      if (layerContainerBtm2 == null) {
        break missingId;
      }

      id = R.id.layerContainerBtm3;
      @NonNull ConstraintLayout layerContainerBtm3 = ViewBindings.findChildViewById(rootView, id);
      if (layerContainerBtm3 == null) {
        break missingId;
      }

      id = R.id.layerScreenshot;
      @NonNull LinearLayout layerScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (layerScreenshot == null) {
        break missingId;
      }

      id = R.id.layerTop;
      @NonNull ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.line;
      @NonNull View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineBtm;
      @NonNull View lineBtm = ViewBindings.findChildViewById(rootView, id);
      if (lineBtm == null) {
        break missingId;
      }

      id = R.id.lineBtm2;
      @NonNull View lineBtm2 = ViewBindings.findChildViewById(rootView, id);
      if (lineBtm2 == null) {
        break missingId;
      }

      // The ID is written with an underscore, unlike the lineBtm2 lookup just above. Both IDs must
      // exist in the layout.
      id = R.id.lineBtm2_1;
      @NonNull View lineBtm21 = ViewBindings.findChildViewById(rootView, id);
      if (lineBtm21 == null) {
        break missingId;
      }

      id = R.id.lineBtm3;
      @NonNull View lineBtm3 = ViewBindings.findChildViewById(rootView, id);
      if (lineBtm3 == null) {
        break missingId;
      }

      id = R.id.lineOne1;
      @NonNull View lineOne1 = ViewBindings.findChildViewById(rootView, id);
      if (lineOne1 == null) {
        break missingId;
      }

      id = R.id.lineOne2;
      @NonNull View lineOne2 = ViewBindings.findChildViewById(rootView, id);
      if (lineOne2 == null) {
        break missingId;
      }

      id = R.id.lineOne3;
      @NonNull View lineOne3 = ViewBindings.findChildViewById(rootView, id);
      if (lineOne3 == null) {
        break missingId;
      }

      id = R.id.lineOne4;
      @NonNull View lineOne4 = ViewBindings.findChildViewById(rootView, id);
      if (lineOne4 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      @NonNull RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewImage;
      @NonNull RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewText;
      @NonNull RecyclerView recyclerViewText = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewText == null) {
        break missingId;
      }

      id = R.id.textDate1;
      @NonNull TextView textDate1 = ViewBindings.findChildViewById(rootView, id);
      if (textDate1 == null) {
        break missingId;
      }

      id = R.id.textDate2;
      @NonNull TextView textDate2 = ViewBindings.findChildViewById(rootView, id);
      if (textDate2 == null) {
        break missingId;
      }

      id = R.id.textDate3;
      @NonNull TextView textDate3 = ViewBindings.findChildViewById(rootView, id);
      if (textDate3 == null) {
        break missingId;
      }

      id = R.id.textNameRole1;
      @NonNull TextView textNameRole1 = ViewBindings.findChildViewById(rootView, id);
      if (textNameRole1 == null) {
        break missingId;
      }

      id = R.id.textNameRole2;
      @NonNull TextView textNameRole2 = ViewBindings.findChildViewById(rootView, id);
      if (textNameRole2 == null) {
        break missingId;
      }

      id = R.id.textNameRole3;
      @NonNull TextView textNameRole3 = ViewBindings.findChildViewById(rootView, id);
      if (textNameRole3 == null) {
        break missingId;
      }

      id = R.id.textTab1;
      @NonNull TextView textTab1 = ViewBindings.findChildViewById(rootView, id);
      if (textTab1 == null) {
        break missingId;
      }

      id = R.id.textTab2;
      @NonNull TextView textTab2 = ViewBindings.findChildViewById(rootView, id);
      if (textTab2 == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      @NonNull TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textTitle2;
      @NonNull TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.textTitle3;
      @NonNull TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view. The cast is the last point
      // at which bind can fail.
      return new ActivityPuzzleBinding((ConstraintLayout) rootView, bgLogo, btnAdd, btnAddLogo,
          btnAfter, btnBefore, btnClose, btnMbTop, btnSave, btnWord, flNull, layerBtm, layerCenter,
          layerContainer1, layerContainer2, layerContainer3, layerContainerBtm1, layerContainerBtm2,
          layerContainerBtm3, layerScreenshot, layerTop, line, lineBtm, lineBtm2, lineBtm21,
          lineBtm3, lineOne1, lineOne2, lineOne3, lineOne4, recyclerView, recyclerViewImage,
          recyclerViewText, textDate1, textDate2, textDate3, textNameRole1, textNameRole2,
          textNameRole3, textTab1, textTab2, textTitle1, textTitle2, textTitle3);
    }
    // getResourceName turns the numeric ID into its full resource name, for example
    // com.dq.app:id/btnAdd, so the error names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
