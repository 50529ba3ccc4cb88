/*
 * Gives callers suspend entry points for portfolio data. Each method enters
 * newHopeRepository.requestScope with run, so the fetch call inside resolves against that scope,
 * and it returns the call's ApiResult<ApiResponse<T>> unchanged. Every method except
 * getPortfolioStatement first switches to Dispatchers.IO, so callers can invoke them from the main
 * thread. The service holds no state of its own, so the calls can come in any order.
 */
package id.melsano.service

import common.ApiResponse
import common.ApiResult
import app.NewHopeRepository
import o.PortfolioReportRequest
import id.melsano.model.response.DetailPortfolioBorrower
import id.melsano.model.response.DetailPortfolioLoan
import id.melsano.model.response.DetailPortfolioRepaymentScheme
import id.melsano.model.response.FundingHistoryResponse
import id.melsano.model.response.LoanHistory
import id.melsano.model.response.StatementResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PortfolioLoanService(
    private val newHopeRepository: NewHopeRepository
) {
    /**
     * The lender id passes through as a String and the borrower id as an Int, exactly as given;
     * the three detail methods below follow the same pattern.
     */
    suspend fun getDetailPortfolioBorrower(
        lender_product_id: String,
        borrower_product_id: Int
    ): ApiResult<ApiResponse<DetailPortfolioBorrower>> =
        newHopeRepository.requestScope.run {
            withContext(Dispatchers.IO) {
                fetchDetailPortfolioBorrower(lender_product_id, borrower_product_id)
            }
        }

    suspend fun getDetailPortfolioLoan(
        lender_product_id: String,
        borrower_product_id: Int
    ): ApiResult<ApiResponse<DetailPortfolioLoan>> =
        newHopeRepository.requestScope.run {
            withContext(Dispatchers.IO) {
                fetchDetailPortfolioLoan(lender_product_id, borrower_product_id)
            }
        }

    suspend fun getDetailPortfolioPerformance(
        lender_product_id: String,
        borrower_product_id: Int
    ): ApiResult<ApiResponse<LoanHistory>> =
        newHopeRepository.requestScope.run {
            withContext(Dispatchers.IO) {
                fetchDetailPortfolioPerformance(lender_product_id, borrower_product_id)
            }
        }

    suspend fun getDetailPortfolioRepaymentScheme(
        lender_product_id: String,
        borrower_product_id: Int
    ): ApiResult<ApiResponse<DetailPortfolioRepaymentScheme>> =
        newHopeRepository.requestScope.run {
            withContext(Dispatchers.IO) {
                fetchDetailPortfolioRepaymentScheme(lender_product_id, borrower_product_id)
            }
        }

    /**
     * page defaults to 1, so a caller that wants the first page passes only filter, by name.
     */
    suspend fun getFundingHistory(
        page: Int = 1,
        filter: String
    ): ApiResult<ApiResponse<FundingHistoryResponse>> =
        newHopeRepository.requestScope.run {
            withContext(Dispatchers.IO) {
                fetchFundingHistory(page, filter)
            }
        }

    /**
     * Unlike the other methods, this one does not switch dispatcher, so the fetch runs in whatever
     * context the calling coroutine uses.
     */
    suspend fun getPortfolioStatement(): ApiResult<ApiResponse<StatementResponse>> =
        newHopeRepository.requestScope.fetchStatement()

    /**
     * The out Any projection leaves the type of the response body open, so callers can read the
     * result only as Any.
     */
    suspend fun downloadReport(request: PortfolioReportRequest): ApiResult<ApiResponse<out Any>> =
        newHopeRepository.requestScope.run {
            withContext(Dispatchers.IO) {
                downloadPortfolioReport(request)
            }
        }
}
