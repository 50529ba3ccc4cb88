/*
 * Handles view clicks for an ActionHost; each click reads the host's current listener.
 */
package common;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ActionHost host;

    public ActionClickListener(ActionHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ActionHost.Listener listener = this.host.listener;
    }
}
