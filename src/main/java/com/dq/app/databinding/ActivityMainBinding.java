/*
 * Binds the activity_main layout to typed fields so callers can reach its views without calling
 * findViewById themselves. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. In both cases bind does the work: it looks
 * up each required view by its ID under the root, in a fixed order, and stops at the first one
 * that is absent. If every lookup succeeds, it builds one immutable instance holding every
 * reference. If one fails, it throws a NullPointerException naming the missing ID, and no partial
 * binding is ever returned.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;
import com.dq.app.ui.view.DraggableView;

/**
 * Each instance is built once, with all views resolved together, and never changes afterwards. A
 * new instance is needed for each inflated copy of the layout, because the fields point into one
 * specific view tree.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Holds the layout's root and is returned by getRoot. After bind it is the same object as the
   * public root field, so the two names reach one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAutoSave;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnChange;

  @NonNull
  public final ImageView btnClosePermission;

  @NonNull
  public final ImageView btnDelay;

  @NonNull
  public final ImageView btnExitPing;

  @NonNull
  public final AppCompatTextView btnFilter;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final AppCompatTextView btnPhoto;

  @NonNull
  public final ImageView btnPing;

  @NonNull
  public final ImageView btnPingCha;

  @NonNull
  public final ImageView btnPingGou;

  @NonNull
  public final AppCompatTextView btnPos;

  @NonNull
  public final TextView btnRequest;

  @NonNull
  public final TextView btnRequestCamera;

  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final ImageView btnSize;

  @NonNull
  public final AppCompatTextView btnSize11;

  @NonNull
  public final AppCompatTextView btnSize34;

  @NonNull
  public final AppCompatTextView btnSize916;

  @NonNull
  public final LinearLayout btnTabCamera;

  @NonNull
  public final LinearLayout btnTabPing;

  @NonNull
  public final LinearLayout btnTabVideo;

  @NonNull
  public final AppCompatTextView btnWatermark;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final FrameLayout flNull;

  /**
   * A few fields, such as this one and line2, line3, layerAdd916 and viewWhite, are typed as plain
   * View. A caller gets only the View API from them unless it casts.
   */
  @NonNull
  public final View halfTop;

  @NonNull
  public final ImageView hand;

  @NonNull
  public final View layerAdd916;

  @NonNull
  public final ConstraintLayout layerBtm;

  @NonNull
  public final ConstraintLayout layerBtm2;

  @NonNull
  public final FragmentContainerView layerBtmFragment;

  @NonNull
  public final ConstraintLayout layerBtn;

  @NonNull
  public final ConstraintLayout layerCenter;

  @NonNull
  public final ConstraintLayout layerNet;

  @NonNull
  public final ConstraintLayout layerPermission;

  @NonNull
  public final ConstraintLayout layerPermissionCamera;

  @NonNull
  public final ConstraintLayout layerPing;

  @NonNull
  public final ConstraintLayout layerPingBtn;

  @NonNull
  public final ConstraintLayout layerPingTop;

  @NonNull
  public final ConstraintLayout layerSize;

  @NonNull
  public final LinearLayout layerTab;

  @NonNull
  public final ConstraintLayout layerTop;

  /**
   * Typed as the app's own DraggableView rather than a framework widget. The view with this ID
   * therefore has to be that class or a subclass, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final DraggableView layerWatermark;

  @NonNull
  public final ConstraintLayout layerWatermarkContainer;

  @NonNull
  public final FrameLayout layerWatermarkFull;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout map;

  @NonNull
  public final TextView perWord;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView previewImage2;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same instance as rootView. bind fills it by casting the root it was given, not by an
   * ID lookup, so it can never be a different child view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final ImageView textCd;

  @NonNull
  public final AppCompatTextView textGuide;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textTab2;

  @NonNull
  public final TextView textTab3;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewWhite;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and bind only calls
   * it once every argument has been found non-null. The parameter order must match the argument
   * order in the call at the end of bind exactly. Because many parameters share a type, a swapped
   * pair would still compile and would silently bind the wrong views.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAutoSave,
      @NonNull AppCompatTextView btnBack, @NonNull ImageView btnCamera,
      @NonNull ImageView btnChange, @NonNull ImageView btnClosePermission,
      @NonNull ImageView btnDelay, @NonNull ImageView btnExitPing,
      @NonNull AppCompatTextView btnFilter, @NonNull ImageView btnMore,
      @NonNull AppCompatTextView btnPhoto, @NonNull ImageView btnPing, @NonNull ImageView btnPingCha,
      @NonNull ImageView btnPingGou, @NonNull AppCompatTextView btnPos, @NonNull TextView btnRequest,
      @NonNull TextView btnRequestCamera, @NonNull ImageView btnSet, @NonNull ImageView btnSize,
      @NonNull AppCompatTextView btnSize11, @NonNull AppCompatTextView btnSize34,
      @NonNull AppCompatTextView btnSize916, @NonNull LinearLayout btnTabCamera,
      @NonNull LinearLayout btnTabPing, @NonNull LinearLayout btnTabVideo,
      @NonNull AppCompatTextView btnWatermark, @NonNull ImageView filter,
      @NonNull FrameLayout flNull, @NonNull View halfTop, @NonNull ImageView hand,
      @NonNull View layerAdd916, @NonNull ConstraintLayout layerBtm,
      @NonNull ConstraintLayout layerBtm2, @NonNull FragmentContainerView layerBtmFragment,
      @NonNull ConstraintLayout layerBtn, @NonNull ConstraintLayout layerCenter,
      @NonNull ConstraintLayout layerNet, @NonNull ConstraintLayout layerPermission,
      @NonNull ConstraintLayout layerPermissionCamera, @NonNull ConstraintLayout layerPing,
      @NonNull ConstraintLayout layerPingBtn, @NonNull ConstraintLayout layerPingTop,
      @NonNull ConstraintLayout layerSize, @NonNull LinearLayout layerTab,
      @NonNull ConstraintLayout layerTop, @NonNull DraggableView layerWatermark,
      @NonNull ConstraintLayout layerWatermarkContainer, @NonNull FrameLayout layerWatermarkFull,
      @NonNull View line2, @NonNull View line3, @NonNull ConstraintLayout map,
      @NonNull TextView perWord, @NonNull ImageView previewImage, @NonNull ImageView previewImage2,
      @NonNull PreviewView previewView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView text, @NonNull ImageView textCd,
      @NonNull AppCompatTextView textGuide, @NonNull TextView textNum, @NonNull TextView textTab2,
      @NonNull TextView textTab3, @NonNull AppCompatTextView textTitle, @NonNull View viewWhite,
      @NonNull WebView webView) {
    // The assignments do no checking of their own and rely entirely on bind having rejected null
    // lookups first.
    this.rootView = rootView;
    this.btnAutoSave = btnAutoSave;
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.btnChange = btnChange;
    this.btnClosePermission = btnClosePermission;
    this.btnDelay = btnDelay;
    this.btnExitPing = btnExitPing;
    this.btnFilter = btnFilter;
    this.btnMore = btnMore;
    this.btnPhoto = btnPhoto;
    this.btnPing = btnPing;
    this.btnPingCha = btnPingCha;
    this.btnPingGou = btnPingGou;
    this.btnPos = btnPos;
    this.btnRequest = btnRequest;
    this.btnRequestCamera = btnRequestCamera;
    this.btnSet = btnSet;
    this.btnSize = btnSize;
    this.btnSize11 = btnSize11;
    this.btnSize34 = btnSize34;
    this.btnSize916 = btnSize916;
    this.btnTabCamera = btnTabCamera;
    this.btnTabPing = btnTabPing;
    this.btnTabVideo = btnTabVideo;
    this.btnWatermark = btnWatermark;
    this.filter = filter;
    this.flNull = flNull;
    this.halfTop = halfTop;
    this.hand = hand;
    this.layerAdd916 = layerAdd916;
    this.layerBtm = layerBtm;
    this.layerBtm2 = layerBtm2;
    this.layerBtmFragment = layerBtmFragment;
    this.layerBtn = layerBtn;
    this.layerCenter = layerCenter;
    this.layerNet = layerNet;
    this.layerPermission = layerPermission;
    this.layerPermissionCamera = layerPermissionCamera;
    this.layerPing = layerPing;
    this.layerPingBtn = layerPingBtn;
    this.layerPingTop = layerPingTop;
    this.layerSize = layerSize;
    this.layerTab = layerTab;
    this.layerTop = layerTop;
    this.layerWatermark = layerWatermark;
    this.layerWatermarkContainer = layerWatermarkContainer;
    this.layerWatermarkFull = layerWatermarkFull;
    this.line2 = line2;
    this.line3 = line3;
    this.map = map;
    this.perWord = perWord;
    this.previewImage = previewImage;
    this.previewImage2 = previewImage2;
    this.previewView = previewView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.text = text;
    this.textCd = textCd;
    this.textGuide = textGuide;
    this.textNum = textNum;
    this.textTab2 = textTab2;
    this.textTab3 = textTab3;
    this.textTitle = textTitle;
    this.viewWhite = viewWhite;
    this.webView = webView;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower return type. Callers therefore get a
   * ConstraintLayout without casting, and code that only knows the ViewBinding interface still
   * sees a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, not a copy or a fresh lookup, so repeated calls yield the
    // same view.
    return rootView;
  }

  /**
   * Convenience form for the case where there is no parent. It delegates to the three-argument
   * overload with a null parent and no attaching.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build LayoutParams for the
    // root. As a result, the root's layout_ attributes are not applied until some later addView
    // supplies params.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. If attachToParent is true with a
   * null parent, parent.addView below throws a NullPointerException after the layout has already
   * been inflated.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when the caller asked to attach. With false,
    // LayoutInflater returns the inflated layout root itself, which bind needs. With true it would
    // return the parent instead. Passing the parent still lets the inflater build matching
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done here by hand instead, after inflation. The root is added to the parent
    // before bind runs, so a failed lookup leaves it attached while no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required ID fails the same way
    // whether it was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Resolves the required views one at a time against rootView and constructs the binding only
   * when all are present. rootView must be the root of an activity_main layout and must be a
   * ConstraintLayout. A view inflated from a different layout will usually fail the first lookup
   * it lacks.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its ID.
    int id;
    // The labeled block gives every failed lookup a single exit. A break jumps past the return to
    // the code after the block. Because id is reassigned just before each lookup, it still holds
    // the ID that failed when the block is left.
    missingId: {
      // The order of these steps decides which ID is reported when several are missing. For
      // example, if btnBack and webView were both absent, the exception would name btnBack, since
      // its check comes first and ends the search.
      id = R.id.btnAutoSave;
      // findChildViewById looks for the ID under rootView, and its generic return type is inferred
      // from the variable being assigned. A view that exists but has another class therefore
      // throws ClassCastException on this assignment, not the missing-view NullPointerException.
      ImageView btnAutoSave = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoSave == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // The field is typed as AppCompatTextView, so a plain TextView with this ID would fail the
      // implicit cast even though the lookup finds it.
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnChange;
      ImageView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnClosePermission;
      ImageView btnClosePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePermission == null) {
        break missingId;
      }

      id = R.id.btnDelay;
      ImageView btnDelay = ViewBindings.findChildViewById(rootView, id);
      if (btnDelay == null) {
        break missingId;
      }

      id = R.id.btnExitPing;
      ImageView btnExitPing = ViewBindings.findChildViewById(rootView, id);
      if (btnExitPing == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatTextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      AppCompatTextView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnPing;
      ImageView btnPing = ViewBindings.findChildViewById(rootView, id);
      if (btnPing == null) {
        break missingId;
      }

      id = R.id.btnPingCha;
      ImageView btnPingCha = ViewBindings.findChildViewById(rootView, id);
      if (btnPingCha == null) {
        break missingId;
      }

      id = R.id.btnPingGou;
      ImageView btnPingGou = ViewBindings.findChildViewById(rootView, id);
      if (btnPingGou == null) {
        break missingId;
      }

      id = R.id.btnPos;
      AppCompatTextView btnPos = ViewBindings.findChildViewById(rootView, id);
      if (btnPos == null) {
        break missingId;
      }

      id = R.id.btnRequest;
      TextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btnRequestCamera;
      TextView btnRequestCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestCamera == null) {
        break missingId;
      }

      id = R.id.btnSet;
      ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btnSize;
      ImageView btnSize = ViewBindings.findChildViewById(rootView, id);
      if (btnSize == null) {
        break missingId;
      }

      id = R.id.btnSize11;
      AppCompatTextView btnSize11 = ViewBindings.findChildViewById(rootView, id);
      if (btnSize11 == null) {
        break missingId;
      }

      id = R.id.btnSize34;
      AppCompatTextView btnSize34 = ViewBindings.findChildViewById(rootView, id);
      if (btnSize34 == null) {
        break missingId;
      }

      id = R.id.btnSize916;
      AppCompatTextView btnSize916 = ViewBindings.findChildViewById(rootView, id);
      if (btnSize916 == null) {
        break missingId;
      }

      id = R.id.btnTabCamera;
      LinearLayout btnTabCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnTabCamera == null) {
        break missingId;
      }

      id = R.id.btnTabPing;
      LinearLayout btnTabPing = ViewBindings.findChildViewById(rootView, id);
      if (btnTabPing == null) {
        break missingId;
      }

      id = R.id.btnTabVideo;
      LinearLayout btnTabVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnTabVideo == null) {
        break missingId;
      }

      id = R.id.btnWatermark;
      AppCompatTextView btnWatermark = ViewBindings.findChildViewById(rootView, id);
      if (btnWatermark == null) {
        break missingId;
      }

      id = R.id.filter;
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // The resource ID uses an underscore, fl_null, while the field is flNull. Renaming the ID in
      // the layout means changing this R.id reference, not the field name.
      id = R.id.fl_null;
      FrameLayout flNull = ViewBindings.findChildViewById(rootView, id);
      if (flNull == null) {
        break missingId;
      }

      id = R.id.halfTop;
      View halfTop = ViewBindings.findChildViewById(rootView, id);
      if (halfTop == null) {
        break missingId;
      }

      id = R.id.hand;
      ImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.layerAdd916;
      View layerAdd916 = ViewBindings.findChildViewById(rootView, id);
      if (layerAdd916 == null) {
        break missingId;
      }

      id = R.id.layerBtm;
      ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm == null) {
        break missingId;
      }

      id = R.id.layerBtm2;
      ConstraintLayout layerBtm2 = ViewBindings.findChildViewById(rootView, id);
      if (layerBtm2 == null) {
        break missingId;
      }

      id = R.id.layerBtmFragment;
      // A FragmentContainerView is matched like any other view. Only its presence and class are
      // checked here, and any fragments it hosts are not touched by this binding.
      FragmentContainerView layerBtmFragment = ViewBindings.findChildViewById(rootView, id);
      if (layerBtmFragment == null) {
        break missingId;
      }

      id = R.id.layerBtn;
      ConstraintLayout layerBtn = ViewBindings.findChildViewById(rootView, id);
      if (layerBtn == null) {
        break missingId;
      }

      id = R.id.layerCenter;
      ConstraintLayout layerCenter = ViewBindings.findChildViewById(rootView, id);
      if (layerCenter == null) {
        break missingId;
      }

      id = R.id.layerNet;
      ConstraintLayout layerNet = ViewBindings.findChildViewById(rootView, id);
      if (layerNet == null) {
        break missingId;
      }

      id = R.id.layerPermission;
      ConstraintLayout layerPermission = ViewBindings.findChildViewById(rootView, id);
      if (layerPermission == null) {
        break missingId;
      }

      id = R.id.layerPermissionCamera;
      ConstraintLayout layerPermissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (layerPermissionCamera == null) {
        break missingId;
      }

      id = R.id.layerPing;
      ConstraintLayout layerPing = ViewBindings.findChildViewById(rootView, id);
      if (layerPing == null) {
        break missingId;
      }

      id = R.id.layerPingBtn;
      ConstraintLayout layerPingBtn = ViewBindings.findChildViewById(rootView, id);
      if (layerPingBtn == null) {
        break missingId;
      }

      id = R.id.layerPingTop;
      ConstraintLayout layerPingTop = ViewBindings.findChildViewById(rootView, id);
      if (layerPingTop == null) {
        break missingId;
      }

      id = R.id.layerSize;
      ConstraintLayout layerSize = ViewBindings.findChildViewById(rootView, id);
      if (layerSize == null) {
        break missingId;
      }

      id = R.id.layerTab;
      LinearLayout layerTab = ViewBindings.findChildViewById(rootView, id);
      if (layerTab == null) {
        break missingId;
      }

      id = R.id.layerTop;
      ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
      if (layerTop == null) {
        break missingId;
      }

      id = R.id.layerWatermark;
      // The lookup and the implicit cast both depend on the class declared in the layout for this
      // ID, so changing that element's class breaks binding at this point.
      DraggableView layerWatermark = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermark == null) {
        break missingId;
      }

      id = R.id.layerWatermarkContainer;
      ConstraintLayout layerWatermarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermarkContainer == null) {
        break missingId;
      }

      id = R.id.layerWatermarkFull;
      FrameLayout layerWatermarkFull = ViewBindings.findChildViewById(rootView, id);
      if (layerWatermarkFull == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.map;
      ConstraintLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.perWord;
      TextView perWord = ViewBindings.findChildViewById(rootView, id);
      if (perWord == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewImage2;
      ImageView previewImage2 = ViewBindings.findChildViewById(rootView, id);
      if (previewImage2 == null) {
        break missingId;
      }

      id = R.id.previewView;
      // PreviewView comes from the CameraX view library. The layout therefore has to declare that
      // exact class, or a subclass, for this ID.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not looked up by ID. It is cast directly, so a root that is not a
      // ConstraintLayout throws ClassCastException here. That happens before the remaining lookups
      // run and outside the missing-ID path, so that exception carries no resource name.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups resume after the cast. A missing ID from here onward is still reported through the
      // same break, because the cast does not change id.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textCd;
      ImageView textCd = ViewBindings.findChildViewById(rootView, id);
      if (textCd == null) {
        break missingId;
      }

      id = R.id.textGuide;
      AppCompatTextView textGuide = ViewBindings.findChildViewById(rootView, id);
      if (textGuide == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.textTab2;
      TextView textTab2 = ViewBindings.findChildViewById(rootView, id);
      if (textTab2 == null) {
        break missingId;
      }

      id = R.id.textTab3;
      TextView textTab3 = ViewBindings.findChildViewById(rootView, id);
      if (textTab3 == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewWhite;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.webView;
      // The last required lookup. Reaching the return below means every lookup in the block found
      // a view of the expected class.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The same cast as above is repeated for the private rootView field and cannot fail now,
      // because it already succeeded once. The argument list has to follow the constructor's
      // parameter order one for one.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnAutoSave, btnBack, btnCamera,
          btnChange, btnClosePermission, btnDelay, btnExitPing, btnFilter, btnMore, btnPhoto,
          btnPing, btnPingCha, btnPingGou, btnPos, btnRequest, btnRequestCamera, btnSet, btnSize,
          btnSize11, btnSize34, btnSize916, btnTabCamera, btnTabPing, btnTabVideo, btnWatermark,
          filter, flNull, halfTop, hand, layerAdd916, layerBtm, layerBtm2, layerBtmFragment,
          layerBtn, layerCenter, layerNet, layerPermission, layerPermissionCamera, layerPing,
          layerPingBtn, layerPingTop, layerSize, layerTab, layerTop, layerWatermark,
          layerWatermarkContainer, layerWatermarkFull, line2, line3, map, perWord, previewImage,
          previewImage2, previewView, recyclerView, root, text, textCd, textGuide, textNum,
          textTab2, textTab3, textTitle, viewWhite, webView);
    }
    // Reached only through a break, so id is the first absent view's ID in lookup order.
    // getResourceName turns it into a name of the form package:type/entry, for example an entry of
    // btnBack under the id type, which is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Deliberately throws a NullPointerException with the resolved name rather than returning
    // null, so callers never have to null-check the result. The message is the fixed prefix
    // followed by that resource name, joined with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
