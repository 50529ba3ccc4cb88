/*
 * Declares the lender backend endpoints as a Retrofit interface. It covers statements and report
 * downloads, p2p portfolio pages and loan detail, funding calls, promos and return simulation,
 * login and registration with OTP and OCR uploads, and the data-completion forms. It also covers
 * RDL account registration, with BCA-specific sections, and marketplace listings. Retrofit turns
 * each annotated method into a request relative to the configured base URL, and the converter
 * reads the reply into a BaseResponse around the declared payload. No state lives here. Several
 * resources are read by GET and written by POST on one path with the same model type, and a few
 * paths are bound twice with different payload types.
 */
package id.melsano.api

import id.melsano.model.response.AppStateResponse
import id.melsano.model.response.BankAccount
import id.melsano.model.response.BankAccountResponse
import id.melsano.model.response.BankVerificationStatus
import id.melsano.model.response.CalculateSimulationResponse
import id.melsano.model.response.CheckFundingResponse
import id.melsano.model.response.CheckTaxResponse
import id.melsano.model.response.DetailPortfolioBorrower
import id.melsano.model.response.DetailPortfolioLoan
import id.melsano.model.response.DetailPortfolioRepaymentScheme
import id.melsano.model.response.DetailTransactionHistory
import id.melsano.model.response.DocumentModel
import id.melsano.model.response.DocumentOcrResponse
import id.melsano.model.response.FaqModel
import id.melsano.model.response.FundingHistoryResponse
import id.melsano.model.response.FundingResponse
import id.melsano.model.response.GeneralCountryResponse
import id.melsano.model.response.GetFaqResponse
import id.melsano.model.response.GetListPromoResponse
import id.melsano.model.response.GetRdlRegistrationAttemptResponse
import id.melsano.model.response.HistoryRepaymentResponse
import id.melsano.model.response.HistoryTransactionResponse
import id.melsano.model.response.HistoryWithdrawResponse
import id.melsano.model.response.MelsanoInvalidResponse
import id.melsano.model.response.LateRepaymentResponse
import id.melsano.model.response.LenderDocumentResponse
import id.melsano.model.response.LoanHistory
import id.melsano.model.response.LsfProjectionResponse
import id.melsano.model.response.MarketplaceDetailResponse
import id.melsano.model.response.MarketplaceLoanResponse
import id.melsano.model.response.NearestMaturityResponse
import id.melsano.model.response.OccupationTier3Model
import id.melsano.model.response.OngoingRepaymentResponse
import id.melsano.model.response.OssFileResponse
import id.melsano.model.response.PrivyInvalidResponse
import id.melsano.model.response.ProfileResponse
import id.melsano.model.response.ProfitRepaidResponse
import id.melsano.model.response.QuestionModel
import id.melsano.model.response.RdlBcaFinancialInformation
import id.melsano.model.response.RdlBcaOccupationInformation
import id.melsano.model.response.RdlBcaPersonalInformation
import id.melsano.model.response.RdlInformationResponse
import id.melsano.model.response.RegisterPreferenceRequest
import id.melsano.model.response.RegisterRdlResponse
import id.melsano.model.response.RegistrationStatusBca
import id.melsano.model.response.SbnModel
import id.melsano.model.response.SbnPrefillDataResponse
import id.melsano.model.response.StatementResponse
import id.melsano.model.response.SummaryResponse
import id.melsano.model.response.TkbResponse
import id.melsano.model.response.UserBalanceResponse
import id.melsano.model.response.VaModel
import id.melsano.model.response.VerifyOtpRdlResponse
import id.melsano.model.response.WithdrawRdlBcaResponse

import java.util.ArrayList
import java.util.HashMap

import app.payment.PromoData
import app.payment.AddressForm
import app.payment.BankInfoModel
import app.payment.InvestmentBackgroundModel
import app.payment.PersonalDocumentModel
import app.payment.PersonalProfile

import app.network.FundingRequest
import app.network.WithdrawRdlBcaRequest
import app.network.GenerateKeyRequest
import app.network.RegisterRdlRequest

import app.model.OccupationModel

