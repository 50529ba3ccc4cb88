/*
 * Holds four party statuses that may be null: anchor, partner, borrower and lender, each read from
 * the JSON key named in its annotation. The fields are private and have no setters, so values
 * arrive through Gson reflection. equals, hashCode and toString use the order anchor, borrower,
 * lender, partner, not the order of declaration.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RegistrationStatus {
    /**
     * The annotation fixes the JSON key, so renaming a field does not break the mapping.
     */
    @SerializedName("anchor")
    private PartyStatus anchor;
    @SerializedName("partner")
    private PartyStatus partner;
    @SerializedName("borrower")
    private PartyStatus borrower;
    @SerializedName("lender")
    private PartyStatus lender;

    @Override
    public final int hashCode() {
        PartyStatus anchorStatus = anchor;
        // A null status adds 0, so an object whose four fields are all null hashes to 0.
        int anchorHash = anchorStatus == null ? 0 : anchorStatus.hashCode();
        PartyStatus borrowerStatus = borrower;
        int borrowerHash = borrowerStatus == null ? 0 : borrowerStatus.hashCode();
        PartyStatus lenderStatus = lender;
        int lenderHash = lenderStatus == null ? 0 : lenderStatus.hashCode();
        PartyStatus partnerStatus = partner;
        return (((((anchorHash * 31) + borrowerHash) * 31) + lenderHash) * 31) + (partnerStatus != null ? partnerStatus.hashCode() : 0);
    }

    @Override
    public final String toString() {
        PartyStatus anchorStatus = anchor;
        PartyStatus borrowerStatus = borrower;
        PartyStatus lenderStatus = lender;
        PartyStatus partnerStatus = partner;
        // Fields that are null print as null through string concatenation.
        return "RegistrationStatus(anchor=" + anchorStatus + ", borrower=" + borrowerStatus + ", lender=" + lenderStatus + ", partner=" + partnerStatus + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationStatus)) {
            return false;
        }
        RegistrationStatus other = (RegistrationStatus) obj;

        // areEqual treats two nulls as equal, which matches the 0 that hashCode adds for a null
        // field.
        if (!Intrinsics.areEqual(anchor, other.anchor)) {
            return false;
        }
        if (!Intrinsics.areEqual(borrower, other.borrower)) {
            return false;
        }
        if (!Intrinsics.areEqual(lender, other.lender)) {
            return false;
        }
        if (!Intrinsics.areEqual(partner, other.partner)) {
            return false;
        }
        return true;
    }
}
