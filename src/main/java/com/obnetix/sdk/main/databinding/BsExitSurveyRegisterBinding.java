/*
 * Holds typed references to the views of the bs_exit_survey_register layout so callers reach them
 * without repeated lookups. inflate builds the layout detached, optionally adds it to the given
 * parent, then hands the new tree to bind. bind finds each required child by ID and stops at the
 * first one absent; the constructor only stores what bind resolved. The root, cast to
 * CoordinatorLayout, is stored twice, as rootView and as clRoot.
 */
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BsExitSurveyRegisterBinding implements ViewBinding {
    @NonNull
    public final ObnetixMaterialOutlineButton btnOutlineLater;
    @NonNull
    public final ObnetixMaterialButton btnPrimaryNext;
    @NonNull
    public final ConstraintLayout clBsBody;
    @NonNull
    public final CoordinatorLayout clRoot;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivImage;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppCompatTextView tvDescription;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores the resolved views as given and checks nothing, so the non-null guarantee comes from
     * bind.
     */
    public BsExitSurveyRegisterBinding(@NonNull CoordinatorLayout rootView, @NonNull ObnetixMaterialOutlineButton btnOutlineLater, @NonNull ObnetixMaterialButton btnPrimaryNext, @NonNull ConstraintLayout clBsBody, @NonNull CoordinatorLayout clRoot, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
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

    /**
     * Resolves the children in a fixed order, and id always holds the ID being tried, so when a
     * lookup returns null control falls out of the nested ifs with id naming that first missing
     * view. Example: btn_outline_later found, btn_primary_next not, so id is R.id.btn_primary_next
     * and only that name is reported. A view of the wrong class throws ClassCastException at its
     * cast instead.
     */
    @NonNull
    public static BsExitSurveyRegisterBinding bind(@NonNull View rootView) {
        int id = R.id.btn_outline_later;
        ObnetixMaterialOutlineButton btnOutlineLater = (ObnetixMaterialOutlineButton) ViewBindings.findChildViewById(rootView, id);
        if (btnOutlineLater != null) {
            id = R.id.btn_primary_next;
            ObnetixMaterialButton btnPrimaryNext = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnPrimaryNext != null) {
                id = R.id.cl_bs_body;
                ConstraintLayout clBsBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clBsBody != null) {
                    // The root is cast, not searched for, so a root that is not a
                    // CoordinatorLayout throws ClassCastException here, after the first three
                    // lookups succeeded.
                    CoordinatorLayout clRoot = (CoordinatorLayout) rootView;
                    id = R.id.iv_close;
                    AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        id = R.id.iv_image;
                        AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivImage != null) {
                            id = R.id.tv_description;
                            AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDescription != null) {
                                id = R.id.tv_title;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    // clRoot fills both the rootView and the clRoot parameter.
                                    return new BsExitSurveyRegisterBinding(clRoot, btnOutlineLater, btnPrimaryNext, clBsBody, clRoot, ivClose, ivImage, tvDescription, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name makes the numeric ID readable in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BsExitSurveyRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so the view is added below only when
        // requested.
        View root = inflater.inflate(R.layout.bs_exit_survey_register, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here, before any
            // binding.
            parent.addView(root);
        }
        return bind(root);
    }
}
