/*
 * Holds a loan's installment payment summary: rate, risk grade, payor, due date, and paired amount
 * and installment-count totals for the whole loan and for its paid, not-past-due and late parts,
 * plus the installment list. Value semantics are written by hand. equals compares all thirteen
 * fields in declaration order, hashCode chains them through DataClassSupport and
 * PrimitiveHashSupport helpers, and toString prints each field.
 */
package o

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class InstallmentPaymentLoanModel(
    val loanRate: String,
    val riskGrade: String,
    val payor: String,
    val dueDate: String,
    val loanAmount: Long,
    val loanAmountInstallment: Int,
    val paid: Long,
    val paidInstallment: Int,
    val notPastDue: Long,
    val notPastDueInstallment: Int,
    val late: Long,
    val lateInstallment: Int,
    val listInstallment: List<InstallmentItem>
) {
    /**
     * Gives empty strings, zero amounts and counts, and an empty list. Two instances built this
     * way are equal under equals and share a hash code.
     */
    constructor() : this("", "", "", "", 0, 0, 0, 0, 0, 0, 0, 0, emptyList())

    override fun toString(): String {
        return "InstallmentPaymentLoanModel(loanRate=$loanRate, riskGrade=$riskGrade, payor=$payor, dueDate=$dueDate, loanAmount=$loanAmount, loanAmountInstallment=$loanAmountInstallment, paid=$paid, paidInstallment=$paidInstallment, notPastDue=$notPastDue, notPastDueInstallment=$notPastDueInstallment, late=$late, lateInstallment=$lateInstallment, listInstallment=$listInstallment)"
    }

    /**
     * Each helper takes the next field together with the running hash, and the seed is loanRate's
     * hash already multiplied by 31. The list's hash is added last with no further multiply, so
     * changing only the installment list changes the result by exactly the difference in the
     * list's hash.
     */
    override fun hashCode(): Int {
        val hashCode = this.loanRate.hashCode() * 31
        val riskGradeHash = DataClassSupport.mixString(this.riskGrade, hashCode)
        val payorHash = DataClassSupport.mixString(this.payor, riskGradeHash)
        val dueDateHash = DataClassSupport.mixString(this.dueDate, payorHash)
        val loanAmountHash = DataClassSupport.mixLong(this.loanAmount, dueDateHash)
        val loanAmountInstallmentHash = PrimitiveHashSupport.mixInt(this.loanAmountInstallment, loanAmountHash)
        val paidHash = DataClassSupport.mixLong(this.paid, loanAmountInstallmentHash)
        val paidInstallmentHash = PrimitiveHashSupport.mixInt(this.paidInstallment, paidHash)
        val notPastDueHash = DataClassSupport.mixLong(this.notPastDue, paidInstallmentHash)
        val notPastDueInstallmentHash = PrimitiveHashSupport.mixInt(this.notPastDueInstallment, notPastDueHash)
        val lateHash = DataClassSupport.mixLong(this.late, notPastDueInstallmentHash)
        val lateInstallmentHash = PrimitiveHashSupport.mixInt(this.lateInstallment, lateHash)
        return lateInstallmentHash + this.listInstallment.hashCode()
    }

    /**
     * Fields are compared one at a time and the first mismatch returns false. listInstallment uses
     * List equality, so element order and each InstallmentItem's own equals both matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InstallmentPaymentLoanModel) {
            return false
        }
        val that = other
        return if (this.loanRate != that.loanRate) {
            false
        } else if (this.riskGrade != that.riskGrade) {
            false
        } else if (this.payor != that.payor) {
            false
        } else if (this.dueDate != that.dueDate) {
            false
        } else if (this.loanAmount != that.loanAmount) {
            false
        } else if (this.loanAmountInstallment != that.loanAmountInstallment) {
            false
        } else if (this.paid != that.paid) {
            false
        } else if (this.paidInstallment != that.paidInstallment) {
            false
        } else if (this.notPastDue != that.notPastDue) {
            false
        } else if (this.notPastDueInstallment != that.notPastDueInstallment) {
            false
        } else if (this.late != that.late) {
            false
        } else if (this.lateInstallment != that.lateInstallment) {
            false
        } else if (this.listInstallment != that.listInstallment) {
            false
        } else {
            true
        }
    }
}
