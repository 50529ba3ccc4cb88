/*
 * Abstract view lookup by int ID, plus a check for whether a view exists.
 */
package o;

import android.view.View;

public abstract class HostBase {
    public abstract View findView(int i);

    public abstract boolean hasView();
}
