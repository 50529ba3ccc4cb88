/*
 * Exposes the app's backend calls as suspend functions that return ApiResult. Most load methods
 * build a request object around this scope and their arguments, then run it on Dispatchers.IO. The
 * portfolio detail calls instead pass a lambda straight to execute. execute runs one Retrofit call
 * and turns the HTTP status, the body's meta status or a thrown exception into ApiResult.Success
 * or an errorResult. The context is used only to read the generic error string.
 */
package o


import common.ApiResponse
import common.ApiResult
import common.BaseResponse
import retrofit2.Response
import android.content.Context

import com.google.gson.JsonSyntaxException

import id.melsano.R
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.handleErrorMessage
import id.melsano.model.response.GeneralCountryResponse
import id.melsano.model.response.GetFaqResponse
import id.melsano.model.response.HistoryRepaymentResponse
import id.melsano.model.response.HistoryWithdrawResponse
import id.melsano.model.response.LateRepaymentResponse
import id.melsano.model.response.MarketplaceDetailResponse
import id.melsano.model.response.MarketplaceLoanResponse
import id.melsano.model.response.OngoingRepaymentResponse
import id.melsano.model.response.OssFileResponse
import id.melsano.model.response.ProfileResponse
import id.melsano.model.response.ProfitRepaidResponse
import id.melsano.model.response.RdlInformationResponse
import id.melsano.model.response.RegisterRdlResponse
import id.melsano.model.response.StatementResponse

import app.network.RegisterRdlRequest
import common.Base64UploadRequest
import common.RdlResponse
import app.payment.InvestmentBackgroundModel
import id.melsano.model.response.GetListPromoResponse
import app.payment.PersonalDocumentModel
import app.payment.PersonalProfile

import java.net.UnknownHostException
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * api is nullable, but the calls below dereference it with !! inside the block given to execute,
 * so a null api is caught there and returns a 500 error instead of crashing.
 */
