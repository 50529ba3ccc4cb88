/*
 * Builds the holder for the login prompt layout, either by inflating it or from an existing root
 * view. Both ways go through bind, which looks up each required view and fails before the holder
 * is built if any is missing.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import id.melsano.R;

/**
 * Binding of the login prompt screen (R.layout.fragment_login_prompt): the shared app bar and the
 * button that opens the login.
 */
public final class LoginPromptBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final AppBarBinding appBar;
    public final Button btnAction;

    private LoginPromptBinding(LinearLayout rootView, AppBarBinding appBar, Button btnAction) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnAction = btnAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoginPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, and attached by hand afterwards, so
        // bind is given the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_login_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginPromptBinding bind(View rootView) {
        // missingId always holds the id looked up last, so the exception names the first view not
        // found; for example, if app_bar is found but btn_action is not, btn_action is named.
        int missingId = R.id.app_bar;
        View appBar = rootView.findViewById(missingId);
        if (appBar != null) {
            missingId = R.id.btn_action;
            Button btnAction = rootView.findViewById(missingId);
            if (btnAction != null) {
                // The root is cast to LinearLayout, so a layout whose root is another type throws
                // ClassCastException here.
                return new LoginPromptBinding((LinearLayout) rootView, AppBarBinding.bind(appBar), btnAction);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }
}