import common.BaseApiService
import common.BaseResponse
import o.BulkSimulationRequest
import common.ReportRequest
import o.PortfolioReportRequest
import o.RetryOtpRdlRequest
import o.UnregisterRdlRequest
import o.SummaryRdlBcaRequest
import o.SavePhoneRequest
import common.LoginNhRequest
import common.RegistrationLenderRequest
import common.TaxRequest
import common.BeneficialOwnerNotifRequest
import common.Base64UploadRequest
import common.OcrRequest
import common.ManualTopUpRequest
import common.ValidateFundingRequest
import common.VerifyAccountRequest
import common.VerifyOtpRequest
import common.FundingProcessRequest
import common.BankInquiryRequest
import common.RdlResponse
import common.VerificationRequest
import common.MasterOption
import common.DropdownItem
import common.RdlAccountType


import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit service for the lender backend. Every method is a suspend function. Paths have no leading slash, so they resolve against the base URL's
 * path; a leading slash would resolve against the host root instead. Each call returns Response,
 * so an HTTP error status does not throw: callers must check isSuccessful and read errorBody
 * themselves.
 */
interface NewHopeApiService : BaseApiService {

    @GET("frontoffice/lender/statement")
    suspend fun getPortfolioStatement(): Response<BaseResponse<StatementResponse>>

    @GET("frontoffice/lender/funding/balance")
    suspend fun getBalanceUser(): Response<BaseResponse<UserBalanceResponse>>

    @GET("frontoffice/lender/tax/funding")
    suspend fun checkTaxLender(): Response<BaseResponse<CheckTaxResponse>>

    /**
     * Same path as checkTaxLender above. That GET returns CheckTaxResponse, while this POST sends
     * a TaxRequest and returns an untyped payload.
     */
    @POST("frontoffice/lender/tax/funding")
    suspend fun getTaxLender(@Body request: TaxRequest?): Response<BaseResponse<Any>>

    /**
     * Shares its path with getPortfolioStatement. The GET there returns a StatementResponse, while
     * this POST sends a ReportRequest body.
     */
    @POST("frontoffice/lender/statement")
    suspend fun downloadReportHistoryTransaction(@Body request: ReportRequest?): Response<BaseResponse<Any>>

    @POST("frontoffice/lender/portfolio")
    suspend fun downloadReportPortfolio(@Body request: PortfolioReportRequest?): Response<BaseResponse<Any>>

    /**
     * Both path values are required, and a null source makes Retrofit throw
     * IllegalArgumentException. The source is URL-encoded into one segment, so 'a/b' becomes
     * a%2Fb.
     */
    @GET("frontoffice/lender/statement/{transactionSource}/{transactionId}")
    suspend fun getDetailHistoryTransaction(@Path("transactionSource") source: String?, @Path("transactionId") id: Int): Response<BaseResponse<DetailTransactionHistory>>

    /**
     * The four detail calls below share the {loanType}/{loanId} pair and differ only in the fixed
     * segment before it. A caller passes the same type and id to each.
     */
    @GET("frontoffice/lender/portfolio/p2p/detail/loan/{loanType}/{loanId}")
    suspend fun getDetailPortfolioLoan(@Path("loanType") type: String?, @Path("loanId") id: Int): Response<BaseResponse<DetailPortfolioLoan>>

    @GET("frontoffice/lender/portfolio/p2p/detail/repayment-scheme/{loanType}/{loanId}")
    suspend fun getDetailPortfolioRepaymentScheme(@Path("loanType") type: String?, @Path("loanId") id: Int): Response<BaseResponse<DetailPortfolioRepaymentScheme>>

    @GET("frontoffice/lender/portfolio/p2p/detail/borrower/{loanType}/{loanId}")
    suspend fun getDetailPortfolioBorrower(@Path("loanType") type: String?, @Path("loanId") id: Int): Response<BaseResponse<DetailPortfolioBorrower>>

