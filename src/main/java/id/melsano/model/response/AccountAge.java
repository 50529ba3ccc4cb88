/*
 * Gson maps an account age split into nullable days, months and years. Only months and years have
 * getters, but days still counts in equality, hashing and toString, so two ages that differ only
 * in days are unequal.
 */
package id.melsano.model.response;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;



public final class AccountAge {
    @SerializedName("days")
    private Integer days;
    @SerializedName("months")
    private Integer months;
    @SerializedName("years")
    private Integer years;

    public final Integer getMonths() {
        return this.months;
    }

    public final Integer getYears() {
        return this.years;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountAge) {
                AccountAge accountAge = (AccountAge) obj;
                if (Intrinsics.areEqual(this.days, accountAge.days) && Intrinsics.areEqual(this.months, accountAge.months) && Intrinsics.areEqual(this.years, accountAge.years)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.days;
        int i = 0;
        // The hash is (days*31 + months)*31 + years, with nulls as 0; days 1, months 2 and years 3
        // give (31+2)*31 + 3 = 1026.
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        Integer num2 = this.months;
        int hashCode2 = (hashCode + (num2 != null ? num2.hashCode() : 0)) * 31;
        Integer num3 = this.years;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        StringBuilder u = new StringBuilder("AccountAge(days=");
        u.append(this.days);
        u.append(", months=");
        u.append(this.months);
        u.append(", years=");
        return u.append(this.years).append(")").toString();
    }
}
