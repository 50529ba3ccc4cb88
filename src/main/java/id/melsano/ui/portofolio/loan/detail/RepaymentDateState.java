/*
 * Four states a repayment date can show: paid, unpaid, current installment, or late.
 */
package id.melsano.ui.portofolio.loan.detail;

public enum RepaymentDateState {
    PAID,
    NOT_PAID,
    CURRENT_INSTALLMENT,
    LATE
}
