/*
 * Holds an immutable set of three money-and-count pairs, covering all repayments, those before the
 * due date and late ones. It also provides value equality, hashing and a readable string. The
 * no-arg constructor gives an all-zero summary.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 0
)
public final class BulletSummaryModel {
    public final long repaymentAll;
    public final int repaymentCount;
    public final long beforeDueDate;
    public final int beforeDueDateCount;
    public final long late;
    public final int lateCount;

    /**
     * Delegates to the full constructor with every amount and count set to zero.
     */
    public BulletSummaryModel() {
        this(0L, 0, 0L, 0, 0L, 0);
    }

    @Override
    public final int hashCode() {
        // Folds the six fields in declaration order with the usual multiply-by-31 scheme. For
        // example, repaymentCount=1 with all others zero gives 1, then 31, 961, 29791 and finally
        // 923521.
        int result = Long.hashCode(this.repaymentAll);
        result = result * 31 + Integer.hashCode(this.repaymentCount);
        result = result * 31 + Long.hashCode(this.beforeDueDate);
        result = result * 31 + Integer.hashCode(this.beforeDueDateCount);
        result = result * 31 + Long.hashCode(this.late);
        result = result * 31 + Integer.hashCode(this.lateCount);
        return result;
    }

    public BulletSummaryModel(long repaymentAll, int repaymentCount, long beforeDueDate, int beforeDueDateCount, long late, int lateCount) {
        this.repaymentAll = repaymentAll;
        this.repaymentCount = repaymentCount;
        this.beforeDueDate = beforeDueDate;
        this.beforeDueDateCount = beforeDueDateCount;
        this.late = late;
        this.lateCount = lateCount;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares field by field and stops at the first difference, so two summaries are equal
        // only when all six values match.
        if (this == other) {
            return true;
        } else if (!(other instanceof BulletSummaryModel)) {
            return false;
        } else {
            BulletSummaryModel model = (BulletSummaryModel)other;
            if (this.repaymentAll != model.repaymentAll) {
                return false;
            } else if (this.repaymentCount != model.repaymentCount) {
                return false;
            } else if (this.beforeDueDate != model.beforeDueDate) {
                return false;
            } else if (this.beforeDueDateCount != model.beforeDueDateCount) {
                return false;
            } else if (this.late != model.late) {
                return false;
            } else {
                return this.lateCount == model.lateCount;
            }
        }
    }

    @Override
    public final String toString() {
        return "BulletSummaryModel(repaymentAll=" + this.repaymentAll + ", repaymentCount=" + this.repaymentCount + ", beforeDueDate=" + this.beforeDueDate + ", beforeDueDateCount=" + this.beforeDueDateCount + ", late=" + this.late + ", lateCount=" + this.lateCount + ")";
    }
}
