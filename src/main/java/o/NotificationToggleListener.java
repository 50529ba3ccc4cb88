/*
 * Relays a compound button's checked state to its NotificationSettings owner, then normalizes the
 * owner's repaymentAdapter value again and refreshes the owner.
 */
package o;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    private NotificationSettings owner;

    public NotificationToggleListener(final NotificationSettings owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final int initialIndex = NotificationSettings.initialIndex;
        final NotificationSettings owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.setEnabled(b);
        owner.repaymentAdapter.value = NotificationSettings.normalize(owner.repaymentAdapter.value);
        // refresh runs last so it sees both the new enabled flag and the normalized value.
        owner.refresh();
    }
}