    /**
     * The body is parsed as LoanHistory, the declared type. Changing that type changes how the
     * server reply is read, whatever the path is called.
     */
    @GET("frontoffice/lender/portfolio/p2p/detail/borrower-performance/{loanType}/{loanId}")
    suspend fun getDetailPortfolioPerformance(@Path("loanType") type: String?, @Path("loanId") id: Int): Response<BaseResponse<LoanHistory>>

    /**
     * fundingCih returns FundingResponse directly. In the RDL pair below, only fundingVerifyRdl
     * returns FundingResponse; fundingRdl returns RdlResponse.
     */
    @POST("frontoffice/lender/funding/cih")
    suspend fun fundingCih(@Body request: FundingRequest?): Response<BaseResponse<FundingResponse>>

    @POST("frontoffice/lender/funding/generate-key")
    suspend fun getKeyFunding(@Body request: GenerateKeyRequest?): Response<BaseResponse<Any>>

    /**
     * fundingRdlBca is bound to this same path with FundingResponse as its payload. The same
     * server reply is parsed as RdlResponse here and as FundingResponse there.
     */
    @POST("frontoffice/lender/rekening-dana-lender/transaction/funding")
    suspend fun fundingRdl(@Body request: FundingRequest?): Response<BaseResponse<RdlResponse>>

    @POST("frontoffice/lender/rekening-dana-lender/transaction/funding-verification")
    suspend fun fundingVerifyRdl(@Body request: VerificationRequest?): Response<BaseResponse<FundingResponse>>

    @GET("frontoffice/lender/document")
    suspend fun getLenderDocument(): Response<BaseResponse<LenderDocumentResponse>>

    /**
     * Both query values are nullable and each null is dropped. Calling with (null, null) requests
     * the bare path with no query string.
     */
    @GET("frontoffice/lender/portfolio/p2p/funding-history")
    suspend fun getFundingHistory(@Query("page") num: Int?, @Query("category") category: String?): Response<BaseResponse<FundingHistoryResponse>>

    @GET("frontoffice/lender/portfolio/p2p/nearest-maturity")
    suspend fun getNearestMaturity(@Query("page") num: Int?): Response<BaseResponse<NearestMaturityResponse>>

    /**
     * Retrofit adds headers named CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT with the value
     * 60, splitting each string at its first colon. requestSendPmp uses the same names with 120.
     */
    @GET("frontoffice/lender/portfolio/p2p/withdrawal")
    @Headers("CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60")
    suspend fun getWithdrawal(@Query("page") num: Int?): Response<BaseResponse<HistoryWithdrawResponse>>

    @GET("frontoffice/lender/portfolio/p2p/late-repayment")
    @Headers("CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60")
    suspend fun getLateRepayment(@Query("page") num: Int?): Response<BaseResponse<LateRepaymentResponse>>

    @GET("frontoffice/lender/portfolio/p2p/profit-repaid")
    @Headers("CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60")
    suspend fun getProfitRepaid(@Query("page") num: Int?): Response<BaseResponse<ProfitRepaidResponse>>

    @GET("frontoffice/lender/faq")
    suspend fun getFaq(): Response<BaseResponse<GetFaqResponse>>

    /**
     * For a given type, getFaqByType and getFaqByCategory request the identical URL. Only the
     * declared payload differs: a List of QuestionModel here, a FaqModel below. The reply's shape
     * decides which one parses.
     */
    @GET("frontoffice/lender/faq/{type}")
    suspend fun getFaqByType(@Path("type") type: String?): Response<BaseResponse<List<QuestionModel>>>

    @GET("frontoffice/lender/faq/{type}")
    suspend fun getFaqByCategory(@Path("type") type: String?): Response<BaseResponse<FaqModel>>

    /**
     * page and size are non-null and always sent, while a null keyword is dropped. For example,
     * (1, null, 10) gives frontoffice/lender/promos?page=1&size=10.
     */
    @GET("frontoffice/lender/promos")
    suspend fun getListPromo(@Query("page") page: Int, @Query("keyword") keyword: String?, @Query("size") size: Int): Response<BaseResponse<GetListPromoResponse>>

