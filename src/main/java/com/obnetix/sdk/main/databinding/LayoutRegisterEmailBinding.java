/*
 * Binds the email registration layout, which holds an email input, a next button, three circle
 * images, nine text views and a divider. bind looks up these fifteen required children one after
 * another, with each step nested inside the previous success, and stops at the first null. The
 * root is cast and the constructor called only when all of them are found, and getRoot returns
 * that root. Callers then reach every view through the public final fields.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;
import android.widget.ImageView;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText;
import com.obnetix.sdk.main.presentation.widget.ObnetixMaterialButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class LayoutRegisterEmailBinding implements ViewBinding {
    public final ObnetixMaterialButton btnNextVerifyEmail;
    public final ObnetixEditText etEmail;
    public final ImageView ivCircleBonus;
    public final ImageView ivCircleFreelance;
    public final ConstraintLayout rootView;
    /**
     * This field is declared apart from the other images, but it is set from the constructor's
     * third ImageView, after ivCircleFreelance.
     */
    public final ImageView ivCircleSecure;
    public final AppCompatTextView tvContent;
    public final AppCompatTextView tvContentOne;
    public final AppCompatTextView tvContentThree;
    public final AppCompatTextView tvContentTwo;
    public final AppCompatTextView tvEmail;
    public final AppCompatTextView tvEmailAddress;
    public final AppCompatTextView tvSubContentOne;
    public final AppCompatTextView tvSubContentThree;
    public final AppCompatTextView tvSubContentTwo;
    /**
     * This is a plain View, so bind makes no cast when it finds it.
     */
    public final View viewDivider;

    /**
     * All arguments are positional and nine of them share the type AppCompatTextView, so swapping
     * two still compiles but binds the wrong views. tvContentThree comes before tvContentTwo, and
     * tvSubContentThree comes before tvSubContentTwo.
     */
    public LayoutRegisterEmailBinding(ConstraintLayout rootLayout, ObnetixMaterialButton obnetixMaterialButton, ObnetixEditText obnetixEditText, ImageView imageView, ImageView imageView2, ImageView imageView3, AppCompatTextView appTextView, AppCompatTextView appTextView2, AppCompatTextView appTextView3, AppCompatTextView appTextView4, AppCompatTextView appTextView5, AppCompatTextView appTextView6, AppCompatTextView appTextView7, AppCompatTextView appTextView8, AppCompatTextView appTextView9, View view) {
        this.rootView = rootLayout;
        this.btnNextVerifyEmail = obnetixMaterialButton;
        this.etEmail = obnetixEditText;
        this.ivCircleBonus = imageView;
        this.ivCircleFreelance = imageView2;
        this.ivCircleSecure = imageView3;
        this.tvContent = appTextView;
        this.tvContentOne = appTextView2;
        this.tvContentThree = appTextView3;
        this.tvContentTwo = appTextView4;
        this.tvEmail = appTextView5;
        this.tvEmailAddress = appTextView6;
        this.tvSubContentOne = appTextView7;
        this.tvSubContentThree = appTextView8;
        this.tvSubContentTwo = appTextView9;
        this.viewDivider = view;
    }

    /**
     * view must be the inflated root of the email layout, because findChildViewById searches
     * beneath it, and passing some other view makes the lookups fail.
     */
    public static LayoutRegisterEmailBinding bind(View view) {
        // i always holds the ID of the view being looked up, so the exception names the first
        // missing one. For example, if the button, the edit text and ivCircleBonus are found but
        // ivCircleFreelance is not, i equals R.id.ivCircleFreelance and the eleven later lookups
        // are skipped.
        int i = R.id.btnNextVerifyEmail;
        // A view found under this ID but of another class throws ClassCastException here rather
        // than the missing-view exception.
        ObnetixMaterialButton obnetixMaterialButton = (ObnetixMaterialButton) ViewBindings.findChildViewById(view, R.id.btnNextVerifyEmail);
        if (obnetixMaterialButton != null) {
            i = R.id.etEmail;
            // Like the button's cast, this cast relies on the layout declaring this exact widget
            // class or a subclass of it.
            ObnetixEditText obnetixEditText = (ObnetixEditText) ViewBindings.findChildViewById(view, R.id.etEmail);
            if (obnetixEditText != null) {
                i = R.id.ivCircleBonus;
                // The three circle images use plain ImageView casts, so any ImageView subclass in
                // the layout is accepted.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCircleBonus);
                if (imageView != null) {
                    i = R.id.ivCircleFreelance;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCircleFreelance);
                    if (imageView2 != null) {
                        i = R.id.ivCircleSecure;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivCircleSecure);
                        if (imageView3 != null) {
                            i = R.id.tvContent;
                            // The text views are searched in the order the constructor takes them,
                            // which puts tvContentThree before tvContentTwo.
                            AppCompatTextView appTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvContent);
                            if (appTextView != null) {
                                i = R.id.tvContentOne;
                                AppCompatTextView appTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvContentOne);
                                if (appTextView2 != null) {
                                    i = R.id.tvContentThree;
                                    AppCompatTextView appTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvContentThree);
                                    if (appTextView3 != null) {
                                        i = R.id.tvContentTwo;
                                        AppCompatTextView appTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvContentTwo);
                                        if (appTextView4 != null) {
                                            i = R.id.tvEmail;
                                            AppCompatTextView appTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvEmail);
                                            if (appTextView5 != null) {
                                                i = R.id.tvEmailAddress;
                                                AppCompatTextView appTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvEmailAddress);
                                                if (appTextView6 != null) {
                                                    i = R.id.tvSubContentOne;
                                                    AppCompatTextView appTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSubContentOne);
                                                    if (appTextView7 != null) {
                                                        i = R.id.tvSubContentThree;
                                                        // The same ordering applies here: tvSubContentThree
                                                        // is looked up before tvSubContentTwo, so when both
                                                        // are absent the message names tvSubContentThree.
                                                        AppCompatTextView appTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSubContentThree);
                                                        if (appTextView8 != null) {
                                                            i = R.id.tvSubContentTwo;
                                                            AppCompatTextView appTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSubContentTwo);
                                                            if (appTextView9 != null) {
                                                                i = R.id.viewDivider;
                                                                // The divider is the last lookup, and reaching this
                                                                // point means fourteen children were already found.
                                                                View dividerView = ViewBindings.findChildViewById(view, R.id.viewDivider);
                                                                if (dividerView != null) {
                                                                    // The root cast happens only here, after every child
                                                                    // is found. A root that is not a ConstraintLayout
                                                                    // throws ClassCastException rather than the
                                                                    // missing-view error.
                                                                    return new LayoutRegisterEmailBinding((ConstraintLayout) view, obnetixMaterialButton, obnetixEditText, imageView, imageView2, imageView3, appTextView, appTextView2, appTextView3, appTextView4, appTextView5, appTextView6, appTextView7, appTextView8, appTextView9, dividerView);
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
        // Any failed lookup reaches this line, and getResourceName turns the remembered ID into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final ConstraintLayout getRoot() {
        // Returns the root passed to the constructor, typed as ConstraintLayout rather than View.
        return this.rootView;
    }
}
