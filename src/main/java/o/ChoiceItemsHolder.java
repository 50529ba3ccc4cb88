/*
 * Ties a view to a dialog and a listener through the superclass. read triggers a call on the
 * dialog's RemoteActionCompatParcelizer member, using the dialog's text direction and alignment,
 * only when that member's check returns false. write returns the stored listener.
 */
package o;

import android.annotation.SuppressLint;
import android.view.View;

public final class ChoiceItemsHolder extends setNegativeButton {
    public final setPositiveButton dialog;
    public final setPositiveButton.RemoteActionCompatParcelizer listener;

    public ChoiceItemsHolder(setPositiveButton dialog, View view, setPositiveButton.RemoteActionCompatParcelizer listener) {
        super(view);
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    @SuppressLint("SyntheticAccessor")
    public final boolean read() {
        setPositiveButton dialog = this.dialog;
        // read returns true whether or not the call ran.
        if (!dialog.RemoteActionCompatParcelizer.asInterface()) {
            dialog.RemoteActionCompatParcelizer.asBinder(dialog.getTextDirection(), dialog.getTextAlignment());
        }
        return true;
    }

    @Override
    public final removeReporter write() {
        return listener;
    }
}