    /**
     * This is a GET with both values in the query, and the amount goes under the name funding. For
     * example, ('ABC', 500000) gives promo/detail?code=ABC&funding=500000.
     */
    @GET("frontoffice/lender/promo/detail")
    suspend fun applyPromo(@Query("code") code: String?, @Query("funding") amount: Long): Response<BaseResponse<PromoData>>

    @POST("frontoffice/lender/tools/bulk-simulation-calculator")
    suspend fun bulkCalculateSimulation(@Body request: BulkSimulationRequest?): Response<BaseResponse<ArrayList<CalculateSimulationResponse>>>

    /**
     * All four inputs are non-null and always appear in the query. investmentAmount is a Long,
     * while loanRate and loanTenor are Ints, so only whole numbers can be sent for the rate.
     */
    @GET("frontoffice/lender/tools/simulation-calculator")
    suspend fun calculateSimulation(@Query("paymentType") paymentType: Int, @Query("investmentAmount") investmentAmount: Long, @Query("loanRate") loanRate: Int, @Query("loanTenor") loanTenor: Int): Response<BaseResponse<CalculateSimulationResponse>>

    @GET("support/app-state")
    suspend fun getAppState(): Response<BaseResponse<AppStateResponse>>

    @GET("frontoffice/lender/sbn/marketplace")
    suspend fun getListSbn(): Response<BaseResponse<List<SbnModel>>>

    @GET("landing-page/statistics")
    suspend fun getTkb(): Response<BaseResponse<TkbResponse>>

    /**
     * The reply carries a ProfileResponse. getProfileStatus, registrationLender, verifyOtp,
     * registerUserPreference, savePhoneNumber and uploadPersonalDocument return the same type, so
     * one model describes the user after each of those calls.
     */
    @POST("auth/login/frontoffice")
    suspend fun login(@Body request: LoginNhRequest?): Response<BaseResponse<ProfileResponse>>

    @POST("auth/fingerprint")
    suspend fun setFingerprint(): Response<BaseResponse<Any>>

    /**
     * The version prefix sits inside the relative path. Because there is no leading slash, the
     * base URL's path is still prepended.
     */
    @GET("v1.1/profile/me")
    suspend fun getProfileStatus(): Response<BaseResponse<ProfileResponse>>

    @GET("support/country")
    suspend fun generalCountry(@Query("id") countryId: String?): Response<BaseResponse<List<GeneralCountryResponse>>>

    @GET("v3.0/frontoffice/lender/individu/data-completion/summary")
    suspend fun getSummary(): Response<BaseResponse<SummaryResponse>>

    /**
     * POSTs to the same path that getSummary reads. It sends no body or parameters, so Retrofit
     * issues it with an empty request body.
     */
    @POST("v3.0/frontoffice/lender/individu/data-completion/summary")
    suspend fun submitSummary(): Response<BaseResponse<Any>>

    /**
     * Writes under v3.4, while getPersonalDocument reads the same resource under v3.0. Both use
     * PersonalDocumentModel, and the reply here is a ProfileResponse.
     */
    @POST("v3.4/frontoffice/lender/individu/data-completion/personal-document")
    suspend fun uploadPersonalDocument(@Body request: PersonalDocumentModel?): Response<BaseResponse<ProfileResponse>>

    /**
     * The NPWP and KTP OCR uploads take the same OcrRequest type and return DocumentOcrResponse.
     * They differ only in path and version prefix.
     */
    @POST("v1.0/frontoffice/lender/tools/mobile-registration-npwp-ocr")
    suspend fun uploadNpwpOcr(@Body request: OcrRequest?): Response<BaseResponse<DocumentOcrResponse>>

    @POST("v1.1/frontoffice/lender/tools/mobile-registration-ktp-ocr")
    suspend fun uploadKtpOcr(@Body request: OcrRequest?): Response<BaseResponse<DocumentOcrResponse>>

    @POST("support/storage-base64")
    suspend fun uploadBase64(@Body request: Base64UploadRequest?): Response<BaseResponse<OssFileResponse>>

    @POST("subscription/beneficial-owner-notif")
    suspend fun subscribeBeneficialOwnerNotif(@Body request: BeneficialOwnerNotifRequest?): Response<BaseResponse<Any>>

