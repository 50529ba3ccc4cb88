/*
 * Builds the Privy rejection screen's binding only through inflate, since the constructor is
 * private. The constructor finds the app bar, the reason text and the action button under the
 * inflated root, once.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import id.melsano.R;
import o.AppBarBinding;

/** The Privy rejection screen's views (R.layout.activity_privy_invalid_data), as app.PrivyInvalidDataActivity reads them. */
public final class ActivityPrivyInvalidDataBinding implements ViewBinding {
    private final View rootView;
    public final AppBarBinding appBar;
    public final TextView tvReason;
    public final Button btnAction;

    private ActivityPrivyInvalidDataBinding(View root) {
        rootView = root;
        // Unlike ActivityPmpPrivyWebviewBinding, these lookups are not checked here. In Java, a
        // missing id leaves tvReason or btnAction null, and a missing app bar passes null to
        // AppBarBinding.bind.
        appBar = AppBarBinding.bind(root.findViewById(R.id.app_bar));
        tvReason = root.findViewById(R.id.tv_reason);
        btnAction = root.findViewById(R.id.btn_action);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityPrivyInvalidDataBinding inflate(LayoutInflater inflater) {
        return new ActivityPrivyInvalidDataBinding(inflater.inflate(R.layout.activity_privy_invalid_data, null, false));
    }
}
