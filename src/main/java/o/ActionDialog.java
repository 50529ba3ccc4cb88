/*
 * Shows a dialog with a title, an optional description, an optional image, one action button and a
 * register link, all built from one inflated layout. The constructor inflates the layout, resolves
 * each required child view, keeps them together in an ActionDialogViews holder and installs the
 * root as the dialog content. onCreate later fills those views from the title, description, image
 * and button text that the constructor stored. onCreate reads the views field without checking it,
 * so it relies on the constructor having finished without throwing.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import id.melsano.R;
import id.melsano.core.utils.CommonUtilsKt;

@StabilityInferred(parameters = 0)
public final class ActionDialog extends Dialog {
    public static final int INITIAL_STATE;
    private String title;
    private String description;
    private Integer imageRes;
    private String buttonText;
    public final ActionCallback onPositive;
    public final ActionCallback onNegative;
    private ActionDialogViews views;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionDialogViews views = this.views;
        ((TextView) views.titleView).setText(this.title);
        TextView descriptionView = views.descriptionView;
        String text = this.description;
        descriptionView.setText(text);
        // An empty description hides the view with INVISIBLE (4) rather than GONE, so its space in
        // the layout stays reserved. Any non-empty text shows it with VISIBLE (0).
        descriptionView.setVisibility(text.length() == 0 ? 4 : 0);
        views.actionButton.setText(this.buttonText);
        Integer it = this.imageRes;
        // With a null image resource the image view keeps whatever image the layout gives it.
        if (it != null) {
            views.imageView.setImageResource(it);
        }
        Button btnAction = views.actionButton;
        btnAction.setText(this.buttonText);
        btnAction.setOnClickListener(new DialogClickListener(this, 4));
        TextView registerView = views.registerView;
        // The register text comes from a string resource and is checked for null before
        // CommonUtilsKt.toHtmlText converts it for the text view.
        String string = registerView.getContext().getString(2132020855);
        Checks.checkExpression(string, "context.getString(R.stri\u2026istration_registerrdlnow)");
        registerView.setText(CommonUtilsKt.toHtmlText(string));
        registerView.setOnClickListener(new LinkClickListener(this, 6));
    }

    public ActionDialog(DialogContext context, String title, String description, Integer imageRes, String buttonText, ActionCallback onPositive, ActionCallback onNegative) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
        this.buttonText = buttonText;
        this.onPositive = onPositive;
        this.onNegative = onNegative;
        // Inflates without a parent, so the view gets no layout params from a container. It
        // becomes the dialog content in setContentView below.
        View view = getLayoutInflater().inflate(2131558710, null, false);
        // i starts as the button id so that, if the very first lookup fails, the error names
        // btn_action.
        int i = R.id.btn_action;
        Button btn_action = (Button) ViewFinder.findChildViewById(R.id.btn_action, view);
        // The lookups are nested in a fixed order, and the first missing view ends the chain with
        // i set to its id. For example, if the button, image and description are found but
        // tv_have_account is not, i becomes R.id.tv_have_account and the message ends with that
        // resource's name.
        if (btn_action != null) {
            ImageView iv_content = (ImageView) ViewFinder.findChildViewById(R.id.iv_content, view);
            if (iv_content != null) {
                TextView tv_desc = (TextView) ViewFinder.findChildViewById(R.id.tv_desc, view);
                if (tv_desc != null) {
                    TextView tv_have_account = (TextView) ViewFinder.findChildViewById(R.id.tv_have_account, view);
                    if (tv_have_account != null) {
                        TextView tv_register_now = (TextView) ViewFinder.findChildViewById(R.id.tv_register_now, view);
                        if (tv_register_now != null) {
                            TextView tv_title = (TextView) ViewFinder.findChildViewById(R.id.tv_title, view);
                            if (tv_title != null) {
                                ConstraintLayout rootView = (ConstraintLayout) view;
                                views = new ActionDialogViews(rootView, btn_action, iv_content, tv_desc, tv_have_account, tv_register_now, tv_title);
                                Window window = getWindow();
                                if (window != null) {
                                    // This is requested before setContentView because a window
                                    // feature cannot be requested once content has been added.
                                    // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog shows no
                                    // title bar.
                                    window.requestFeature(1);
                                }
                                setContentView(rootView);
                                return;
                            }
                            i = R.id.tv_title;
                        } else {
                            i = R.id.tv_register_now;
                        }
                    } else {
                        i = R.id.tv_have_account;
                    }
                } else {
                    i = R.id.tv_desc;
                }
            } else {
                i = R.id.iv_content;
            }
        }
        // Only reached when a lookup returned null, and the exception ends construction.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