    @POST("v3.1/auth/registration/lender")
    suspend fun registrationLender(@Body request: RegistrationLenderRequest?): Response<BaseResponse<ProfileResponse>>

    /**
     * resendOtp and resendEmailOtp take no body, so Retrofit sends each POST with an empty request
     * body.
     */
    @POST("v3.0/auth/registration/lender/resend-otp")
    suspend fun resendOtp(): Response<BaseResponse<Any>>

    @POST("v3.1/auth/registration/lender/resend-email-otp")
    suspend fun resendEmailOtp(): Response<BaseResponse<Any>>

    @POST("v3.1/auth/registration/lender/verify-email-otp")
    suspend fun verifyEmailOtp(@Body request: VerifyOtpRequest?): Response<BaseResponse<Any>>

    @POST("v3.0/auth/registration/lender/verify-otp")
    suspend fun verifyOtp(@Body request: VerifyOtpRequest?): Response<BaseResponse<ProfileResponse>>

    @POST("v3.0/auth/registration/lender/user-preference")
    suspend fun registerUserPreference(@Body request: RegisterPreferenceRequest?): Response<BaseResponse<ProfileResponse>>

    /**
     * addendumVersion becomes a path segment. A null value throws IllegalArgumentException, and
     * any '/' in it is percent-encoded.
     */
    @POST("frontoffice/lender/viewAddendum/{addendumVersion}")
    suspend fun viewAddendum(@Path("addendumVersion") addendumVersion: String?): Response<BaseResponse<Any>>

    /**
     * This call and getPmpUrl both return a bare String payload, each from its own path.
     */
    @GET("frontoffice/lender/magic-link")
    suspend fun getPmpMagicLink(): Response<BaseResponse<String>>

    @POST("v3.0/auth/registration/lender/save-phonenumber")
    suspend fun savePhoneNumber(@Body request: SavePhoneRequest?): Response<BaseResponse<ProfileResponse>>

    @GET("frontoffice/lender/envelope-id")
    suspend fun getPmpUrl(): Response<BaseResponse<String>>

    /**
     * slug selects the list and is inserted as a single URL-encoded segment. getListBank returns
     * the same DropdownItem type from its own path.
     */
    @GET("support/global-param/{slug}")
    suspend fun getListDropdown(@Path("slug") slug: String?): Response<BaseResponse<List<DropdownItem>>>

    @GET("frontoffice/lender/sbn/occupations")
    suspend fun getJobs(): Response<BaseResponse<List<MasterOption>>>

    @GET("frontoffice/lender/sbn/investor-data")
    suspend fun getPrefillSbnData(): Response<BaseResponse<SbnPrefillDataResponse>>

    @POST("partners/kyc/bank-inquiry")
    suspend fun getBankAccountName(@Body request: BankInquiryRequest?): Response<BaseResponse<BankAccountResponse>>

    /**
     * Retrofit throws IllegalArgumentException for a null map and for any null key or value inside
     * it. Each value is sent via toString, so mapOf("page" to 1) adds page=1. Parameter order
     * follows the HashMap's iteration order.
     */
    @GET("v1.0/frontoffice/marketplace/listing/available")
    suspend fun getAvailableMarketplace(@QueryMap map: HashMap<String, Any>?): Response<BaseResponse<MarketplaceLoanResponse>>

    @GET("v1.1/frontoffice/marketplace/detail/{detailId}")
    suspend fun getMarketplaceDetail(@Path("detailId") detailId: String?): Response<BaseResponse<MarketplaceDetailResponse>>

    /**
     * investmentAmount is an Int here, unlike the Long amounts in applyPromo and
     * calculateSimulation, so it cannot exceed 2,147,483,647.
     */
    @GET("frontoffice/lender/service-fee/projection")
    suspend fun getLsfProjection(@Query("loanId") loanId: Int, @Query("loanType") loanType: String?, @Query("investmentAmount") investmentAmount: Int): Response<BaseResponse<LsfProjectionResponse>>

    @POST("frontoffice/lender/rekening-dana-lender/transaction/funding")
    suspend fun fundingRdlBca(@Body request: FundingRequest?): Response<BaseResponse<FundingResponse>>

