/*
 * Binds one numbered instruction row. inflate creates the row against its parent without attaching
 * it, as a list adapter requires. The constructor looks up the number and text views once, so a
 * holder can reuse them on every bind.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import id.melsano.R;

/** One step of the RDL BCA top-up instructions (R.layout.item_top_up_bca_step): its number and text. */
public final class ItemTopUpBcaStepBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvNumber, tvStep;

    private ItemTopUpBcaStepBinding(View root) {
        rootView = root;
        tvNumber = root.findViewById(R.id.tv_number);
        tvStep = root.findViewById(R.id.tv_step);
    }

    /**
     * attachToRoot is false: the parent supplies layout params, but the list adds the row itself.
     */
    public static ItemTopUpBcaStepBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemTopUpBcaStepBinding(inflater.inflate(R.layout.item_top_up_bca_step, parent, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