class ApiRequestScope(
    val api: NewHopeApiService?,
    private val context: Context
) : BaseDataSource() {
    /**
     * The request object is built first and invoked only inside withContext(Dispatchers.IO), so
     * its work runs off the caller's dispatcher.
     */
    suspend fun loadPmpMagicLink(): ApiResult<ApiResponse<String>> {
        val block = PmpMagicLinkBlock(this)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadProfileStatus(): ApiResult<ApiResponse<ProfileResponse>> {
        val block = ProfileStatusBlock(this)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadPortfolioStatement(): ApiResult<ApiResponse<StatementResponse>> {
        val block = PortfolioStatementBlock(this)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadWithdrawalHistory(page: Int?): ApiResult<ApiResponse<HistoryWithdrawResponse>> {
        val block = WithdrawalLambda(this, page)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadGeneralCountries(isFilter: String?): ApiResult<ApiResponse<List<GeneralCountryResponse>>> {
        val block = suspend { GeneralCountryLoader(this, isFilter) }
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun registerRdl(req: RegisterRdlRequest?): ApiResult<ApiResponse<RegisterRdlResponse>> {
        val block = RegisterRdlCoroutineRunner(this, req)
        return withContext(Dispatchers.IO) { block.run() }
    }

    suspend fun loadPersonalDocument(): ApiResult<ApiResponse<PersonalDocumentModel>> {
        val block = PersonalDocumentLambda(this)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadHistoryRepayment(
        page: String?
    ): ApiResult<ApiResponse<HistoryRepaymentResponse>> {
        val block = suspend { HistoryRepaymentLoader(this, page) }
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun uploadBase64(request: Base64UploadRequest?): ApiResult<ApiResponse<OssFileResponse>> {
        val block = UploadBase64Lambda(this, request)
        return withContext(Dispatchers.IO) { block.safeInvoke() }
    }

    suspend fun loadListings(): ApiResult<ApiResponse<MarketplaceLoanResponse>> {
        val block = ListingLoader(this)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadProfitRepaid(
        page: Int?
    ): ApiResult<ApiResponse<ProfitRepaidResponse>> {
        val block = ProfitRepaidFetch(this, page)
        return withContext(Dispatchers.IO) { block.fetch() }
    }

    suspend fun loadMarketplaceDetail(
        id: String?
    ): ApiResult<ApiResponse<MarketplaceDetailResponse>> {
        val block = MarketplaceDetailLoader(this, id)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadFaq(): ApiResult<ApiResponse<GetFaqResponse>> {
        val block = FetchFaq(this)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadRdlInformation(): ApiResult<ApiResponse<List<RdlInformationResponse>>> {
        val block = AccountInfoFetch(this)
        return withContext(Dispatchers.IO) { block.fetch() }
    }

    suspend fun loadPersonalProfile(): ApiResult<ApiResponse<PersonalProfile>> {
        val block = PersonalProfileLambda(this)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadLateRepayment(
        page: Int?
    ): ApiResult<ApiResponse<LateRepaymentResponse>> {
        val block = LateRepaymentLoader(this, page)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadListingsByQuery(query: String?): ApiResult<ApiResponse<MarketplaceLoanResponse>> {
        val block = ListingQueryLoader(this, query)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadMarketplaceLoans(
        params: HashMap<String, Any>?
    ): ApiResult<ApiResponse<MarketplaceLoanResponse>> {
        val block = AvailableMarketplaceLambda(this, params)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadBalanceInquiry(): ApiResult<ApiResponse<RdlResponse>> {
        val block = InquiryBalanceRdlLauncher(this, 6)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadMarketplaceLoansById(
        page: Int
    ): ApiResult<ApiResponse<MarketplaceLoanResponse>> {
        val block = FetchFundedMarketplace(this, page)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    suspend fun loadOngoingRepayment(
        page: String?
    ): ApiResult<ApiResponse<OngoingRepaymentResponse>> {
        val block = OngoingRepaymentLambda(this, page)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    // The portfolio's detail, history, statement and report requests (PortfolioLoanService's calls).
    suspend fun fetchDetailPortfolioBorrower(type: String, loanId: Int) = BorrowerDetailRequest(this, type, loanId).load()
    /**
     * Unlike the load methods above, these one-liners do not switch to Dispatchers.IO and run on
     * the caller's dispatcher.
     */
    suspend fun fetchDetailPortfolioLoan(type: String, loanId: Int) = execute { api!!.getDetailPortfolioLoan(type, loanId) }
    suspend fun fetchDetailPortfolioPerformance(type: String, loanId: Int) = PerformanceRequest(this, type, loanId).load()
    suspend fun fetchDetailPortfolioRepaymentScheme(type: String, loanId: Int) = execute { api!!.getDetailPortfolioRepaymentScheme(type, loanId) }
    suspend fun fetchFundingHistory(page: Int, filter: String) = execute { api!!.getFundingHistory(page, filter) }
    /**
     * Delegates to loadPortfolioStatement, so it runs on IO like the other load methods.
     */
    suspend fun fetchStatement() = loadPortfolioStatement()
    /**
     * The download result is cast unchecked to a wildcard response type, so a mismatched payload
     * shows up only where its data is read.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun downloadPortfolioReport(request: PortfolioReportRequest) = PortfolioReportDownload(this, request).invoke() as ApiResult<ApiResponse<out Any>>

    suspend fun loadInvestmentBackground(): ApiResult<ApiResponse<InvestmentBackgroundModel>> {
        val block = InvestmentBackgroundLauncher(this)
        return withContext(Dispatchers.IO) { block.invoke() }
    }

    /**
     * Runs [block] and maps its response, or the failure it throws, to an [ApiResult].
     */
    suspend fun <T> execute(block: RequestBlock<T>): ApiResult<ApiResponse<T>> {
        // The call itself runs inside the try, so any exception it throws becomes a result through
        // the catch clauses below instead of propagating.
        return try {
            val response = block()
            val body = response.body()
            val headers = response.headers()

            // A 403 whose error body contains the text Maintenance page is reported as status 500
            // with that text. Any other 403 falls through to the generic error branch.
            if (response.code() == 403) {
                val errorBody = response.errorBody()?.string().orEmpty()

                if (errorBody.contains("Maintenance page")) {
                    return errorResult(500, "Maintenance page")
                }
            }

            // Success needs a 2xx HTTP code and a parsed body, and the body's own meta.status must
            // be 200 or 201. For example, HTTP 200 carrying meta.status 401 returns
            // errorResult(401, meta.message).
            if (response.isSuccessful && body != null) {
                if (body.meta.status != 200 && body.meta.status != 201) {
                    return errorResult(body.meta.status, body.meta.message)
                }

                // The response keeps the headers alongside the meta message, the data and the full
                // meta. The fourth argument is left null.
                ApiResult.Success(
                    ApiResponse(
                        body.meta.message,
                        body.data,
                        headers,
                        null,
                        body.meta
                    )
                )
            } else {
                // This branch is reached for non-2xx codes and for a 2xx with no body, so an empty
                // 204 ends up as errorResult(204, ""). The message comes from the error body's
                // meta via handleErrorMessage and defaults to an empty string when any link in
                // that chain is missing.
                val status = response.code()
                val errorMessage = response.errorBody()?.string()
                    ?.let(::handleErrorMessage)
                    ?.meta
                    ?.message
                    ?: ""

                errorResult(status, errorMessage)
            }
        } catch (e: UnknownHostException) {
            errorResult(500, "Tidak ada koneksi internet")
        } catch (error: JsonSyntaxException) {
            errorResult(500, context.getString(R.string.error_sww))
        } catch (throwable: Exception) {
            // Falls back to toString() when the exception has no message, so the text is never
            // null.
            errorResult(500, throwable.message ?: throwable.toString())
        }
    }

    suspend fun loadPaymentItems(
        query: String?,
        page: Int
    ): ApiResult<ApiResponse<GetListPromoResponse>> {
        val block = GetListPromoCoroutine(this, page, query, 10)
        return withContext(Dispatchers.IO) { block.invoke() }
    }
}