    /**
     * startDate, endDate, transactionSource and rdlSources are dropped when null, but page is
     * always sent. With page 0 and every other value null, the query carries only page=0.
     */
    @GET("frontoffice/lender/statement/list")
    suspend fun getHistoryTransaction(@Query("startDate") startDate: String?, @Query("endDate") endDate: String?, @Query("transactionSource") transactionSource: String?, @Query("page") page: Int, @Query("rdlSources") rdlSources: Int?): Response<BaseResponse<HistoryTransactionResponse>>

    @GET("frontoffice/lender/rekening-dana-lender/bca/registration/status")
    suspend fun getRegistrationStatusBca(): Response<BaseResponse<RegistrationStatusBca>>

    /**
     * bankId is nullable here and omitted when null. getListSavingType and getInquiryBalanceRdl
     * require it as a non-null Int.
     */
    @GET("frontoffice/lender/rekening-dana-lender/account/registration-attempt")
    suspend fun getRdlRegistrationAttempt(@Query("bankId") bankId: Int?): Response<BaseResponse<GetRdlRegistrationAttemptResponse>>

    @GET("frontoffice/lender/rekening-dana-lender/account/information")
    suspend fun getRdlAccountInformation(): Response<BaseResponse<List<RdlInformationResponse>>>

    @GET("frontoffice/lender/rekening-dana-lender/account/account-types")
    suspend fun getListSavingType(@Query("bankId") bankId: Int): Response<BaseResponse<List<RdlAccountType>>>

    @POST("frontoffice/lender/rekening-dana-lender/account/registration")
    suspend fun registerRdl(@Body request: RegisterRdlRequest?): Response<BaseResponse<RegisterRdlResponse>>

    /**
     * The inquiry returns an RdlResponse, like fundingRdl. Its follow-up, verifyInquiryBalanceRdl,
     * takes the same VerificationRequest type as fundingVerifyRdl.
     */
    @GET("frontoffice/lender/rekening-dana-lender/account/inquiry-balance")
    suspend fun getInquiryBalanceRdl(@Query("bankId") bankId: Int): Response<BaseResponse<RdlResponse>>

    @POST("frontoffice/lender/rekening-dana-lender/account/inquiry-balance-verify")
    suspend fun verifyInquiryBalanceRdl(@Body request: VerificationRequest?): Response<BaseResponse<VerifyOtpRdlResponse>>

    @POST("frontoffice/lender/rekening-dana-lender/account/verify")
    suspend fun verifyAccountRdl(@Body request: VerifyAccountRequest?): Response<BaseResponse<Any>>

    @POST("frontoffice/lender/rekening-dana-lender/general/retry-otp")
    suspend fun retryOtpRdl(@Body request: RetryOtpRdlRequest?): Response<BaseResponse<Any>>

    /**
     * Carries the same header names as the portfolio page calls, but with the value 120 instead of
     * 60.
     */
    @POST("frontoffice/lender/send-pmp")
    @Headers("CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120")
    suspend fun requestSendPmp(): Response<BaseResponse<Any>>

    @POST("frontoffice/lender/rekening-dana-lender/account/unregister")
    suspend fun unregisterRdl(@Body request: UnregisterRdlRequest?): Response<BaseResponse<Any>>

    @GET("frontoffice/bank/verification")
    suspend fun getBankVerificationStatus(): Response<BaseResponse<BankVerificationStatus>>

    /**
     * page and size are always sent. A null query drops only the query parameter.
     */
    @GET("support/postal-area")
    suspend fun getAreaByQuery(@Query("query") query: String?, @Query("page") page: Int, @Query("size") size: Int): Response<BaseResponse<List<AddressForm>>>

    @GET("v3.0/frontoffice/lender/individu/data-completion/personal-document")
    suspend fun getPersonalDocument(): Response<BaseResponse<PersonalDocumentModel>>

    @GET("v3.0/frontoffice/lender/individu/data-completion/personal-profile")
    suspend fun getPersonalProfile(): Response<BaseResponse<PersonalProfile>>

