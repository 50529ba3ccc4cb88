/*
 * Holds typed references to the views of the bs_mutation_period layout: six children found by ID
 * plus the CoordinatorLayout root. inflate creates the tree detached, attaches it to the parent
 * only when asked, and passes it to bind. bind resolves the children in order and either builds
 * the binding or throws naming the first ID it could not find.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.sdk.main.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class BsMutationPeriodBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clLayout;
    /**
     * Typed as plain View, so bind accepts any view class under this ID.
     */
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final AppCompatImageView ivClose;
    /**
     * The only reference to the root; this binding keeps no second alias field for it.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final RecyclerView rvMutationBs;
    @NonNull
    public final AppCompatTextView tvBsSubtitle;
    @NonNull
    public final AppCompatTextView tvBsTitle;

    /**
     * Only copies the resolved views; bind is where their presence is checked.
     */
    public BsMutationPeriodBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout clLayout, @NonNull View dividerFirst, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvMutationBs, @NonNull AppCompatTextView tvBsSubtitle, @NonNull AppCompatTextView tvBsTitle) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.dividerFirst = dividerFirst;
        this.ivClose = ivClose;
        this.rvMutationBs = rvMutationBs;
        this.tvBsSubtitle = tvBsSubtitle;
        this.tvBsTitle = tvBsTitle;
    }

    @Override // o.ViewBinding
    @NonNull
    public final CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Nested lookups run in a fixed order, with id holding the ID being tried. If clLayout and
     * dividerFirst resolve but ivClose does not, id is R.id.ivClose and the later three are never
     * tried.
     */
    @NonNull
    public static BsMutationPeriodBinding bind(@NonNull View rootView) {
        int id = R.id.clLayout;
        ConstraintLayout clLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clLayout != null) {
            id = R.id.dividerFirst;
            View dividerFirst = ViewBindings.findChildViewById(rootView, id);
            if (dividerFirst != null) {
                id = R.id.ivClose;
                AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivClose != null) {
                    id = R.id.rvMutationBs;
                    RecyclerView rvMutationBs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvMutationBs != null) {
                        id = R.id.tvBsSubtitle;
                        AppCompatTextView tvBsSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvBsSubtitle != null) {
                            id = R.id.tvBsTitle;
                            AppCompatTextView tvBsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvBsTitle != null) {
                                // The root is cast only here, after all six lookups succeeded, so
                                // a root that is not a CoordinatorLayout fails with
                                // ClassCastException at this point.
                                return new BsMutationPeriodBinding((CoordinatorLayout) rootView, clLayout, dividerFirst, ivClose, rvMutationBs, tvBsSubtitle, tvBsTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name makes the missing ID readable in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BsMutationPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.bs_mutation_period, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
