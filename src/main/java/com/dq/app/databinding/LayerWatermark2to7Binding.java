/*
 * Wraps the view tree of the layer_watermark2to7 layout in an object with one final field per
 * required child, built either from a fresh inflate or from an existing view passed to bind. Both
 * inflate overloads create the tree and pass it to bind, which looks up nine IDs and hands them to
 * the private constructor; nothing is assigned after construction. The footer, right-footer and
 * header children are included layouts and are wrapped in their own binding types. A root that is
 * not a ConstraintLayout, or any missing ID, ends in an exception rather than a partly filled
 * object.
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

public final class LayerWatermark2to7Binding implements ViewBinding {
    /**
     * Private root, handed out only through getRoot with its ConstraintLayout type kept.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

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
    public final AppCompatTextView textTitle;

    /**
     * Reached only from bind after every lookup succeeded, which is why each parameter can be
     * marked non-null.
     */
    private LayerWatermark2to7Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
            @NonNull ConstraintLayout layerRightBtm, @NonNull LinearLayout layerWord,
            @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutFootRightBinding layoutFootRight,
            @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.img = img;
        this.layerRightBtm = layerRightBtm;
        this.layerWord = layerWord;
        this.layoutFoot = layoutFoot;
        this.layoutFootRight = layoutFootRight;
        this.layoutHead = layoutHead;
        this.logo = logo;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that was passed to bind, not a copy or a new lookup.
        return rootView;
    }

    @NonNull
    public static LayerWatermark2to7Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the root is neither attached nor given parent-based layout
        // params, so the caller adds it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayerWatermark2to7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the root get layout params from
        // that parent while attaching stays under the caller's control.
        View root = inflater.inflate(R.layout.layer_watermark2to7, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a missing view is reported only after the root has
            // already been added to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayerWatermark2to7Binding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        // Labeled block used as a single exit for every failed lookup; the code after the block
        // runs only when a break fires.
        missingId: {
            // Lookups run in alphabetical order of ID name, starting with img, so when several
            // views are missing, the error names the first one in that order.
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

            id = R.id.layerWord;
            LinearLayout layerWord = ViewBindings.findChildViewById(rootView, id);
            if (layerWord == null) {
                break missingId;
            }

            id = R.id.layoutFoot;
            // Included layouts are first found as plain Views and checked for null like the other
            // children.
            View layoutFoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutFoot == null) {
                break missingId;
            }
            // Only a non-null child reaches the nested bind, since the break above skips this
            // line.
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

            id = R.id.textTitle;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The downcast of the root is unchecked by bind itself; a root of another view type
            // throws ClassCastException here after all nine lookups passed.
            return new LayerWatermark2to7Binding((ConstraintLayout) rootView, img, layerRightBtm,
                    layerWord, binding_layoutFoot, binding_layoutFootRight, binding_layoutHead, logo,
                    recyclerView, textTitle);
        }
        // At this point id holds the last ID assigned before the break, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses an unchecked exception, so callers are not forced to catch it; a mismatched layout
        // surfaces at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
