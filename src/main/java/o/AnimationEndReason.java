/*
 * Bottom sheet fragment that inflates a fixed layout, confirms its required child views exist,
 * re-renders three step texts through toHtmlText and wires a button. onCreateView builds
 * PmpSignBinding and stores it in binding; onViewCreated reads that field, so it must run after
 * onCreateView has returned normally. Each dismiss() call runs dismissListener after the sheet
 * closes, and AnimationEndReasonSheetCallback also runs that listener when the sheet reaches the
 * hidden state. onSheetHidden is only stored here.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.melsano.R;
import id.melsano.core.utils.CommonUtilsKt;
import id.melsano.core.utils.ViewUtilsKt;
import id.melsano.ui.marketplace.pmp.BottomSheetSignPmp$1;

@StabilityInferred(parameters = 0)
public final class AnimationEndReason extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until onCreateView succeeds; onViewCreated throws if it is still unset.
     */
    private PmpSignBinding binding;
    /**
     * Must be non-null (checked in the constructor) because dismiss() and the sheet callback
     * invoke it without checks.
     */
    public final platformScrollConfig<invoke_d_4ec7I> dismissListener;
    /**
     * Not null-checked, so it may be null.
     */
    public final platformScrollConfig<invoke_d_4ec7I> onSheetHidden;

    /**
     * The one-argument form uses BottomSheetSignPmp$1.INSTANCE as the dismiss listener and passes
     * its argument on as onSheetHidden.
     */
    public AnimationEndReason(platformScrollConfig onCloseSheet) {
        this(BottomSheetSignPmp$1.INSTANCE, onCloseSheet);
    }

    @Override
    public final void dismiss() {
        // The fragment's own dismissal runs first, so the listener sees the sheet already closing.
        super.dismiss();
        this.dismissListener.invoke();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
        // Show handling is given to a DismissListener built with this fragment and 1; it runs each
        // time the dialog is shown, not when it is created.
        dialog.setOnShowListener(new DismissListener(this, 1));
        return dialog;
    }

    public AnimationEndReason(platformScrollConfig<invoke_d_4ec7I> dismissListener, platformScrollConfig<invoke_d_4ec7I> onSheetHidden) {
        Intrinsics.checkNotNullParameter(dismissListener, "dismissListener");
        this.dismissListener = dismissListener;
        this.onSheetHidden = onSheetHidden;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without attaching to container because the fragment attaches the
        // returned view itself.
        View view = layoutInflater.inflate(2131558630, container, false);
        // i always holds the id being looked up, so when a lookup returns null the error below
        // names that exact view.
        int i = R.id.btn_sign_now;
        Button button = (Button) ViewFinder.findChildViewById(R.id.btn_sign_now, view);
        if (button != null) {
            i = R.id.container_pmp_info;
            // Several views are only checked for presence and then discarded; only the button and
            // the three step text views go into the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.container_pmp_info, view) != null) {
                i = R.id.header_line;
                if (ViewFinder.findChildViewById(R.id.header_line, view) != null) {
                    i = R.id.iv_info;
                    if ((ImageView) ViewFinder.findChildViewById(R.id.iv_info, view) != null) {
                        i = R.id.iv_pmp_illustration;
                        if ((ImageView) ViewFinder.findChildViewById(R.id.iv_pmp_illustration, view) != null) {
                            i = R.id.text_attention;
                            if ((TextView) ViewFinder.findChildViewById(R.id.text_attention, view) != null) {
                                i = R.id.text_desc;
                                if ((TextView) ViewFinder.findChildViewById(R.id.text_desc, view) != null) {
                                    i = R.id.text_step_one;
                                    TextView textStepOne = (TextView) ViewFinder.findChildViewById(R.id.text_step_one, view);
                                    if (textStepOne != null) {
                                        i = R.id.text_step_three;
                                        TextView textStepThree = (TextView) ViewFinder.findChildViewById(R.id.text_step_three, view);
                                        if (textStepThree != null) {
                                            i = R.id.text_step_title;
                                            if ((TextView) ViewFinder.findChildViewById(R.id.text_step_title, view) != null) {
                                                i = R.id.text_step_two;
                                                TextView textStepTwo = (TextView) ViewFinder.findChildViewById(R.id.text_step_two, view);
                                                if (textStepTwo != null) {
                                                    i = R.id.tv_one;
                                                    if ((TextView) ViewFinder.findChildViewById(R.id.tv_one, view) != null) {
                                                        i = R.id.tv_three;
                                                        if ((TextView) ViewFinder.findChildViewById(R.id.tv_three, view) != null) {
                                                            i = R.id.tv_two;
                                                            if ((TextView) ViewFinder.findChildViewById(R.id.tv_two, view) != null) {
                                                                // The layout root is cast to CoordinatorLayout; any
                                                                // other root type would throw ClassCastException
                                                                // here.
                                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                                PmpSignBinding pmpSignBinding = new PmpSignBinding(coordinatorLayout, button, textStepOne, textStepThree, textStepTwo);
                                                                this.binding = pmpSignBinding;
                                                                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
                                                                return coordinatorLayout;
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
        // Reached when any lookup returns null; if, say, text_desc were absent, the message would
        // end with text_desc's full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        PmpSignBinding pmpSignBinding = this.binding;
        if (pmpSignBinding == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = pmpSignBinding.textStepOne;
        Intrinsics.checkNotNullExpressionValue(textView, "textStepOne");
        // Each step text is read back from its view as a string and set again after toHtmlText
        // converts it, so whatever markup toHtmlText parses is rendered; the three views are
        // handled the same way.
        textView.setText(CommonUtilsKt.toHtmlText(ViewUtilsKt.textToString(textView)));
        TextView textView2 = pmpSignBinding.textStepTwo;
        Intrinsics.checkNotNullExpressionValue(textView2, "textStepTwo");
        textView2.setText(CommonUtilsKt.toHtmlText(ViewUtilsKt.textToString(textView2)));
        TextView textView3 = pmpSignBinding.textStepThree;
        Intrinsics.checkNotNullExpressionValue(textView3, "textStepThree");
        textView3.setText(CommonUtilsKt.toHtmlText(ViewUtilsKt.textToString(textView3)));
        // The button's clicks go to an EndAnimationListener built with this fragment and 4.
        EndAnimationListener listener = new EndAnimationListener(this, 4);
        pmpSignBinding.button.setOnClickListener(listener);
    }
}
