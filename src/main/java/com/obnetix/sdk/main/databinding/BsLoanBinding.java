/*
 * Holds typed references to the views of the bs_loan layout: fourteen children found by ID plus
 * the root, which is kept both as rootView and as clBsRoot. inflate creates the tree without
 * attaching it, adds it to the parent only on request, and passes it to bind. bind checks each
 * child in a fixed order and either builds the binding through the constructor or throws naming
 * the first missing ID. The constructor only copies the resolved views into the final fields.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BsLoanBinding implements ViewBinding {
    @NonNull
    public final ObnetixMaterialButton btnBsDynamic;
    @NonNull
    public final ConstraintLayout clBsBody;
    /**
     * Same object as rootView; bind casts the root to fill it instead of looking it up by ID.
     */
    @NonNull
    public final CoordinatorLayout clBsRoot;
    @NonNull
    public final AppCompatImageView imgBsCloseStart;
    @NonNull
    public final AppCompatImageView imgBsCloseTop;
    @NonNull
    public final AppCompatImageView imgBsHeader;
    @NonNull
    public final AppCompatImageView ivIcon1;
    @NonNull
    public final AppCompatImageView ivIcon2;
    @NonNull
    public final AppCompatImageView ivIcon3;
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppCompatTextView tvBsTitle;
    @NonNull
    public final AppCompatTextView tvPoint1;
    @NonNull
    public final AppCompatTextView tvPoint2;
    @NonNull
    public final AppCompatTextView tvPoint3;
    @NonNull
    public final AppCompatTextView tvSubtext;
    /**
     * Typed as plain View, so any view class under this ID satisfies bind without a cast.
     */
    @NonNull
    public final View vBottomMargin;

    /**
     * Inflates with attachToParent false so the inflater never attaches itself; the root is then
     * added manually, and bind runs on the same tree either way.
     */
    @NonNull
    public static BsLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bs_loan, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    public BsLoanBinding(@NonNull CoordinatorLayout rootView, @NonNull ObnetixMaterialButton btnBsDynamic, @NonNull ConstraintLayout clBsBody, @NonNull CoordinatorLayout clBsRoot, @NonNull AppCompatImageView imgBsCloseStart, @NonNull AppCompatImageView imgBsCloseTop, @NonNull AppCompatImageView imgBsHeader, @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2, @NonNull AppCompatImageView ivIcon3, @NonNull AppCompatTextView tvBsTitle, @NonNull AppCompatTextView tvPoint1, @NonNull AppCompatTextView tvPoint2, @NonNull AppCompatTextView tvPoint3, @NonNull AppCompatTextView tvSubtext, @NonNull View vBottomMargin) {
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

    /**
     * Looks up fourteen children in the listed order, each nested inside the previous success,
     * while id tracks the ID being tried. Only the first failure is reported: if everything
     * through tvPoint2 resolves but tvPoint3 and tvSubtext are both absent, id is R.id.tvPoint3
     * when control falls out and tvSubtext is never tried. A found view of the wrong class throws
     * ClassCastException at its cast.
     */
    @NonNull
    public static BsLoanBinding bind(@NonNull View rootView) {
        int id = R.id.btnBsDynamic;
        ObnetixMaterialButton btnBsDynamic = (ObnetixMaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnBsDynamic != null) {
            id = R.id.clBsBody;
            ConstraintLayout clBsBody = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clBsBody != null) {
                // The root is cast rather than searched for; a root that is not a
                // CoordinatorLayout throws ClassCastException here, after the first two lookups
                // succeeded.
                CoordinatorLayout clBsRoot = (CoordinatorLayout) rootView;
                id = R.id.imgBsCloseStart;
                AppCompatImageView imgBsCloseStart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgBsCloseStart != null) {
                    id = R.id.imgBsCloseTop;
                    AppCompatImageView imgBsCloseTop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgBsCloseTop != null) {
                        id = R.id.imgBsHeader;
                        AppCompatImageView imgBsHeader = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgBsHeader != null) {
                            id = R.id.ivIcon1;
                            AppCompatImageView ivIcon1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivIcon1 != null) {
                                id = R.id.ivIcon2;
                                AppCompatImageView ivIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivIcon2 != null) {
                                    id = R.id.ivIcon3;
                                    AppCompatImageView ivIcon3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivIcon3 != null) {
                                        id = R.id.tvBsTitle;
                                        AppCompatTextView tvBsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvBsTitle != null) {
                                            id = R.id.tvPoint1;
                                            AppCompatTextView tvPoint1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvPoint1 != null) {
                                                id = R.id.tvPoint2;
                                                AppCompatTextView tvPoint2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvPoint2 != null) {
                                                    id = R.id.tvPoint3;
                                                    AppCompatTextView tvPoint3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvPoint3 != null) {
                                                        id = R.id.tvSubtext;
                                                        AppCompatTextView tvSubtext = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvSubtext != null) {
                                                            id = R.id.vBottomMargin;
                                                            // No cast is needed because the field is a plain
                                                            // View; only absence fails this step.
                                                            View vBottomMargin = ViewBindings.findChildViewById(rootView, id);
                                                            if (vBottomMargin != null) {
                                                                // clBsRoot fills both the rootView and the clBsRoot
                                                                // parameter, so the two fields always refer to one
                                                                // object.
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
        // Reached only after a null lookup; getResourceName turns the numeric ID into its readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
