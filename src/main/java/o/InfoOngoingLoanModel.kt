/*
 * Holds a summary of ongoing loans, split into bullet and installment parts. Totals are Long and
 * counts are Int, and every field defaults to zero.
 */
package o

data class InfoOngoingLoanModel(
    val totalAll: Long = 0L,
    val totalCount: Int = 0,
    val bulletTotal: Long = 0L,
    val bulletCount: Int = 0,
    val bulletBeforeDueDateTotal: Long = 0L,
    val bulletBeforeDueDateCount: Int = 0,
    val bulletLateTotal: Long = 0L,
    val bulletLateCount: Int = 0,
    val installmentTotalAll: Long = 0L,
    val installmentCount: Int = 0,
    val installmentPay: Long = 0L,
    val installmentBeforeDueDate: Long = 0L,
    val installmentLate: Long = 0L
)
