/*
 * Binds the views of the person-data layout to typed fields. Both inflate overloads inflate the
 * layout and then pass its root to bind. bind looks up the back image, the top bar and the title
 * in turn and wraps them with the root. If a lookup finds nothing, bind throws
 * NullPointerException naming the missing ID.
 */
package com.login.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.login.hw.R;

public final class HwActivityPersonDataBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ConstraintLayout lcTop;

    @NonNull
    public final AppCompatTextView tvTitle;

    private HwActivityPersonDataBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBack,
                                        @NonNull ConstraintLayout lcTop, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.lcTop = lcTop;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HwActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is inflated standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HwActivityPersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation, so it, not the parent, is the view that
        // bind receives. When attachToParent is true, parent must be non-null because it is used
        // for addView.
        View root = inflater.inflate(R.layout.hw_activity_person_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HwActivityPersonDataBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching. After a break, id therefore holds the
        // first view that was missing.
        missingId:
        {
            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.lc_top;
            ConstraintLayout lcTop = ViewBindings.findChildViewById(rootView, id);
            if (lcTop == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new HwActivityPersonDataBinding((ConstraintLayout) rootView, ivBack, lcTop, tvTitle);
        }
        // getResourceName turns the numeric ID into its readable resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
