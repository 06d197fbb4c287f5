/*
 * Wraps the view tree of the layer_watermark2to8 layout, the largest here with sixteen required
 * children, in an object with one final field per child. The inflate overloads build the tree and
 * pass it to bind; bind finds each child in a fixed order, wraps the three included layouts in
 * their nested bindings, and passes everything to the private constructor. The fields include a
 * plain View, a StrokeTextView and several ConstraintLayout and LinearLayout containers, each
 * typed as the lookup that filled it. A missing child or a root that is not a ConstraintLayout
 * makes bind throw, so callers never see a half-built object.
 */
package com.dq.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dq.app.R;
import com.dq.app.ui.view.StrokeTextView;

public final class LayerWatermark2to8Binding implements ViewBinding {
    /**
     * The root is a separate field from the sixteen children and is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bgRoot;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ConstraintLayout layerRightBtm;

    @NonNull
    public final LinearLayout layerSubBtm;

    @NonNull
    public final ConstraintLayout layerTop;

    @NonNull
    public final LinearLayout layerWord;

    @NonNull
    public final LayoutFootBinding layoutFoot;

    @NonNull
    public final LayoutFootRightBinding layoutFootRight;

    @NonNull
    public final LayoutHeadBinding layoutHead;

    /**
     * Typed only as View, so callers get the base View API on it without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as StrokeTextView from this app's ui.view package, so the layout must declare this ID
     * with that class or the generic lookup in bind will not match the field.
     */
    @NonNull
    public final StrokeTextView textBigTitle;

    @NonNull
    public final AppCompatTextView textDate;

    @NonNull
    public final AppCompatTextView textTime;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Private constructor with seventeen parameters: the root followed by the sixteen children, in
     * the same alphabetical order as the lookups in bind.
     */
    private LayerWatermark2to8Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgRoot, @NonNull ImageView img,
            @NonNull ConstraintLayout layerRightBtm, @NonNull LinearLayout layerSubBtm,
            @NonNull ConstraintLayout layerTop, @NonNull LinearLayout layerWord,
            @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutFootRightBinding layoutFootRight,
            @NonNull LayoutHeadBinding layoutHead, @NonNull View line1, @NonNull ImageView logo,
            @NonNull RecyclerView recyclerView, @NonNull StrokeTextView textBigTitle,
            @NonNull AppCompatTextView textDate, @NonNull AppCompatTextView textTime,
            @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.bgRoot = bgRoot;
        this.img = img;
        this.layerRightBtm = layerRightBtm;
        this.layerSubBtm = layerSubBtm;
        this.layerTop = layerTop;
        this.layerWord = layerWord;
        this.layoutFoot = layoutFoot;
        this.layoutFootRight = layoutFootRight;
        this.layoutHead = layoutHead;
        this.line1 = line1;
        this.logo = logo;
        this.recyclerView = recyclerView;
        this.textBigTitle = textBigTitle;
        this.textDate = textDate;
        this.textTime = textTime;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Same instance that bind received; the binding never replaces its root.
        return rootView;
    }

    @NonNull
    public static LayerWatermark2to8Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes null and false, so the returned root is detached and must be added to a hierarchy
        // by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayerWatermark2to8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent only lets the inflater derive layout params for the root; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.layer_watermark2to8, parent, false);
        if (attachToParent) {
            // Dereferences the parent, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayerWatermark2to8Binding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        // Labeled block: a break from any of the sixteen checks jumps past the return to the error
        // path.
        missingId: {
            // Each step sets id before the lookup; for example, if textDate is missing, the loop
            // of checks stops there with id equal to R.id.textDate, and the later textTime and
            // textTitle are never searched.
            id = R.id.bgRoot;
            ConstraintLayout bgRoot = ViewBindings.findChildViewById(rootView, id);
            if (bgRoot == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.layerRightBtm;
            ConstraintLayout layerRightBtm = ViewBindings.findChildViewById(rootView, id);
            if (layerRightBtm == null) {
                break missingId;
            }

            id = R.id.layerSubBtm;
            LinearLayout layerSubBtm = ViewBindings.findChildViewById(rootView, id);
            if (layerSubBtm == null) {
                break missingId;
            }

            id = R.id.layerTop;
            ConstraintLayout layerTop = ViewBindings.findChildViewById(rootView, id);
            if (layerTop == null) {
                break missingId;
            }

            id = R.id.layerWord;
            LinearLayout layerWord = ViewBindings.findChildViewById(rootView, id);
            if (layerWord == null) {
                break missingId;
            }

            id = R.id.layoutFoot;
            View layoutFoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutFoot == null) {
                break missingId;
            }
            // Nested binding for the included footer, created only once its host view is known to
            // exist.
            LayoutFootBinding binding_layoutFoot = LayoutFootBinding.bind(layoutFoot);

            id = R.id.layoutFootRight;
            View layoutFootRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutFootRight == null) {
                break missingId;
            }
            // Same pattern for the right footer: find it as a View, check it, then wrap it.
            LayoutFootRightBinding binding_layoutFootRight = LayoutFootRightBinding.bind(layoutFootRight);

            id = R.id.layoutHead;
            View layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }
            // The header is the last of the three included layouts converted before the plain
            // views that follow.
            LayoutHeadBinding binding_layoutHead = LayoutHeadBinding.bind(layoutHead);

            id = R.id.line1;
            // Looked up as a generic View, matching the field type, so any view class with this ID
            // satisfies the lookup.
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textBigTitle;
            // The lookup is generic, so the StrokeTextView type is taken from this variable's
            // declaration, not checked against the layout here.
            StrokeTextView textBigTitle = ViewBindings.findChildViewById(rootView, id);
            if (textBigTitle == null) {
                break missingId;
            }

            id = R.id.textDate;
            AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.textTime;
            AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.textTitle;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Runs only if no break fired; the root cast to ConstraintLayout is the last point
            // where bind can fail.
            return new LayerWatermark2to8Binding((ConstraintLayout) rootView, bgRoot, img,
                    layerRightBtm, layerSubBtm, layerTop, layerWord, binding_layoutFoot,
                    binding_layoutFootRight, binding_layoutHead, line1, logo, recyclerView,
                    textBigTitle, textDate, textTime, textTitle);
        }
        // Converts the failing numeric ID into a name such as package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws on the first missing view only; later IDs are not checked, so fixing one may
        // reveal the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
