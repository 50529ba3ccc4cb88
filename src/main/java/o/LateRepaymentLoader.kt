package o

/** The late-repayment page as ApiRequestScope.loadLateRepayment runs it: one getLateRepayment call through execute. */
class LateRepaymentLoader(private val scope: ApiRequestScope, private val page: Int?) {
    suspend operator fun invoke() = scope.execute { scope.api!!.getLateRepayment(page) }
}
