/*
 * Gives typed, final references to the root ConstraintLayout and 28 descendant views of the
 * activity_image_finish_tool layout, so callers use fields instead of repeated id lookups. Both
 * inflate overloads end in bind. bind looks up every required id under the root and passes the
 * results to the private constructor. bind can also be called directly on a view inflated
 * elsewhere. A binding exists only when every view was found, so no field is ever null, and the
 * first absent id ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;

/**
 * Instances come only from bind, since the constructor is private; each field is assigned once and
 * keeps pointing at the same view for the binding's lifetime.
 */
public final class ActivityImageFinishToolBinding implements ViewBinding {
  /**
   * The layout's outermost view is exposed through getRoot rather than as a public field; bind
   * casts the inflated root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnCompare;

  @NonNull
  public final ImageView btnComplete;

  @NonNull
  public final AppCompatTextView btnHdChao;

  @NonNull
  public final AppCompatTextView btnHdChaoH;

  @NonNull
  public final AppCompatTextView btnHdGao;

  @NonNull
  public final AppCompatTextView btnHdGaoH;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSave1;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final FrameLayout flNull;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ConstraintLayout layerBtnBtm;

  @NonNull
  public final ConstraintLayout layerHistory;

  @NonNull
  public final ConstraintLayout layerTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutBottomAge;

  @NonNull
  public final ConstraintLayout layoutBottomLipstick;

  @NonNull
  public final ConstraintLayout layoutBottomResult;

  @NonNull
  public final ConstraintLayout layoutHd;

  /**
   * Only a reference is held here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView lipstickRecyclerView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoView videoView;

  /**
   * Stores the views exactly as bind found them, with arguments in field order, and bind passes
   * them in that same order, so adding a view means changing the fields, this parameter list and
   * the call in bind together.
   */
  private ActivityImageFinishToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnCancel, @NonNull ImageView btnCompare,
      @NonNull ImageView btnComplete, @NonNull AppCompatTextView btnHdChao,
      @NonNull AppCompatTextView btnHdChaoH, @NonNull AppCompatTextView btnHdGao,
      @NonNull AppCompatTextView btnHdGaoH, @NonNull ImageView btnRedo, @NonNull TextView btnSave,
      @NonNull TextView btnSave1, @NonNull ImageView btnUndo, @NonNull FrameLayout flNull,
      @NonNull ImageView imgView, @NonNull ConstraintLayout layerBtnBtm,
      @NonNull ConstraintLayout layerHistory, @NonNull ConstraintLayout layerTop,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutBottomAge,
      @NonNull ConstraintLayout layoutBottomLipstick, @NonNull ConstraintLayout layoutBottomResult,
      @NonNull ConstraintLayout layoutHd, @NonNull RecyclerView lipstickRecyclerView,
      @NonNull SeekBar seekBar, @NonNull TextView textAge, @NonNull TextView textTitle,
      @NonNull TextView title, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnCompare = btnCompare;
    this.btnComplete = btnComplete;
    this.btnHdChao = btnHdChao;
    this.btnHdChaoH = btnHdChaoH;
    this.btnHdGao = btnHdGao;
    this.btnHdGaoH = btnHdGaoH;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnSave1 = btnSave1;
    this.btnUndo = btnUndo;
    this.flNull = flNull;
    this.imgView = imgView;
    this.layerBtnBtm = layerBtnBtm;
    this.layerHistory = layerHistory;
    this.layerTop = layerTop;
    this.layoutBottom = layoutBottom;
    this.layoutBottomAge = layoutBottomAge;
    this.layoutBottomLipstick = layoutBottomLipstick;
    this.layoutBottomResult = layoutBottomResult;
    this.layoutHd = layoutHd;
    this.lipstickRecyclerView = lipstickRecyclerView;
    this.seekBar = seekBar;
    this.textAge = textAge;
    this.textTitle = textTitle;
    this.title = title;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; every view held in the fields is a descendant of
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityImageFinishToolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, and the
    // view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFinishToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent; a non-null parent still supplies matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_image_finish_tool, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the view is
    // added before bind runs, so a failed lookup throws after the view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFinishToolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in declaration order. For example, if btnBack and btnCancel exist but btnCompare
    // does not, id holds R.id.btnCompare at the break and no later id is checked.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the variable's type, so a view found under this id but of another class throws
      // ClassCastException here rather than reaching the binding.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCompare;
      ImageView btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      ImageView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnHdChao;
      AppCompatTextView btnHdChao = ViewBindings.findChildViewById(rootView, id);
      if (btnHdChao == null) {
        break missingId;
      }

      id = R.id.btnHdChaoH;
      AppCompatTextView btnHdChaoH = ViewBindings.findChildViewById(rootView, id);
      if (btnHdChaoH == null) {
        break missingId;
      }

      id = R.id.btnHdGao;
      AppCompatTextView btnHdGao = ViewBindings.findChildViewById(rootView, id);
      if (btnHdGao == null) {
        break missingId;
      }

      id = R.id.btnHdGaoH;
      AppCompatTextView btnHdGaoH = ViewBindings.findChildViewById(rootView, id);
      if (btnHdGaoH == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSave1;
      TextView btnSave1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSave1 == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      // The resource id is fl_null while the variable is flNull: ids here follow the layout's
      // names, variables and fields follow the Java names.
      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layerBtnBtm;
      ConstraintLayout layerBtnBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtnBtm == null) {
        break missingId;
      }

      id = R.id.layerHistory;
      ConstraintLayout layerHistory = ViewBindings.findChildViewById(rootView, id);
      if (layerHistory == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutBottomAge;
      ConstraintLayout layoutBottomAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomAge == null) {
        break missingId;
      }

      id = R.id.layoutBottomLipstick;
      ConstraintLayout layoutBottomLipstick = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLipstick == null) {
        break missingId;
      }

      id = R.id.layoutBottomResult;
      ConstraintLayout layoutBottomResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomResult == null) {
        break missingId;
      }

      id = R.id.layoutHd;
      ConstraintLayout layoutHd = ViewBindings.findChildViewById(rootView, id);
      if (layoutHd == null) {
        break missingId;
      }

      id = R.id.lipstickRecyclerView;
      RecyclerView lipstickRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lipstickRecyclerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textAge;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityImageFinishToolBinding((ConstraintLayout) rootView, btnBack, btnCancel,
          btnCompare, btnComplete, btnHdChao, btnHdChaoH, btnHdGao, btnHdGaoH, btnRedo, btnSave,
          btnSave1, btnUndo, flNull, imgView, layerBtnBtm, layerHistory, layerTop, layoutBottom,
          layoutBottomAge, layoutBottomLipstick, layoutBottomResult, layoutHd, lipstickRecyclerView,
          seekBar, textAge, textTitle, title, videoView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is created on this path; the caller gets the exception in place of a
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
