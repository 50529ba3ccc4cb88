/*
 * Holds an immutable set of loan amounts and counts (two longs, three ints), parcelled as
 * amountAll, countLoan, amountEach, loanFor, loanFrom. The constructor takes loanFor before
 * amountEach, so the creator reads fields in parcel order into locals and then passes them in the
 * constructor's order. equals compares all five fields, and hashCode folds them in the same
 * sequence.
 */
package app.payment;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import o.HashUtils;
import o.Util;

/**
 * Data model for repayment condition information.
 */
@StabilityInferred(parameters = 0)
public final class LoanSummary implements Parcelable {
    public static final Creator<LoanSummary> CREATOR = new InfoRepaymentConditionModelCreator();

    public final long amountAll;

    public final int countLoan;

    public final long amountEach;

    public final int loanFor;

    /**
     * Unlike the other fields it is private and not final. It still takes part in equals,
     * hashCode, toString and parcelling.
     */
    private int loanFrom;


    public static final class InfoRepaymentConditionModelCreator implements Parcelable.Creator {
        @Override
        public LoanSummary[] newArray(int size) {
            return new LoanSummary[size];
        }

        @Override
        public LoanSummary createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The locals hold values in read order, so the constructor call can reorder them
            // without reading the Parcel again.
            long amountAll = in.readLong();
            int countLoan = in.readInt();
            long amountEach = in.readLong();
            int loanFor = in.readInt();
            int loanFrom = in.readInt();
            // The constructor order is amountAll, countLoan, loanFor, amountEach, loanFrom. A
            // record written with amountEach 5000 and loanFor 3 comes back with the same values
            // because each local goes to its own parameter.
            return new LoanSummary(amountAll, countLoan, loanFor, amountEach, loanFrom);
        }
    }

    public LoanSummary(long amountAll, int countLoan, int loanFor, long amountEach, int loanFrom) {
        this.amountAll = amountAll;
        this.countLoan = countLoan;
        this.amountEach = amountEach;
        this.loanFor = loanFor;
        this.loanFrom = loanFrom;
    }

    public LoanSummary() {
        // Every amount and count starts at zero.
        this(0L, 0, 0, 0L, 0);
    }

    @Override
    public final int hashCode() {
        // The hash starts from amountAll and is multiplied by 31 before countLoan is folded in.
        // The remaining fields go through the helpers in field order, and loanFrom's hash is added
        // last.
        int result = Long.hashCode(amountAll);
        result = Util.combineIntHash(countLoan, result * 31);
        result = HashUtils.combineLongHash(amountEach, result);
        result = Util.combineIntHash(loanFor, result);
        return Integer.hashCode(loanFrom) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoanSummary)) {
            return false;
        }
        LoanSummary summary = (LoanSummary) other;
        if (amountAll != summary.amountAll) {
            return false;
        }
        if (countLoan != summary.countLoan) {
            return false;
        }
        if (amountEach != summary.amountEach) {
            return false;
        }
        if (loanFor != summary.loanFor) {
            return false;
        }
        return loanFrom == summary.loanFrom;
    }

    @Override
    public final String toString() {
        return new StringBuilder("InfoRepaymentConditionModel(amountAll=").append(amountAll).append(", countLoan=")
                .append(countLoan).append(", amountEach=").append(amountEach).append(", loanFor=").append(loanFor)
                .append(", loanFrom=").append(loanFrom).append(")").toString();
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This write order must match the reads in the creator, not the constructor's parameter
        // order.
        out.writeLong(this.amountAll);
        out.writeInt(this.countLoan);
        out.writeLong(this.amountEach);
        out.writeInt(this.loanFor);
        out.writeInt(this.loanFrom);
    }
}