    /**
     * Writes under v3.2, while getPersonalProfile reads under v3.0. Both use PersonalProfile, so a
     * loaded value can be edited and sent back.
     */
    @POST("v3.2/frontoffice/lender/individu/data-completion/personal-profile")
    suspend fun submitPersonalProfile(@Body request: PersonalProfile?): Response<BaseResponse<Any>>

    @GET("frontoffice/lender/rekening-dana-lender/bca/master/marital-status")
    suspend fun getRdlBcaMaritalStatus(): Response<BaseResponse<List<MasterOption>>>

    /**
     * The personal, financial and occupation sections of the BCA registration each use one path.
     * GET and POST on that path carry the same model type.
     */
    @POST("frontoffice/lender/rekening-dana-lender/bca/registration/personal-information")
    suspend fun setRdlBcaPersonalInformation(@Body request: RdlBcaPersonalInformation?): Response<BaseResponse<Any>>

    @GET("frontoffice/lender/rekening-dana-lender/bca/registration/personal-information")
    suspend fun getRdlBcaPersonalInformation(): Response<BaseResponse<RdlBcaPersonalInformation>>

    @GET("frontoffice/lender/rekening-dana-lender/bca/registration/financial-information")
    suspend fun getRdlBcaFinancialInformation(): Response<BaseResponse<RdlBcaFinancialInformation>>

    @POST("frontoffice/lender/rekening-dana-lender/bca/registration/financial-information")
    suspend fun setRdlBcaFinancialInformation(@Body request: RdlBcaFinancialInformation?): Response<BaseResponse<Any>>

    @GET("frontoffice/lender/rekening-dana-lender/bca/master/income-level")
    suspend fun getRdlBcaIncomeLevel(): Response<BaseResponse<List<MasterOption>>>

    @GET("frontoffice/lender/rekening-dana-lender/bca/registration/occupation-information")
    suspend fun getRdlBcaOccupationInformation(): Response<BaseResponse<RdlBcaOccupationInformation>>

    @POST("frontoffice/lender/rekening-dana-lender/bca/registration/occupation-information")
    suspend fun setRdlBcaOccupationInformation(@Body request: RdlBcaOccupationInformation?): Response<BaseResponse<Any>>

    @GET("frontoffice/lender/rekening-dana-lender/bca/master/occupation/tier1")
    suspend fun getOccupationTier1(): Response<BaseResponse<List<OccupationModel>>>

    /**
     * The path parameter is named tier1Code, and tier3 below takes tier2Code, so each tier is
     * requested with a code from the level above. A null code throws IllegalArgumentException in
     * Retrofit.
     */
    @GET("frontoffice/lender/rekening-dana-lender/bca/master/occupation/tier2/{tier1Code}")
    suspend fun getOccupationTier2(@Path("tier1Code") tier1Code: String?): Response<BaseResponse<List<OccupationModel>>>

    /**
     * Unlike tiers 1 and 2, which return OccupationModel, this level returns OccupationTier3Model.
     */
    @GET("frontoffice/lender/rekening-dana-lender/bca/master/occupation/tier3/{tier2Code}")
    suspend fun getOccupationTier3(@Path("tier2Code") tier2Code: String?): Response<BaseResponse<List<OccupationTier3Model>>>

    /**
     * Sends a BankAccount model as the body. setRdlBcaSummaryData below posts a
     * SummaryRdlBcaRequest to the submit path.
     */
    @POST("frontoffice/lender/rekening-dana-lender/bca/registration/account-verification")
    suspend fun setRdlBcaAccountVerification(@Body request: BankAccount?): Response<BaseResponse<Any>>

    @POST("frontoffice/lender/rekening-dana-lender/bca/registration/submit")
    suspend fun setRdlBcaSummaryData(@Body request: SummaryRdlBcaRequest?): Response<BaseResponse<Any>>

    @GET("v3.0/frontoffice/lender/melsano-checking")
    suspend fun getMelsanoInvalidReason(): Response<BaseResponse<MelsanoInvalidResponse>>

