/*
 * Wraps the view tree of the layer_watermark3to12 layout in an object with one final field per
 * required child, twelve in all. The inflate overloads create the tree and forward it to bind;
 * bind finds the children in alphabetical ID order, wraps the three included layouts in nested
 * bindings, and passes everything to the private constructor. Fields are assigned once and never
 * reassigned. bind throws if any ID is missing or the root is not a ConstraintLayout, so any
 * instance that exists has every field non-null.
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

public final class LayerWatermark3to12Binding implements ViewBinding {
    /**
     * Private field that getRoot returns, keeping its ConstraintLayout type for callers.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bgTop;

    /**
     * Typed AppCompatTextView like textNum and textTitle; the lookup in bind assigns it without an
     * explicit cast.
     */
    @NonNull
    public final AppCompatTextView info;

    @NonNull
    public final ConstraintLayout layerBtm;

    @NonNull
    public final ConstraintLayout layerRightBtm;

    @NonNull
    public final LinearLayout layerWord;

    @NonNull
    public final LayoutFootBinding layoutFoot;

    @NonNull
    public final LayoutFootRightBinding layoutFootRight;

    @NonNull
    public final LayoutHeadBinding layoutHead;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView textNum;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Private constructor whose parameter order follows the lookup order in bind, with the root
     * first; bind is its only caller.
     */
    private LayerWatermark3to12Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgTop, @NonNull AppCompatTextView info,
            @NonNull ConstraintLayout layerBtm, @NonNull ConstraintLayout layerRightBtm,
            @NonNull LinearLayout layerWord, @NonNull LayoutFootBinding layoutFoot,
            @NonNull LayoutFootRightBinding layoutFootRight, @NonNull LayoutHeadBinding layoutHead,
            @NonNull ImageView logo, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView textNum, @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.bgTop = bgTop;
        this.info = info;
        this.layerBtm = layerBtm;
        this.layerRightBtm = layerRightBtm;
        this.layerWord = layerWord;
        this.layoutFoot = layoutFoot;
        this.layoutFootRight = layoutFootRight;
        this.layoutHead = layoutHead;
        this.logo = logo;
        this.recyclerView = recyclerView;
        this.textNum = textNum;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, not a new lookup.
        return rootView;
    }

    @NonNull
    public static LayerWatermark3to12Binding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent, so the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayerWatermark3to12Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params from that
        // parent and leaves attaching to the next step.
        View root = inflater.inflate(R.layout.layer_watermark3to12, parent, false);
        if (attachToParent) {
            // Only in this branch is the parent used directly, so a null parent is only allowed
            // when attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayerWatermark3to12Binding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        // All twelve checks break to the same place, so a single error path after the block serves
        // every missing view.
        missingId: {
            // The first of twelve lookups; the alphabetical order means bgTop is reported before,
            // for example, a missing textNum.
            id = R.id.bgTop;
            ConstraintLayout bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                break missingId;
            }

            id = R.id.info;
            AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.layerBtm;
            ConstraintLayout layerBtm = ViewBindings.findChildViewById(rootView, id);
            if (layerBtm == null) {
                break missingId;
            }

            id = R.id.layerRightBtm;
            ConstraintLayout layerRightBtm = ViewBindings.findChildViewById(rootView, id);
            if (layerRightBtm == null) {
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
            // The footer include is wrapped only after its null check has passed.
            LayoutFootBinding binding_layoutFoot = LayoutFootBinding.bind(layoutFoot);

            id = R.id.layoutFootRight;
            View layoutFootRight = ViewBindings.findChildViewById(rootView, id);
            if (layoutFootRight == null) {
                break missingId;
            }
            LayoutFootRightBinding binding_layoutFootRight = LayoutFootRightBinding.bind(layoutFootRight);

            id = R.id.layoutHead;
            View layoutHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutHead == null) {
                break missingId;
            }
            LayoutHeadBinding binding_layoutHead = LayoutHeadBinding.bind(layoutHead);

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

            // Checked before textTitle, so if both are missing the message names textNum.
            id = R.id.textNum;
            AppCompatTextView textNum = ViewBindings.findChildViewById(rootView, id);
            if (textNum == null) {
                break missingId;
            }

            id = R.id.textTitle;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when all twelve views were found; the root cast can still throw
            // ClassCastException if the root has another type.
            return new LayerWatermark3to12Binding((ConstraintLayout) rootView, bgTop, info,
                    layerBtm, layerRightBtm, layerWord, binding_layoutFoot, binding_layoutFootRight,
                    binding_layoutHead, logo, recyclerView, textNum, textTitle);
        }
        // id still holds the last ID assigned, which is the failing one, and it is resolved here
        // to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Aborts the whole bind: no partial binding is returned, and the caller sees an unchecked
        // exception naming the view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
