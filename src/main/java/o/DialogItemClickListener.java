/*
 * Item click handler for a dialog list that passes the clicked position to the configured click
 * listener.
 */
package o;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogController.Params params;
    public final DialogController dialog;

    public DialogItemClickListener(DialogController.Params params, DialogController controller) {
        this.params = params;
        this.dialog = controller;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        DialogController.Params params = this.params;
        params.onClickListener.onClick(this.dialog.dialog, i);
        // Single-choice lists keep the dialog open after a click; every other list closes it once
        // the listener has run.
        if (!params.isSingleChoice) {
            this.dialog.dialog.dismiss();
        }
    }
}
