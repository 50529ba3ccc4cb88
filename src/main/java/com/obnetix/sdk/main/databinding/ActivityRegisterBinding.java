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

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1;
import o.invokeSuspend$lambda$1;
import o.setTextOnInternal;

/**
 * Holds the views of R.layout.activity_register. getRoot returns the outermost FrameLayout, and
 * clRegister is that same FrameLayout.
 */
public final class ActivityRegisterBinding implements MutatorMutex$mutate$2 {
    public final ObnetixTextview btnPrivacyPolicy;
    public final ObnetixMaterialButton btnRegister;
    public final ObnetixTextview btnTermInCondition;
    public final FrameLayout clRegister;
    public final setTextOnInternal constraintLayoutContent;
    public final ObnetixEditText etConfirmationPassword;
    public final ObnetixEditText etEmail;
    public final ObnetixEditText etPassword;
    public final ObnetixEditText etPhone;
    public final HorizontalScrollView horizontalScrollView;
    public final ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1 linearLayout;
    public final FrameLayout rootView;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvFillRequired;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvFooter;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvStep1;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvStep2;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvStep3;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvStep4;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvStep5;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvStep6;

    /**
     * Stores every argument as given. bind calls this only after every lookup has returned a
     * non-null view.
     */
    public ActivityRegisterBinding(FrameLayout rootView, ObnetixTextview btnPrivacyPolicy,
            ObnetixMaterialButton btnRegister, ObnetixTextview btnTermInCondition,
            FrameLayout clRegister, setTextOnInternal constraintLayoutContent,
            ObnetixEditText etConfirmationPassword, ObnetixEditText etEmail,
            ObnetixEditText etPassword, ObnetixEditText etPhone,
            HorizontalScrollView horizontalScrollView, ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1 linearLayout,
            ReportDrawnKt$ReportDrawnAfter$1 tvFillRequired, ReportDrawnKt$ReportDrawnAfter$1 tvFooter, ReportDrawnKt$ReportDrawnAfter$1 tvStep1,
            ReportDrawnKt$ReportDrawnAfter$1 tvStep2, ReportDrawnKt$ReportDrawnAfter$1 tvStep3, ReportDrawnKt$ReportDrawnAfter$1 tvStep4,
            ReportDrawnKt$ReportDrawnAfter$1 tvStep5, ReportDrawnKt$ReportDrawnAfter$1 tvStep6) {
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
     * Inflates with no parent, so nothing is attached and the root gets no layout params from a
     * container.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false here so inflate never attaches. The view is added below only if
        // attachToParent is set, and bind then runs on the inflated root either way.
        View view = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * rootView must be the FrameLayout root of this layout, or the clRegister cast throws
     * ClassCastException.
     */
    public static ActivityRegisterBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and control falls out of the
        // nested checks, id still names the missing view.
        missingId: {
            id = R.ViewId.btnPrivacyPolicy;
            ObnetixTextview btnPrivacyPolicy = (ObnetixTextview) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
            if (btnPrivacyPolicy != null) {
                id = R.ViewId.btn_register;
                ObnetixMaterialButton btnRegister = (ObnetixMaterialButton) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                if (btnRegister != null) {
                    id = R.ViewId.btnTermInCondition;
                    ObnetixTextview btnTermInCondition = (ObnetixTextview) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                    if (btnTermInCondition != null) {
                        // The root is reused as clRegister instead of being looked up, so it never
                        // causes the missing-view error.
                        FrameLayout clRegister = (FrameLayout) rootView;
                        id = R.ViewId.constraintLayoutContent;
                        setTextOnInternal constraintLayoutContent = (setTextOnInternal) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                        if (constraintLayoutContent != null) {
                            id = R.ViewId.et_confirmation_password;
                            ObnetixEditText etConfirmationPassword = (ObnetixEditText) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                            if (etConfirmationPassword != null) {
                                id = R.ViewId.et_email;
                                ObnetixEditText etEmail = (ObnetixEditText) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                if (etEmail != null) {
                                    id = R.ViewId.et_password;
                                    ObnetixEditText etPassword = (ObnetixEditText) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                    if (etPassword != null) {
                                        id = R.ViewId.et_phone;
                                        ObnetixEditText etPhone = (ObnetixEditText) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                        if (etPhone != null) {
                                            id = R.ViewId.horizontalScrollView;
                                            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                            if (horizontalScrollView != null) {
                                                id = R.ViewId.linearLayout;
                                                ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1 linearLayout = (ReportDrawnKt$ReportDrawnWhen$1$invoke$$inlined$onDispose$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                                if (linearLayout != null) {
                                                    id = R.ViewId.tvFillRequired;
                                                    ReportDrawnKt$ReportDrawnAfter$1 tvFillRequired = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                                    if (tvFillRequired != null) {
                                                        id = R.ViewId.tv_footer;
                                                        ReportDrawnKt$ReportDrawnAfter$1 tvFooter = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                                        if (tvFooter != null) {
                                                            id = R.ViewId.tvStep1;
                                                            ReportDrawnKt$ReportDrawnAfter$1 tvStep1 = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                                            if (tvStep1 != null) {
                                                                id = R.ViewId.tvStep2;
                                                                ReportDrawnKt$ReportDrawnAfter$1 tvStep2 = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                                                if (tvStep2 != null) {
                                                                    id = R.ViewId.tvStep3;
                                                                    ReportDrawnKt$ReportDrawnAfter$1 tvStep3 = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                                                    if (tvStep3 != null) {
                                                                        id = R.ViewId.tvStep4;
                                                                        ReportDrawnKt$ReportDrawnAfter$1 tvStep4 = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                                                        if (tvStep4 != null) {
                                                                            id = R.ViewId.tvStep5;
                                                                            ReportDrawnKt$ReportDrawnAfter$1 tvStep5 = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                                                            if (tvStep5 != null) {
                                                                                id = R.ViewId.tvStep6;
                                                                                ReportDrawnKt$ReportDrawnAfter$1 tvStep6 = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(id, rootView);
                                                                                if (tvStep6 != null) {
                                                                                    // Reached only when all eighteen lookups succeed.
                                                                                    // Check order decides which ID is reported when
                                                                                    // several views are missing: the first one in this
                                                                                    // order.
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
        // getResourceName gives the full "package:type/entry" form, and it throws
        // Resources.NotFoundException if id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
