/*
 * Gson maps a registration record holding a custodian, an untyped details value, a
 * tradable-investor flag and a status, and each of them may be null. Only status and the flag have
 * getters, while custodian and details count only in equals, hashCode and toString.
 */
package id.melsano.core.common;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;



public final class SbnRegistration {
    @SerializedName("custodian")
    private String custodian;
    @SerializedName("details")
    private Object details;
    @SerializedName("isTradableInvestor")
    private Boolean isTradableInvestor;
    @SerializedName("status")
    private String status;

    public final String getStatus() {
        return this.status;
    }

    public final Boolean getIsTradableInvestor() {
        return this.isTradableInvestor;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SbnRegistration) {
                SbnRegistration sbnRegistration = (SbnRegistration) obj;
                // The check runs in a different order from the field declarations, but all four
                // fields must match, and a null field equals only another null.
                if (Intrinsics.areEqual(this.custodian, sbnRegistration.custodian) && Intrinsics.areEqual(this.details, sbnRegistration.details) && Intrinsics.areEqual(this.status, sbnRegistration.status) && Intrinsics.areEqual(this.isTradableInvestor, sbnRegistration.isTradableInvestor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.custodian;
        int i = 0;
        // The fields fold in the order custodian, details, status, flag as ((c*31+d)*31+s)*31+f,
        // with nulls as 0; Boolean.TRUE hashes to 1231, so a record whose other fields are null
        // hashes to 1231.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Object obj = this.details;
        int hashCode2 = (hashCode + (obj != null ? obj.hashCode() : 0)) * 31;
        String str2 = this.status;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Boolean bool = this.isTradableInvestor;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder u = new StringBuilder("SbnRegistration(custodian=");
        u.append(this.custodian);
        u.append(", details=");
        u.append(this.details);
        u.append(", status=");
        u.append(this.status);
        u.append(", isTradableInvestor=");
        u.append(this.isTradableInvestor);
        u.append(")");
        return u.toString();
    }
}
