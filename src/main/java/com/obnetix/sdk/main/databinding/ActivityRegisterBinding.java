/*
 * Wraps one inflated registration layout tree in an object whose final fields hold direct
 * references to each required view, so callers read fields instead of repeating ID lookups. Both
 * inflate overloads build the tree from R.layout.activity_register and hand it to bind. bind
 * resolves every child ID in a fixed order and builds the instance only when all of them are
 * found. A missing child makes bind throw with that ID's resource name, so a half-filled binding
 * is never returned. The fields are set once in the constructor and never change afterwards.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;

/**
 * Each instance is tied to the one view tree it was built from; a new tree needs a new bind call,
 * because the fields keep pointing at the views found first.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    public final ObnetixTextview btnPrivacyPolicy;
    public final ObnetixMaterialButton btnRegister;
    public final ObnetixTextview btnTermInCondition;
    /**
     * Holds the same FrameLayout object as rootView, because bind fills both from the root view
     * itself rather than from a child lookup.
     */
    public final FrameLayout clRegister;
    public final ConstraintLayout constraintLayoutContent;
    public final ObnetixEditText etConfirmationPassword;
    public final ObnetixEditText etEmail;
    public final ObnetixEditText etPassword;
    public final ObnetixEditText etPhone;
    public final HorizontalScrollView horizontalScrollView;
    public final LinearLayout linearLayout;
    /**
     * The top of the bound tree; every other field except clRegister points to a view found
     * beneath it.
     */
    public final FrameLayout rootView;
    public final AppCompatTextView tvFillRequired;
    public final AppCompatTextView tvFooter;
    public final AppCompatTextView tvStep1;
    public final AppCompatTextView tvStep2;
    public final AppCompatTextView tvStep3;
    public final AppCompatTextView tvStep4;
    public final AppCompatTextView tvStep5;
    public final AppCompatTextView tvStep6;

    /**
     * Takes the root first and then the views in field order; bind passes them by position, so
     * adding or reordering a parameter means changing the single call in bind to match.
     */
    public ActivityRegisterBinding(FrameLayout rootView, ObnetixTextview btnPrivacyPolicy,
            ObnetixMaterialButton btnRegister, ObnetixTextview btnTermInCondition,
            FrameLayout clRegister, ConstraintLayout constraintLayoutContent,
            ObnetixEditText etConfirmationPassword, ObnetixEditText etEmail,
            ObnetixEditText etPassword, ObnetixEditText etPhone,
            HorizontalScrollView horizontalScrollView, LinearLayout linearLayout,
            AppCompatTextView tvFillRequired, AppCompatTextView tvFooter, AppCompatTextView tvStep1,
            AppCompatTextView tvStep2, AppCompatTextView tvStep3, AppCompatTextView tvStep4,
            AppCompatTextView tvStep5, AppCompatTextView tvStep6) {
        this.rootView = rootView;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRegister = btnRegister;
        this.btnTermInCondition = btnTermInCondition;
        this.clRegister = clRegister;
        this.constraintLayoutContent = constraintLayoutContent;
        this.etConfirmationPassword = etConfirmationPassword;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.horizontalScrollView = horizontalScrollView;
        this.linearLayout = linearLayout;
        this.tvFillRequired = tvFillRequired;
        this.tvFooter = tvFooter;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvStep5 = tvStep5;
        this.tvStep6 = tvStep6;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a parent and is returned
     * detached.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters for
        // the root from the parent, while the attaching itself is left to the next step; this is
        // why a parent is worth passing even when attachToParent is false.
        View view = inflater.inflate(R.layout.activity_register, parent, false);
        // Attaching requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * rootView must be a FrameLayout, because it is cast to one for both clRegister and the root
     * field; a child of the wrong class fails its cast with ClassCastException rather than with
     * the missing-view exception below.
     */
    public static ActivityRegisterBinding bind(View rootView) {
        int id;
        // Each successful lookup nests one level deeper, and only the innermost level returns; a
        // null at any level skips the remaining lookups and falls out of the labelled block to the
        // throw below, with id still holding the ID that failed.
        missingId: {
            id = R.id.btnPrivacyPolicy;
            // findChildViewById searches the views beneath rootView, not rootView itself, and
            // returns null when no such view carries the ID.
            ObnetixTextview btnPrivacyPolicy = (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacyPolicy != null) {
                id = R.id.btn_register;
                ObnetixMaterialButton btnRegister = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnRegister != null) {
                    id = R.id.btnTermInCondition;
                    ObnetixTextview btnTermInCondition = (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
                    if (btnTermInCondition != null) {
                        // Taken from the root itself with no lookup, so it can never be the
                        // missing view reported below.
                        FrameLayout clRegister = (FrameLayout) rootView;
                        id = R.id.constraintLayoutContent;
                        ConstraintLayout constraintLayoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (constraintLayoutContent != null) {
                            id = R.id.et_confirmation_password;
                            ObnetixEditText etConfirmationPassword = (ObnetixEditText) ViewBindings.findChildViewById(rootView, id);
                            if (etConfirmationPassword != null) {
                                id = R.id.et_email;
                                ObnetixEditText etEmail = (ObnetixEditText) ViewBindings.findChildViewById(rootView, id);
                                if (etEmail != null) {
                                    id = R.id.et_password;
                                    ObnetixEditText etPassword = (ObnetixEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (etPassword != null) {
                                        id = R.id.et_phone;
                                        ObnetixEditText etPhone = (ObnetixEditText) ViewBindings.findChildViewById(rootView, id);
                                        if (etPhone != null) {
                                            id = R.id.horizontalScrollView;
                                            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                                            if (horizontalScrollView != null) {
                                                id = R.id.linearLayout;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayout != null) {
                                                    id = R.id.tvFillRequired;
                                                    AppCompatTextView tvFillRequired = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvFillRequired != null) {
                                                        id = R.id.tv_footer;
                                                        AppCompatTextView tvFooter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvFooter != null) {
                                                            id = R.id.tvStep1;
                                                            AppCompatTextView tvStep1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvStep1 != null) {
                                                                id = R.id.tvStep2;
                                                                AppCompatTextView tvStep2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvStep2 != null) {
                                                                    id = R.id.tvStep3;
                                                                    AppCompatTextView tvStep3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvStep3 != null) {
                                                                        id = R.id.tvStep4;
                                                                        AppCompatTextView tvStep4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvStep4 != null) {
                                                                            id = R.id.tvStep5;
                                                                            AppCompatTextView tvStep5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvStep5 != null) {
                                                                                id = R.id.tvStep6;
                                                                                AppCompatTextView tvStep6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvStep6 != null) {
                                                                                    // Reached only when all eighteen child lookups have
                                                                                    // succeeded; the root is passed twice, once as
                                                                                    // rootView and once as clRegister.
                                                                                    return new ActivityRegisterBinding((FrameLayout) rootView, btnPrivacyPolicy, btnRegister,
                                                                                            btnTermInCondition, clRegister, constraintLayoutContent, etConfirmationPassword,
                                                                                            etEmail, etPassword, etPhone, horizontalScrollView, linearLayout,
                                                                                            tvFillRequired, tvFooter, tvStep1, tvStep2, tvStep3, tvStep4, tvStep5, tvStep6);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing ID is reported: if both et_email and et_phone were absent, the
        // search stops at et_email, id holds R.id.et_email, and the message names that entry
        // alone. getResourceName gives the full package:type/entry form of the name.
        String missingId = rootView.getResources().getResourceName(id);
        // Being unchecked, this exception reaches callers of bind and of both inflate overloads
        // without any throws clause; it means the inflated layout lacks a view this class
        // requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
