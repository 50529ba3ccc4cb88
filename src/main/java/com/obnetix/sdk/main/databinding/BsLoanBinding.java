package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;

import o.AppImageView;
import o.AppLayout;
import o.AppTextView;
import o.ViewBinding;
import o.ViewFinder;

/**
 * Typed references to the views of the bs_loan layout. All fourteen child lookups must succeed or
 * bind throws. A layout variant that leaves out any of them, such as one of the two close icons,
 * cannot be bound.
 */
public final class BsLoanBinding implements ViewBinding {
    @NonNull
    public final ObnetixMaterialButton btnBsDynamic;
    @NonNull
    public final AppLayout clBsBody;
    @NonNull
    public final CoordinatorLayout clBsRoot;
    @NonNull
    public final AppImageView imgBsCloseStart;
    @NonNull
    public final AppImageView imgBsCloseTop;
    @NonNull
    public final AppImageView imgBsHeader;
    @NonNull
    public final AppImageView ivIcon1;
    @NonNull
    public final AppImageView ivIcon2;
    @NonNull
    public final AppImageView ivIcon3;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppTextView tvBsTitle;
    @NonNull
    public final AppTextView tvPoint1;
    @NonNull
    public final AppTextView tvPoint2;
    @NonNull
    public final AppTextView tvPoint3;
    @NonNull
    public final AppTextView tvSubtext;
    @NonNull
    public final View vBottomMargin;

    /**
     * With attachToRoot false, inflate returns the bs_loan root rather than parent, so bind
     * receives the view it casts to CoordinatorLayout. parent, when given, still supplies layout
     * params. If attachToParent is true, parent must be non-null.
     */
    @NonNull
    public static BsLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bs_loan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView and clBsRoot are expected to be one object, and bind passes the same
     * CoordinatorLayout for both.
     */
    public BsLoanBinding(@NonNull CoordinatorLayout rootView, @NonNull ObnetixMaterialButton btnBsDynamic, @NonNull AppLayout clBsBody, @NonNull CoordinatorLayout clBsRoot, @NonNull AppImageView imgBsCloseStart, @NonNull AppImageView imgBsCloseTop, @NonNull AppImageView imgBsHeader, @NonNull AppImageView ivIcon1, @NonNull AppImageView ivIcon2, @NonNull AppImageView ivIcon3, @NonNull AppTextView tvBsTitle, @NonNull AppTextView tvPoint1, @NonNull AppTextView tvPoint2, @NonNull AppTextView tvPoint3, @NonNull AppTextView tvSubtext, @NonNull View vBottomMargin) {
        this.rootView = rootView;
        this.btnBsDynamic = btnBsDynamic;
        this.clBsBody = clBsBody;
        this.clBsRoot = clBsRoot;
        this.imgBsCloseStart = imgBsCloseStart;
        this.imgBsCloseTop = imgBsCloseTop;
        this.imgBsHeader = imgBsHeader;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.tvBsTitle = tvBsTitle;
        this.tvPoint1 = tvPoint1;
        this.tvPoint2 = tvPoint2;
        this.tvPoint3 = tvPoint3;
        this.tvSubtext = tvSubtext;
        this.vBottomMargin = vBottomMargin;
    }

    @Override // o.ViewBinding
    @NonNull
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BsLoanBinding bind(@NonNull View rootView) {
        // Each lookup reassigns id before it runs. On the first null, control falls through to the
        // throw with id still naming that view, and later views are never checked.
        int id = R.id.btnBsDynamic;
        ObnetixMaterialButton btnBsDynamic = (ObnetixMaterialButton) ViewFinder.findChildViewById(id, rootView);
        if (btnBsDynamic != null) {
            id = R.id.clBsBody;
            AppLayout clBsBody = (AppLayout) ViewFinder.findChildViewById(id, rootView);
            if (clBsBody != null) {
                // The root is cast, not looked up. A non-CoordinatorLayout root throws
                // ClassCastException here, after btnBsDynamic and clBsBody have been found.
                CoordinatorLayout clBsRoot = (CoordinatorLayout) rootView;
                id = R.id.imgBsCloseStart;
                AppImageView imgBsCloseStart = (AppImageView) ViewFinder.findChildViewById(id, rootView);
                if (imgBsCloseStart != null) {
                    id = R.id.imgBsCloseTop;
                    AppImageView imgBsCloseTop = (AppImageView) ViewFinder.findChildViewById(id, rootView);
                    if (imgBsCloseTop != null) {
                        id = R.id.imgBsHeader;
                        AppImageView imgBsHeader = (AppImageView) ViewFinder.findChildViewById(id, rootView);
                        if (imgBsHeader != null) {
                            id = R.id.ivIcon1;
                            AppImageView ivIcon1 = (AppImageView) ViewFinder.findChildViewById(id, rootView);
                            if (ivIcon1 != null) {
                                id = R.id.ivIcon2;
                                AppImageView ivIcon2 = (AppImageView) ViewFinder.findChildViewById(id, rootView);
                                if (ivIcon2 != null) {
                                    id = R.id.ivIcon3;
                                    AppImageView ivIcon3 = (AppImageView) ViewFinder.findChildViewById(id, rootView);
                                    if (ivIcon3 != null) {
                                        id = R.id.tvBsTitle;
                                        AppTextView tvBsTitle = (AppTextView) ViewFinder.findChildViewById(id, rootView);
                                        if (tvBsTitle != null) {
                                            id = R.id.tvPoint1;
                                            AppTextView tvPoint1 = (AppTextView) ViewFinder.findChildViewById(id, rootView);
                                            if (tvPoint1 != null) {
                                                id = R.id.tvPoint2;
                                                AppTextView tvPoint2 = (AppTextView) ViewFinder.findChildViewById(id, rootView);
                                                if (tvPoint2 != null) {
                                                    id = R.id.tvPoint3;
                                                    AppTextView tvPoint3 = (AppTextView) ViewFinder.findChildViewById(id, rootView);
                                                    if (tvPoint3 != null) {
                                                        id = R.id.tvSubtext;
                                                        AppTextView tvSubtext = (AppTextView) ViewFinder.findChildViewById(id, rootView);
                                                        if (tvSubtext != null) {
                                                            id = R.id.vBottomMargin;
                                                            // Unlike the other views, this one is not cast. Any
                                                            // View type with this id is accepted and only its
                                                            // presence is checked.
                                                            View vBottomMargin = ViewFinder.findChildViewById(id, rootView);
                                                            if (vBottomMargin != null) {
                                                                return new BsLoanBinding(clBsRoot, btnBsDynamic, clBsBody, clBsRoot, imgBsCloseStart, imgBsCloseTop, imgBsHeader, ivIcon1, ivIcon2, ivIcon3, tvBsTitle, tvPoint1, tvPoint2, tvPoint3, tvSubtext, vBottomMargin);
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
        // Only the first missing id is reported. The name comes from getResourceName in
        // "package:type/entry" form, for example ending ":id/tvSubtext".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
