/*
 * Gson-mapped model holding one nullable status string. Equality, hashing and the string form all
 * derive from that field alone, so a null status hashes to 0 and equals another null status.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TanamduitResponse {
    @SerializedName("status")
    public String status;

    @Override
    public final int hashCode() {
        String str = this.status;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.status;
        return "Tanamduit(status=" + str + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TanamduitResponse)) {
            return false;
        }
        TanamduitResponse tanamduitResponse = (TanamduitResponse) other;
        return Intrinsics.areEqual(this.status, tanamduitResponse.status);
    }
}