    @POST("v3.0/frontoffice/lender/melsano-checking")
    suspend fun submitMelsanoForm(@Body request: List<DocumentModel>?): Response<BaseResponse<Any>>

    @GET("v3.0/frontoffice/lender/individu/data-completion/bank-info")
    suspend fun getBankInfo(): Response<BaseResponse<BankInfoModel>>

    @GET("v3.0/frontoffice/lender/individu/data-completion/investment-background")
    suspend fun getInvestmentBackground(): Response<BaseResponse<InvestmentBackgroundModel>>

    @POST("v3.0/frontoffice/lender/individu/data-completion/investment-background")
    suspend fun submitInvestmentBackground(@Body request: InvestmentBackgroundModel?): Response<BaseResponse<Any>>

    /**
     * Writes under v3.1, while getBankInfo reads the same resource under v3.0. Both use
     * BankInfoModel.
     */
    @POST("v3.1/frontoffice/lender/individu/data-completion/bank-info")
    suspend fun submitBankInfo(@Body request: BankInfoModel?): Response<BaseResponse<Any>>

    @GET("master-data/bank-list")
    suspend fun getListBank(): Response<BaseResponse<List<DropdownItem>>>

    @GET("frontoffice/lender/virtualaccounts")
    suspend fun getListVa(): Response<BaseResponse<List<VaModel>>>

    @POST("frontoffice/lender/funding/validate")
    suspend fun validateFunding(@Body request: ValidateFundingRequest?): Response<BaseResponse<Any>>

    @POST("frontoffice/lender/manual-topup")
    suspend fun uploadManualTopUp(@Body request: ManualTopUpRequest?): Response<BaseResponse<Any>>

    /**
     * Although its name starts with get, this is a POST that carries a FundingProcessRequest body
     * and returns CheckFundingResponse.
     */
    @POST("frontoffice/lender/funding/funding-process")
    suspend fun getStatusFunding(@Body request: FundingProcessRequest?): Response<BaseResponse<CheckFundingResponse>>

    @GET("v3.0/frontoffice/lender/update-civil-registry")
    suspend fun getPrivyInvalidReason(): Response<BaseResponse<PrivyInvalidResponse>>

    /**
     * Sends back the same PrivyInvalidResponse type that getPrivyInvalidReason reads from this
     * path.
     */
    @POST("v3.0/frontoffice/lender/update-civil-registry")
    suspend fun submitPrivyForm(@Body request: PrivyInvalidResponse?): Response<BaseResponse<Any>>

    /**
     * page is a non-null Int and is always sent, whereas getAvailableMarketplace takes its filters
     * as a QueryMap.
     */
    @GET("v1.0/frontoffice/marketplace/listing/fulfilled")
    suspend fun getFundedMarketplace(@Query("page") page: Int): Response<BaseResponse<MarketplaceLoanResponse>>

    /**
     * The paid-loan and ongoing-loan calls append a fixed segment after detailId. Like
     * getMarketplaceDetail, both need a non-null detailId.
     */
    @GET("v1.0/frontoffice/marketplace/detail/{detailId}/paid-loan")
    suspend fun getHistoryRepayment(@Path("detailId") detailId: String?): Response<BaseResponse<HistoryRepaymentResponse>>

    @GET("v1.0/frontoffice/marketplace/detail/{detailId}/ongoing-loan")
    suspend fun getOngoingRepayment(@Path("detailId") detailId: String?): Response<BaseResponse<OngoingRepaymentResponse>>

    /**
     * Shares its path with the GET below. That GET passes only withdrawalAmount as a Long query
     * value and returns WithdrawRdlBcaResponse, while this POST sends a WithdrawRdlBcaRequest
     * body.
     */
    @POST("frontoffice/lender/rekening-dana-lender/bca/withdrawal")
    suspend fun withdrawRdlBca(@Body request: WithdrawRdlBcaRequest?): Response<BaseResponse<Any>>

    @GET("frontoffice/lender/rekening-dana-lender/bca/withdrawal")
    suspend fun getWithdrawalRdlBca(@Query("withdrawalAmount") amount: Long): Response<BaseResponse<WithdrawRdlBcaResponse>>
}
