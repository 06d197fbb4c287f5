/*
 * Binds the nine child views of the login fragment layout to typed public fields. Inflation goes
 * through inflate, which passes the new root to bind, while an existing view can be passed to bind
 * directly. bind checks the checkbox, three images and five text views in a fixed order and stops
 * at the first one missing. It reports that one by resource name in a NullPointerException, so a
 * returned binding always has every field filled.
 */
package com.login.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.login.hw.R;

public final class HwFragmentLoginBinding implements ViewBinding {

    /**
     * The root is private and is exposed only through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivTriangle;

    @NonNull
    public final AppCompatTextView tvAgreement;

    @NonNull
    public final AppCompatTextView tvIntroduce;

    @NonNull
    public final AppCompatTextView tvLogin;

    @NonNull
    public final AppCompatTextView tvSkip;

    @NonNull
    public final AppCompatTextView tvTips;

    /**
     * The constructor is private, so bind is the only way to create an instance, and it passes
     * only lookups that have already been checked for null.
     */
    private HwFragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkbox,
                                   @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon,
                                   @NonNull AppCompatImageView ivTriangle, @NonNull AppCompatTextView tvAgreement,
                                   @NonNull AppCompatTextView tvIntroduce, @NonNull AppCompatTextView tvLogin,
                                   @NonNull AppCompatTextView tvSkip, @NonNull AppCompatTextView tvTips) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.ivTriangle = ivTriangle;
        this.tvAgreement = tvAgreement;
        this.tvIntroduce = tvIntroduce;
        this.tvLogin = tvLogin;
        this.tvSkip = tvSkip;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HwFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload delegates with no parent and attachToParent false, so the view comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HwFragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The layout is inflated detached and added by hand afterwards. A true attachToParent with
        // a null parent would fail at addView.
        View root = inflater.inflate(R.layout.hw_fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HwFragmentLoginBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // path. id always names the lookup that was being attempted.
        missingId:
        {
            // The lookups run in field order, so if several views are missing, only the first one
            // in this order is reported.
            id = R.id.checkbox;
            AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_triangle;
            AppCompatImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_introduce;
            AppCompatTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tv_login;
            AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // The last lookup is followed by construction. For example, if only tv_skip were
            // absent, the eight earlier lookups would succeed, id would be left at R.id.tv_skip,
            // and the break would skip construction.
            id = R.id.tv_tips;
            AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root of any other type throws
            // ClassCastException instead of the missing-view error.
            return new HwFragmentLoginBinding((ConstraintLayout) rootView, checkbox, ivClose, ivIcon, ivTriangle,
                    tvAgreement, tvIntroduce, tvLogin, tvSkip, tvTips);
        }
        // The resource name, in the package:type/entry form that Android returns, makes the
        // failing ID readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown so that a partly bound object is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
