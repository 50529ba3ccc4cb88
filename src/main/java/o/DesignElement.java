/*
 * Value-style holder with no fields: equals compares only nulls, so every DesignElement equals
 * every other, and toString always reports null id, type and params.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DesignElement
{
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DesignElement)) {
            return false;
        }
        final DesignElement designElement = (DesignElement)o;
        return Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null);
    }
    
    @Override
    public final int hashCode() {
        throw null;
    }
    
    public final String toString() {
        return "DesignElement(id=null, type=null, params=null)";
    }
}
