/*
 * Describes a navigation action that carries only an action ID and an initially empty argument
 * bundle; equality, hashing and the text form all depend on the ID alone.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class ActionOnlyDirections implements NavigationDirections {
    public final int actionId;
    public final Bundle arguments = new Bundle();

    public ActionOnlyDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        return this.arguments;
    }

    @Override
    public int hashCode() {
        // The hash uses only the ID, so it agrees with equals; ID 5 hashes to 36.
        return 31 + this.actionId;
    }

    @Override
    public String toString() {
        return "ActionOnlyNavDirections(actionId=" + this.actionId + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is required, and the arguments bundle is ignored when comparing.
        if (other == null || !Intrinsics.areEqual(ActionOnlyDirections.class, other.getClass())) {
            return false;
        }
        return this.actionId == ((ActionOnlyDirections) other).actionId;
    }
}
