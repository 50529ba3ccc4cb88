/*
 * Turns a view click into a menu-item selection. The constructor builds one getCurrent item from
 * the owner's context and text, and each click forwards that same item to the owner's window
 * callback.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class ScopeClickListener implements View.OnClickListener {
    public final resolveDialogTheme owner;
    public final getCurrent menuItem;

    public ScopeClickListener(resolveDialogTheme owner) {
        this.owner = owner;
        Context context = this.owner.asInterface.getContext();
        CharSequence charSequence = this.owner.asBinder;
        this.menuItem = new getCurrent(context, charSequence);
    }

    @Override
    public final void onClick(View view) {
        Window.Callback callback = this.owner.read_2;
        // Nothing happens when no window callback is set or the owner's write flag is false.
        if (callback != null && this.owner.write) {
            callback.onMenuItemSelected(0, this.menuItem);
        }
    }
}
