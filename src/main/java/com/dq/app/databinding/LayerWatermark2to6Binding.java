/*
 * Wraps the view tree of the layer_watermark2to6 layout in an object whose final fields point to
 * its required children, so callers reach each view without repeated lookups. The two inflate
 * overloads build the tree and pass it to bind, while bind on its own wraps a tree that already
 * exists; every path ends in the private constructor, so each field is set once and never changes.
 * Three children come from included layouts and are exposed as their own binding objects rather
 * than as raw views. If the root is not a ConstraintLayout, or if any of the eight required IDs is
 * missing, bind throws instead of returning.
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

public final class LayerWatermark2to6Binding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot, which returns it already typed as
     * ConstraintLayout, so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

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
     * Private, so instances only come from bind, which calls it only after every lookup returned a
     * non-null view.
     */
    private LayerWatermark2to6Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layerRightBtm, @NonNull LinearLayout layerWord,
            @NonNull LayoutFootBinding layoutFoot, @NonNull LayoutFootRightBinding layoutFootRight,
            @NonNull LayoutHeadBinding layoutHead, @NonNull ImageView logo,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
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
        // Returns the exact view given to bind; after inflate, this is the freshly inflated
        // layout.
        return rootView;
    }

    @NonNull
    public static LayerWatermark2to6Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayerWatermark2to6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but false
        // defers attaching so that bind can run on the tree first.
        View root = inflater.inflate(R.layout.layer_watermark2to6, parent, false);
        if (attachToParent) {
            // Runs only when attaching is requested, so a null parent is only acceptable when
            // attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayerWatermark2to6Binding bind(@NonNull View rootView) {
        // Looks up each required child in order; the first missing one is reported by its ID.
        int id;
        // Any break leaves this labeled block and falls through to the error path below; reaching
        // the return inside means all eight lookups succeeded.
        missingId: {
            // The id is assigned before each lookup so that after a break it still names the one
            // that failed; for example, if logo is absent, id equals R.id.logo at the throw.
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
            // Converted to a nested binding only after its null check, so the nested bind is never
            // handed a null view.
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

            // The cast requires the root to be a ConstraintLayout; any other root type fails here
            // with ClassCastException even though every child lookup succeeded.
            return new LayerWatermark2to6Binding((ConstraintLayout) rootView, layerRightBtm,
                    layerWord, binding_layoutFoot, binding_layoutFootRight, binding_layoutHead, logo,
                    recyclerView, textTitle);
        }
        // Turns the numeric ID into its full resource name in package:type/entry form, so the
        // message names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so a layout that does not match this binding fails at
        // the first bind call rather than later through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
