package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialOutlineButton;

import o.AppImageView;
import o.AppLayout;
import o.AppTextView;
import o.ViewBinding;
import o.ViewFinder;

/**
 * Typed references to the views of the bs_exit_survey_register layout. Built through bind, every
 * field is set once and none is null.
 */
public final class BsExitSurveyRegisterBinding implements ViewBinding {
    @NonNull
    public final ObnetixMaterialOutlineButton btnOutlineLater;
    @NonNull
    public final ObnetixMaterialButton btnPrimaryNext;
    @NonNull
    public final AppLayout clBsBody;
    @NonNull
    public final CoordinatorLayout clRoot;
    @NonNull
    public final AppImageView ivClose;
    @NonNull
    public final AppImageView ivImage;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppTextView tvDescription;
    @NonNull
    public final AppTextView tvTitle;

    /**
     * rootView and clRoot are meant to be the same CoordinatorLayout, since bind passes one object
     * for both.
     */
    public BsExitSurveyRegisterBinding(@NonNull CoordinatorLayout rootView, @NonNull ObnetixMaterialOutlineButton btnOutlineLater, @NonNull ObnetixMaterialButton btnPrimaryNext, @NonNull AppLayout clBsBody, @NonNull CoordinatorLayout clRoot, @NonNull AppImageView ivClose, @NonNull AppImageView ivImage, @NonNull AppTextView tvDescription, @NonNull AppTextView tvTitle) {
        this.rootView = rootView;
        this.btnOutlineLater = btnOutlineLater;
        this.btnPrimaryNext = btnPrimaryNext;
        this.clBsBody = clBsBody;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.ivImage = ivImage;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override // o.ViewBinding
    @NonNull
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BsExitSurveyRegisterBinding bind(@NonNull View rootView) {
        // Lookups run in this fixed order and id always holds the one just tried, so the exception
        // below names only the first missing view.
        int id = R.id.btn_outline_later;
        ObnetixMaterialOutlineButton btnOutlineLater = (ObnetixMaterialOutlineButton) ViewFinder.findChildViewById(id, rootView);
        if (btnOutlineLater != null) {
            id = R.id.btn_primary_next;
            ObnetixMaterialButton btnPrimaryNext = (ObnetixMaterialButton) ViewFinder.findChildViewById(id, rootView);
            if (btnPrimaryNext != null) {
                id = R.id.cl_bs_body;
                AppLayout clBsBody = (AppLayout) ViewFinder.findChildViewById(id, rootView);
                if (clBsBody != null) {
                    // The root is cast rather than looked up. A layout whose root is not a
                    // CoordinatorLayout fails here with ClassCastException, but only after the
                    // three earlier lookups pass.
                    CoordinatorLayout clRoot = (CoordinatorLayout) rootView;
                    id = R.id.iv_close;
                    AppImageView ivClose = (AppImageView) ViewFinder.findChildViewById(id, rootView);
                    if (ivClose != null) {
                        id = R.id.iv_image;
                        AppImageView ivImage = (AppImageView) ViewFinder.findChildViewById(id, rootView);
                        if (ivImage != null) {
                            id = R.id.tv_description;
                            AppTextView tvDescription = (AppTextView) ViewFinder.findChildViewById(id, rootView);
                            if (tvDescription != null) {
                                id = R.id.tv_title;
                                AppTextView tvTitle = (AppTextView) ViewFinder.findChildViewById(id, rootView);
                                if (tvTitle != null) {
                                    return new BsExitSurveyRegisterBinding(clRoot, btnOutlineLater, btnPrimaryNext, clBsBody, clRoot, ivClose, ivImage, tvDescription, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the "package:type/entry"
        // form, so the message ends like ":id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BsExitSurveyRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root instead of parent, which bind
        // needs. parent still supplies layout params. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.bs_exit_survey_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
