/*
 * Immutable value holder for one loan record: six strings and a long amount, set once in the
 * constructor and never changed afterwards. The no-argument constructor chains to the full one
 * with empty strings and a zero amount. equals, hashCode and toString each cover all seven fields,
 * so two instances holding the same values compare equal and hash alike.
 */
package app;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BulletPaymentLoanModel {
    public final String status;
    public final long loanAmount;
    public final String loanRate;
    public final String riskGrade;
    public final String dueDate;
    public final String dueDateLeft;
    public final String payor;

    public BulletPaymentLoanModel() {
        // The arguments follow the full constructor's order, so the 0L lands in the fifth slot,
        // loanAmount, and every string field becomes empty.
        this("", "", "", "", 0L, "", "");
    }

    /**
     * Parameter order differs from field order: loanAmount comes fifth, after dueDate, so
     * positional callers must follow this list rather than the field declarations. Only the six
     * strings go through NullSafety.checkNotNull, since a long cannot be null.
     */
    public BulletPaymentLoanModel(String status, String loanRate, String riskGrade, String dueDate, long loanAmount, String dueDateLeft, String payor) {
        NullSafety.checkNotNull(status, "status");
        NullSafety.checkNotNull(loanRate, "loanRate");
        NullSafety.checkNotNull(riskGrade, "riskGrade");
        NullSafety.checkNotNull(dueDate, "dueDate");
        NullSafety.checkNotNull(dueDateLeft, "dueDateLeft");
        NullSafety.checkNotNull(payor, "payor");
        this.status = status;
        this.loanAmount = loanAmount;
        this.loanRate = loanRate;
        this.riskGrade = riskGrade;
        this.dueDate = dueDate;
        this.dueDateLeft = dueDateLeft;
        this.payor = payor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BulletPaymentLoanModel)) {
            return false;
        }
        BulletPaymentLoanModel bulletPaymentLoanModel = (BulletPaymentLoanModel) other;
        if (!NullSafety.areEqual(this.status, bulletPaymentLoanModel.status)) {
            return false;
        }
        // The amount is a primitive, so it is compared with != rather than through
        // NullSafety.areEqual.
        if (this.loanAmount != bulletPaymentLoanModel.loanAmount) {
            return false;
        }
        if (!NullSafety.areEqual(this.loanRate, bulletPaymentLoanModel.loanRate)) {
            return false;
        }
        if (!NullSafety.areEqual(this.riskGrade, bulletPaymentLoanModel.riskGrade)) {
            return false;
        }
        if (!NullSafety.areEqual(this.dueDate, bulletPaymentLoanModel.dueDate)) {
            return false;
        }
        if (!NullSafety.areEqual(this.dueDateLeft, bulletPaymentLoanModel.dueDateLeft)) {
            return false;
        }
        if (!NullSafety.areEqual(this.payor, bulletPaymentLoanModel.payor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds from status, multiplies by 31 before folding in loanAmount with HashMixer.mixLong,
        // then chains the middle strings through HashMixer.mixString, so the same fields that
        // equals compares feed the hash.
        int result = this.status.hashCode();
        result = HashMixer.mixLong(this.loanAmount, result * 31);
        result = HashMixer.mixString(this.loanRate, result);
        result = HashMixer.mixString(this.riskGrade, result);
        result = HashMixer.mixString(this.dueDate, result);
        result = HashMixer.mixString(this.dueDateLeft, result);
        return this.payor.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BulletPaymentLoanModel(status=");
        sb.append(this.status);
        sb.append(", loanAmount=");
        sb.append(this.loanAmount);
        sb.append(", loanRate=");
        sb.append(this.loanRate);
        sb.append(", riskGrade=");
        sb.append(this.riskGrade);
        sb.append(", dueDate=");
        sb.append(this.dueDate);
        sb.append(", dueDateLeft=");
        sb.append(this.dueDateLeft);
        sb.append(", payor=");
        return TextAppender.appendAndBuild(sb, this.payor, ")");
    }
}
