/*
 * Gson-mapped holder of one lender status under the JSON key lender, with equality based only on
 * that field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LenderStatusRegister {
    @SerializedName("lender")
    public LenderStatus lender;

    @Override
    public final int hashCode() {
        LenderStatus lenderStatus = this.lender;
        // A null lender hashes to 0, consistent with equals, which treats two null lenders as
        // equal.
        return (lenderStatus == null) ? 0 : lenderStatus.hashCode();
    }

    @Override
    public final String toString() {
        LenderStatus lenderStatus = this.lender;
        return "LenderStatusRegister(statusRegister=" + lenderStatus + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof LenderStatusRegister))
            return false;
        return !Intrinsics.areEqual(this.lender, ((LenderStatusRegister) other).lender) ? false : true;
    }
}
