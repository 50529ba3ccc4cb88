/*
 * Gson maps a nullable count and a nullable total value for funding in progress, and both have
 * getters. Value is a Long, so totals beyond the int range fit. Equality and hashing use both
 * fields.
 */
package id.melsano.model.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;



public final class FundingInProgress {
    @SerializedName("count")
    private Integer count;
    @SerializedName("value")
    private Long value;

    public final Integer getCount() {
        return this.count;
    }

    public final Long getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FundingInProgress) {
                FundingInProgress fundingInProgress = (FundingInProgress) obj;
                if (Intrinsics.areEqual(this.count, fundingInProgress.count) && Intrinsics.areEqual(this.value, fundingInProgress.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.count;
        int i = 0;
        // The hash is count*31 plus Long.hashCode of value, which XORs the value's high and low 32
        // bits; count 2 and value 5 give 62 + 5 = 67.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Long l = this.value;
        if (l != null) {
            i = l.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder u = new StringBuilder("FundingInProgress(count=");
        u.append(this.count);
        u.append(", value=");
        u.append(this.value);
        u.append(")");
        return u.toString();
    }
}
