package id.melsano.api;

import id.melsano.model.response.AppStateResponse;
import id.melsano.model.response.BankAccount;
import id.melsano.model.response.BankAccountResponse;
import id.melsano.model.response.BankVerificationStatus;
import id.melsano.model.response.CalculateSimulationResponse;
import id.melsano.model.response.CheckFundingResponse;
import id.melsano.model.response.CheckTaxResponse;
import id.melsano.model.response.DetailPortfolioBorrower;
import id.melsano.model.response.DetailPortfolioLoan;
import id.melsano.model.response.DetailPortfolioRepaymentScheme;
import id.melsano.model.response.DetailTransactionHistory;
import id.melsano.model.response.DocumentModel;
import id.melsano.model.response.DocumentOcrResponse;
import id.melsano.model.response.FaqModel;
import id.melsano.model.response.FundingHistoryResponse;
import id.melsano.model.response.FundingResponse;
import id.melsano.model.response.GeneralCountryResponse;
import id.melsano.model.response.GetFaqResponse;
import id.melsano.model.response.GetListPromoResponse;
import id.melsano.model.response.GetRdlRegistrationAttemptResponse;
import id.melsano.model.response.HistoryRepaymentResponse;
import id.melsano.model.response.HistoryTransactionResponse;
import id.melsano.model.response.HistoryWithdrawResponse;
import id.melsano.model.response.MelsanoInvalidResponse;
import id.melsano.model.response.LateRepaymentResponse;
import id.melsano.model.response.LenderDocumentResponse;
import id.melsano.model.response.LoanHistory;
import id.melsano.model.response.LsfProjectionResponse;
import id.melsano.model.response.MarketplaceDetailResponse;
import id.melsano.model.response.MarketplaceLoanResponse;
import id.melsano.model.response.NearestMaturityResponse;
import id.melsano.model.response.OccupationTier3Model;
import id.melsano.model.response.OngoingRepaymentResponse;
import id.melsano.model.response.OssFileResponse;
import id.melsano.model.response.PrivyInvalidResponse;
import id.melsano.model.response.ProfileResponse;
import id.melsano.model.response.ProfitRepaidResponse;
import id.melsano.model.response.QuestionModel;
import id.melsano.model.response.RdlBcaFinancialInformation;
import id.melsano.model.response.RdlBcaOccupationInformation;
import id.melsano.model.response.RdlBcaPersonalInformation;
import id.melsano.model.response.RdlInformationResponse;
import id.melsano.model.response.RegisterPreferenceRequest;
import id.melsano.model.response.RegisterRdlResponse;
import id.melsano.model.response.RegistrationStatusBca;
import id.melsano.model.response.SbnModel;
import id.melsano.model.response.SbnPrefillDataResponse;
import id.melsano.model.response.StatementResponse;
import id.melsano.model.response.SummaryResponse;
import id.melsano.model.response.TkbResponse;
import id.melsano.model.response.UserBalanceResponse;
import id.melsano.model.response.VaModel;
import id.melsano.model.response.VerifyOtpRdlResponse;
import id.melsano.model.response.WithdrawRdlBcaResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.payment.PromoData;
import app.payment.AddressForm;
import app.payment.BankInfoModel;
import app.payment.InvestmentBackgroundModel;
import app.payment.PersonalDocumentModel;
import app.payment.PersonalProfile;

import app.network.FundingRequest;
import app.network.WithdrawRdlBcaRequest;
import app.network.GenerateKeyRequest;
import app.network.RegisterRdlRequest;

import master.OccupationModel;

import common.BaseApiService;
import o.BulkSimulationRequest;
import common.ReportRequest;
import o.PortfolioReportRequest;
import o.RetryOtpRdlRequest;
import o.UnregisterRdlRequest;
import o.SummaryRdlBcaRequest;
import o.SavePhoneRequest;
import common.LoginNhRequest;
import common.RegistrationLenderRequest;
import common.TaxRequest;
import common.BeneficialOwnerNotifRequest;
import common.Base64UploadRequest;
import common.OcrRequest;
import common.ManualTopUpRequest;
import common.ValidateFundingRequest;
import common.VerifyAccountRequest;
import common.VerifyOtpRequest;
import common.FundingProcessRequest;
import common.BankInquiryRequest;
import common.RdlResponse;
import common.VerificationRequest;
import common.ApiResult;
import common.MasterOption;
import common.DropdownItem;
import common.RdlAccountType;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the lender backend. Every method takes a Continuation as its last
 * parameter, so Kotlin callers use it as a suspend function and the Object return is handled by
 * the coroutine machinery. Paths have no leading slash, so they resolve against the base URL's
 * path; a leading slash would resolve against the host root instead. Each call returns Response,
 * so an HTTP error status does not throw: callers must check isSuccessful and read errorBody
 * themselves.
 */
public interface NewHopeApiService extends BaseApiService {

    /**
     * downloadReportHistoryTransaction POSTs to this same path with a ReportRequest; the HTTP
     * method alone selects which of the two is hit.
     */
    @GET("frontoffice/lender/statement")
    Object getPortfolioStatement(Continuation<? super Response<ApiResult<StatementResponse>>> $completion);

    @GET("frontoffice/lender/funding/balance")
    Object getBalanceUser(Continuation<? super Response<ApiResult<UserBalanceResponse>>> $completion);

    @GET("frontoffice/lender/tax/funding")
    Object checkTaxLender(Continuation<? super Response<ApiResult<CheckTaxResponse>>> $completion);

    /**
     * Despite the get prefix this is a POST that sends a TaxRequest body to the same path
     * checkTaxLender reads.
     */
    @POST("frontoffice/lender/tax/funding")
    Object getTaxLender(@Body TaxRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @POST("frontoffice/lender/statement")
    Object downloadReportHistoryTransaction(@Body ReportRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @POST("frontoffice/lender/portfolio")
    Object downloadReportPortfolio(@Body PortfolioReportRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    /**
     * Path values are URL-encoded, so a slash inside source arrives as an encoded character rather
     * than as a new segment. A null source makes Retrofit throw before any request is sent.
     */
    @GET("frontoffice/lender/statement/{transactionSource}/{transactionId}")
    Object getDetailHistoryTransaction(@Path("transactionSource") String source, @Path("transactionId") int id, Continuation<? super Response<ApiResult<DetailTransactionHistory>>> $completion);

    /**
     * The four detail calls below take the same loanType and loanId pair and differ only in the
     * path section before them.
     */
    @GET("frontoffice/lender/portfolio/p2p/detail/loan/{loanType}/{loanId}")
    Object getDetailPortfolioLoan(@Path("loanType") String type, @Path("loanId") int id, Continuation<? super Response<ApiResult<DetailPortfolioLoan>>> $completion);

    @GET("frontoffice/lender/portfolio/p2p/detail/repayment-scheme/{loanType}/{loanId}")
    Object getDetailPortfolioRepaymentScheme(@Path("loanType") String type, @Path("loanId") int id, Continuation<? super Response<ApiResult<DetailPortfolioRepaymentScheme>>> $completion);

    @GET("frontoffice/lender/portfolio/p2p/detail/borrower/{loanType}/{loanId}")
    Object getDetailPortfolioBorrower(@Path("loanType") String type, @Path("loanId") int id, Continuation<? super Response<ApiResult<DetailPortfolioBorrower>>> $completion);

    @GET("frontoffice/lender/portfolio/p2p/detail/borrower-performance/{loanType}/{loanId}")
    Object getDetailPortfolioPerformance(@Path("loanType") String type, @Path("loanId") int id, Continuation<? super Response<ApiResult<LoanHistory>>> $completion);

    @POST("frontoffice/lender/funding/cih")
    Object fundingCih(@Body FundingRequest request, Continuation<? super Response<ApiResult<FundingResponse>>> $completion);

    @POST("frontoffice/lender/funding/generate-key")
    Object getKeyFunding(@Body GenerateKeyRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    /**
     * Shares its path with fundingRdlBca. Only the decoded response type differs (RdlResponse
     * here, FundingResponse there), so callers must pick the method whose type matches the body
     * they expect.
     */
    @POST("frontoffice/lender/rekening-dana-lender/transaction/funding")
    Object fundingRdl(@Body FundingRequest request, Continuation<? super Response<ApiResult<RdlResponse>>> $completion);

    /**
     * Takes a VerificationRequest, the same request type used by verifyInquiryBalanceRdl.
     */
    @POST("frontoffice/lender/rekening-dana-lender/transaction/funding-verification")
    Object fundingVerifyRdl(@Body VerificationRequest request, Continuation<? super Response<ApiResult<FundingResponse>>> $completion);

    @GET("frontoffice/lender/document")
    Object getLenderDocument(Continuation<? super Response<ApiResult<LenderDocumentResponse>>> $completion);

    /**
     * page is a boxed Integer and category a String. Passing null omits that query parameter
     * entirely rather than sending an empty value.
     */
    @GET("frontoffice/lender/portfolio/p2p/funding-history")
    Object getFundingHistory(@Query("page") Integer num, @Query("category") String category, Continuation<? super Response<ApiResult<FundingHistoryResponse>>> $completion);

    @GET("frontoffice/lender/portfolio/p2p/nearest-maturity")
    Object getNearestMaturity(@Query("page") Integer num, Continuation<? super Response<ApiResult<NearestMaturityResponse>>> $completion);

    /**
     * The timeouts are sent as ordinary request headers named CONNECT_TIMEOUT, READ_TIMEOUT and
     * WRITE_TIMEOUT, each with the value 60. Retrofit applies no timeout from them itself, so they
     * only change behaviour where the HTTP client reads these headers.
     */
    @GET("frontoffice/lender/portfolio/p2p/withdrawal")
    @Headers({"CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
    Object getWithdrawal(@Query("page") Integer num, Continuation<? super Response<ApiResult<HistoryWithdrawResponse>>> $completion);

    @GET("frontoffice/lender/portfolio/p2p/late-repayment")
    @Headers({"CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
    Object getLateRepayment(@Query("page") Integer num, Continuation<? super Response<ApiResult<LateRepaymentResponse>>> $completion);

    @GET("frontoffice/lender/portfolio/p2p/profit-repaid")
    @Headers({"CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
    Object getProfitRepaid(@Query("page") Integer num, Continuation<? super Response<ApiResult<ProfitRepaidResponse>>> $completion);

    @GET("frontoffice/lender/faq")
    Object getFaq(Continuation<? super Response<ApiResult<GetFaqResponse>>> $completion);

    @GET("frontoffice/lender/faq/{type}")
    Object getFaqByType(@Path("type") String type, Continuation<? super Response<ApiResult<List<QuestionModel>>>> $completion);

    /**
     * Same path as getFaqByType. Only the expected body shape differs: a single FaqModel here
     * instead of a list of QuestionModel. A response decoded with the other method's type fails to
     * convert.
     */
    @GET("frontoffice/lender/faq/{type}")
    Object getFaqByCategory(@Path("type") String type, Continuation<? super Response<ApiResult<FaqModel>>> $completion);

    /**
     * page and size are primitives and are always sent; keyword is omitted when null.
     */
    @GET("frontoffice/lender/promos")
    Object getListPromo(@Query("page") int page, @Query("keyword") String keyword, @Query("size") int size, Continuation<? super Response<ApiResult<GetListPromoResponse>>> $completion);

    /**
     * A GET despite the name. The promo code and funding amount travel as query parameters; amount
     * is a long and is always sent.
     */
    @GET("frontoffice/lender/promo/detail")
    Object applyPromo(@Query("code") String code, @Query("funding") long amount, Continuation<? super Response<ApiResult<PromoData>>> $completion);

    @POST("frontoffice/lender/tools/bulk-simulation-calculator")
    Object bulkCalculateSimulation(@Body BulkSimulationRequest request, Continuation<? super Response<ApiResult<ArrayList<CalculateSimulationResponse>>>> $completion);

    /**
     * All four parameters are primitives, so each is always sent. investmentAmount is a long,
     * while loanRate and loanTenor are ints.
     */
    @GET("frontoffice/lender/tools/simulation-calculator")
    Object calculateSimulation(@Query("paymentType") int paymentType, @Query("investmentAmount") long investmentAmount, @Query("loanRate") int loanRate, @Query("loanTenor") int loanTenor, Continuation<? super Response<ApiResult<CalculateSimulationResponse>>> $completion);

    @GET("support/app-state")
    Object getAppState(Continuation<? super Response<ApiResult<AppStateResponse>>> $completion);

    @GET("frontoffice/lender/sbn/marketplace")
    Object getListSbn(Continuation<? super Response<ApiResult<List<SbnModel>>>> $completion);

    @GET("landing-page/statistics")
    Object getTkb(Continuation<? super Response<ApiResult<TkbResponse>>> $completion);

    @POST("auth/login/frontoffice")
    Object login(@Body LoginNhRequest request, Continuation<? super Response<ApiResult<ProfileResponse>>> $completion);

    @POST("auth/fingerprint")
    Object setFingerprint(Continuation<? super Response<ApiResult<Object>>> $completion);

    @GET("v1.1/profile/me")
    Object getProfileStatus(Continuation<? super Response<ApiResult<ProfileResponse>>> $completion);

    @GET("support/country")
    Object generalCountry(@Query("id") String countryId, Continuation<? super Response<ApiResult<List<GeneralCountryResponse>>>> $completion);

    /**
     * The version prefix is part of the path. Read and write calls for the same data-completion
     * section use different prefixes: summary is v3.0 for both, personal-document is v3.0 to read
     * and v3.4 to write, personal-profile is v3.0 and v3.2, and bank-info is v3.0 and v3.1. Each
     * must be kept exactly as written.
     */
    @GET("v3.0/frontoffice/lender/individu/data-completion/summary")
    Object getSummary(Continuation<? super Response<ApiResult<SummaryResponse>>> $completion);

    @POST("v3.0/frontoffice/lender/individu/data-completion/summary")
    Object submitSummary(Continuation<? super Response<ApiResult<Object>>> $completion);

    @POST("v3.4/frontoffice/lender/individu/data-completion/personal-document")
    Object uploadPersonalDocument(@Body PersonalDocumentModel request, Continuation<? super Response<ApiResult<ProfileResponse>>> $completion);

    @POST("v1.0/frontoffice/lender/tools/mobile-registration-npwp-ocr")
    Object uploadNpwpOcr(@Body OcrRequest request, Continuation<? super Response<ApiResult<DocumentOcrResponse>>> $completion);

    @POST("v1.1/frontoffice/lender/tools/mobile-registration-ktp-ocr")
    Object uploadKtpOcr(@Body OcrRequest request, Continuation<? super Response<ApiResult<DocumentOcrResponse>>> $completion);

    @POST("support/storage-base64")
    Object uploadBase64(@Body Base64UploadRequest request, Continuation<? super Response<ApiResult<OssFileResponse>>> $completion);

    @POST("subscription/beneficial-owner-notif")
    Object subscribeBeneficialOwnerNotif(@Body BeneficialOwnerNotifRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @POST("v3.1/auth/registration/lender")
    Object registrationLender(@Body RegistrationLenderRequest request, Continuation<? super Response<ApiResult<ProfileResponse>>> $completion);

    @POST("v3.0/auth/registration/lender/resend-otp")
    Object resendOtp(Continuation<? super Response<ApiResult<Object>>> $completion);

    @POST("v3.1/auth/registration/lender/resend-email-otp")
    Object resendEmailOtp(Continuation<? super Response<ApiResult<Object>>> $completion);

    @POST("v3.1/auth/registration/lender/verify-email-otp")
    Object verifyEmailOtp(@Body VerifyOtpRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @POST("v3.0/auth/registration/lender/verify-otp")
    Object verifyOtp(@Body VerifyOtpRequest request, Continuation<? super Response<ApiResult<ProfileResponse>>> $completion);

    @POST("v3.0/auth/registration/lender/user-preference")
    Object registerUserPreference(@Body RegisterPreferenceRequest request, Continuation<? super Response<ApiResult<ProfileResponse>>> $completion);

    @POST("frontoffice/lender/viewAddendum/{addendumVersion}")
    Object viewAddendum(@Path("addendumVersion") String addendumVersion, Continuation<? super Response<ApiResult<Object>>> $completion);

    @GET("frontoffice/lender/magic-link")
    Object getPmpMagicLink(Continuation<? super Response<ApiResult<String>>> $completion);

    @POST("v3.0/auth/registration/lender/save-phonenumber")
    Object savePhoneNumber(@Body SavePhoneRequest request, Continuation<? super Response<ApiResult<ProfileResponse>>> $completion);

    @GET("frontoffice/lender/envelope-id")
    Object getPmpUrl(Continuation<? super Response<ApiResult<String>>> $completion);

    /**
     * A null slug makes Retrofit throw. The slug is URL-encoded into a single path segment.
     */
    @GET("support/global-param/{slug}")
    Object getListDropdown(@Path("slug") String slug, Continuation<? super Response<ApiResult<List<DropdownItem>>>> $completion);

    @GET("frontoffice/lender/sbn/occupations")
    Object getJobs(Continuation<? super Response<ApiResult<List<MasterOption>>>> $completion);

    @GET("frontoffice/lender/sbn/investor-data")
    Object getPrefillSbnData(Continuation<? super Response<ApiResult<SbnPrefillDataResponse>>> $completion);

    @POST("partners/kyc/bank-inquiry")
    Object getBankAccountName(@Body BankInquiryRequest request, Continuation<? super Response<ApiResult<BankAccountResponse>>> $completion);

    /**
     * Each map entry becomes a query parameter through its value's toString. Retrofit throws on a
     * null key or value, so leave unused filters out of the map instead of mapping them to null.
     */
    @GET("v1.0/frontoffice/marketplace/listing/available")
    Object getAvailableMarketplace(@QueryMap HashMap<String, Object> map, Continuation<? super Response<ApiResult<MarketplaceLoanResponse>>> $completion);

    @GET("v1.1/frontoffice/marketplace/detail/{detailId}")
    Object getMarketplaceDetail(@Path("detailId") String detailId, Continuation<? super Response<ApiResult<MarketplaceDetailResponse>>> $completion);

    /**
     * investmentAmount is an int here, while other amounts in this service are long. The largest
     * value it can carry is 2,147,483,647, so a long amount must be narrowed before calling.
     */
    @GET("frontoffice/lender/service-fee/projection")
    Object getLsfProjection(@Query("loanId") int loanId, @Query("loanType") String loanType, @Query("investmentAmount") int investmentAmount, Continuation<? super Response<ApiResult<LsfProjectionResponse>>> $completion);

    /**
     * Same path as fundingRdl; see the note there on the differing response types.
     */
    @POST("frontoffice/lender/rekening-dana-lender/transaction/funding")
    Object fundingRdlBca(@Body FundingRequest request, Continuation<? super Response<ApiResult<FundingResponse>>> $completion);

    /**
     * rdlSources is a boxed Integer and is omitted when null, as are null date or source strings.
     * page is a primitive and is always sent.
     */
    @GET("frontoffice/lender/statement/list")
    Object getHistoryTransaction(@Query("startDate") String startDate, @Query("endDate") String endDate, @Query("transactionSource") String transactionSource, @Query("page") int page, @Query("rdlSources") Integer rdlSources, Continuation<? super Response<ApiResult<HistoryTransactionResponse>>> $completion);

    @GET("frontoffice/lender/rekening-dana-lender/bca/registration/status")
    Object getRegistrationStatusBca(Continuation<? super Response<ApiResult<RegistrationStatusBca>>> $completion);

    @GET("frontoffice/lender/rekening-dana-lender/account/registration-attempt")
    Object getRdlRegistrationAttempt(@Query("bankId") int bankId, Continuation<? super Response<ApiResult<GetRdlRegistrationAttemptResponse>>> $completion);

    @GET("frontoffice/lender/rekening-dana-lender/account/information")
    Object getRdlAccountInformation(Continuation<? super Response<ApiResult<List<RdlInformationResponse>>>> $completion);

    @GET("frontoffice/lender/rekening-dana-lender/account/account-types")
    Object getListSavingType(@Query("bankId") int bankId, Continuation<? super Response<ApiResult<List<RdlAccountType>>>> $completion);

    @POST("frontoffice/lender/rekening-dana-lender/account/registration")
    Object registerRdl(@Body RegisterRdlRequest request, Continuation<? super Response<ApiResult<RegisterRdlResponse>>> $completion);

    /**
     * Returns RdlResponse, the same type fundingRdl returns. The matching inquiry-balance-verify
     * path below takes a VerificationRequest.
     */
    @GET("frontoffice/lender/rekening-dana-lender/account/inquiry-balance")
    Object getInquiryBalanceRdl(@Query("bankId") int bankId, Continuation<? super Response<ApiResult<RdlResponse>>> $completion);

    @POST("frontoffice/lender/rekening-dana-lender/account/inquiry-balance-verify")
    Object verifyInquiryBalanceRdl(@Body VerificationRequest request, Continuation<? super Response<ApiResult<VerifyOtpRdlResponse>>> $completion);

    @POST("frontoffice/lender/rekening-dana-lender/account/verify")
    Object verifyAccountRdl(@Body VerifyAccountRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @POST("frontoffice/lender/rekening-dana-lender/general/retry-otp")
    Object retryOtpRdl(@Body RetryOtpRdlRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    /**
     * Each timeout header carries 120, twice the value used on the paged portfolio lists.
     */
    @POST("frontoffice/lender/send-pmp")
    @Headers({"CONNECT_TIMEOUT:120", "READ_TIMEOUT:120", "WRITE_TIMEOUT:120"})
    Object requestSendPmp(Continuation<? super Response<ApiResult<Object>>> $completion);

    @POST("frontoffice/lender/rekening-dana-lender/account/unregister")
    Object unregisterRdl(@Body UnregisterRdlRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @GET("frontoffice/bank/verification")
    Object getBankVerificationStatus(Continuation<? super Response<ApiResult<BankVerificationStatus>>> $completion);

    @GET("support/postal-area")
    Object getAreaByQuery(@Query("query") String query, @Query("page") int page, @Query("size") int size, Continuation<? super Response<ApiResult<List<AddressForm>>>> $completion);

    @GET("v3.0/frontoffice/lender/individu/data-completion/personal-document")
    Object getPersonalDocument(Continuation<? super Response<ApiResult<PersonalDocumentModel>>> $completion);

    @GET("v3.0/frontoffice/lender/individu/data-completion/personal-profile")
    Object getPersonalProfile(Continuation<? super Response<ApiResult<PersonalProfile>>> $completion);

    @POST("v3.2/frontoffice/lender/individu/data-completion/personal-profile")
    Object submitPersonalProfile(@Body PersonalProfile request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @GET("frontoffice/lender/rekening-dana-lender/bca/master/marital-status")
    Object getRdlBcaMaritalStatus(Continuation<? super Response<ApiResult<List<MasterOption>>>> $completion);

    /**
     * BCA registration data is split into personal, financial and occupation sections. Each
     * section is read and written on the same path with the same model type, so a model fetched by
     * the GET has the shape the POST expects.
     */
    @POST("frontoffice/lender/rekening-dana-lender/bca/registration/personal-information")
    Object setRdlBcaPersonalInformation(@Body RdlBcaPersonalInformation request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @GET("frontoffice/lender/rekening-dana-lender/bca/registration/personal-information")
    Object getRdlBcaPersonalInformation(Continuation<? super Response<ApiResult<RdlBcaPersonalInformation>>> $completion);

    @GET("frontoffice/lender/rekening-dana-lender/bca/registration/financial-information")
    Object getRdlBcaFinancialInformation(Continuation<? super Response<ApiResult<RdlBcaFinancialInformation>>> $completion);

    @POST("frontoffice/lender/rekening-dana-lender/bca/registration/financial-information")
    Object setRdlBcaFinancialInformation(@Body RdlBcaFinancialInformation request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @GET("frontoffice/lender/rekening-dana-lender/bca/master/income-level")
    Object getRdlBcaIncomeLevel(Continuation<? super Response<ApiResult<List<MasterOption>>>> $completion);

    @GET("frontoffice/lender/rekening-dana-lender/bca/registration/occupation-information")
    Object getRdlBcaOccupationInformation(Continuation<? super Response<ApiResult<RdlBcaOccupationInformation>>> $completion);

    @POST("frontoffice/lender/rekening-dana-lender/bca/registration/occupation-information")
    Object setRdlBcaOccupationInformation(@Body RdlBcaOccupationInformation request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @GET("frontoffice/lender/rekening-dana-lender/bca/master/occupation/tier1")
    Object getOccupationTier1(Continuation<? super Response<ApiResult<List<OccupationModel>>>> $completion);

    /**
     * Takes a tier-1 code, so tier 1 must be loaded first. Tier 3 likewise needs a tier-2 code.
     */
    @GET("frontoffice/lender/rekening-dana-lender/bca/master/occupation/tier2/{tier1Code}")
    Object getOccupationTier2(@Path("tier1Code") String tier1Code, Continuation<? super Response<ApiResult<List<OccupationModel>>>> $completion);

    @GET("frontoffice/lender/rekening-dana-lender/bca/master/occupation/tier3/{tier2Code}")
    Object getOccupationTier3(@Path("tier2Code") String tier2Code, Continuation<? super Response<ApiResult<List<OccupationTier3Model>>>> $completion);

    @POST("frontoffice/lender/rekening-dana-lender/bca/registration/account-verification")
    Object setRdlBcaAccountVerification(@Body BankAccount request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @POST("frontoffice/lender/rekening-dana-lender/bca/registration/submit")
    Object setRdlBcaSummaryData(@Body SummaryRdlBcaRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @GET("v3.0/frontoffice/lender/melsano-checking")
    Object getMelsanoInvalidReason(Continuation<? super Response<ApiResult<MelsanoInvalidResponse>>> $completion);

    @POST("v3.0/frontoffice/lender/melsano-checking")
    Object submitMelsanoForm(@Body List<DocumentModel> request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @GET("v3.0/frontoffice/lender/individu/data-completion/bank-info")
    Object getBankInfo(Continuation<? super Response<ApiResult<BankInfoModel>>> $completion);

    @GET("v3.0/frontoffice/lender/individu/data-completion/investment-background")
    Object getInvestmentBackground(Continuation<? super Response<ApiResult<InvestmentBackgroundModel>>> $completion);

    @POST("v3.0/frontoffice/lender/individu/data-completion/investment-background")
    Object submitInvestmentBackground(@Body InvestmentBackgroundModel request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @POST("v3.1/frontoffice/lender/individu/data-completion/bank-info")
    Object submitBankInfo(@Body BankInfoModel request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @GET("master-data/bank-list")
    Object getListBank(Continuation<? super Response<ApiResult<List<DropdownItem>>>> $completion);

    @GET("frontoffice/lender/virtualaccounts")
    Object getListVa(Continuation<? super Response<ApiResult<List<VaModel>>>> $completion);

    @POST("frontoffice/lender/funding/validate")
    Object validateFunding(@Body ValidateFundingRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @POST("frontoffice/lender/manual-topup")
    Object uploadManualTopUp(@Body ManualTopUpRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    /**
     * Despite the get prefix this is a POST carrying a FundingProcessRequest body.
     */
    @POST("frontoffice/lender/funding/funding-process")
    Object getStatusFunding(@Body FundingProcessRequest request, Continuation<? super Response<ApiResult<CheckFundingResponse>>> $completion);

    @GET("v3.0/frontoffice/lender/update-civil-registry")
    Object getPrivyInvalidReason(Continuation<? super Response<ApiResult<PrivyInvalidResponse>>> $completion);

    /**
     * The body type is PrivyInvalidResponse, the same type getPrivyInvalidReason returns.
     */
    @POST("v3.0/frontoffice/lender/update-civil-registry")
    Object submitPrivyForm(@Body PrivyInvalidResponse request, Continuation<? super Response<ApiResult<Object>>> $completion);

    @GET("v1.0/frontoffice/marketplace/listing/fulfilled")
    Object getFundedMarketplace(@Query("page") int page, Continuation<? super Response<ApiResult<MarketplaceLoanResponse>>> $completion);

    @GET("v1.0/frontoffice/marketplace/detail/{detailId}/paid-loan")
    Object getHistoryRepayment(@Path("detailId") String detailId, Continuation<? super Response<ApiResult<HistoryRepaymentResponse>>> $completion);

    @GET("v1.0/frontoffice/marketplace/detail/{detailId}/ongoing-loan")
    Object getOngoingRepayment(@Path("detailId") String detailId, Continuation<? super Response<ApiResult<OngoingRepaymentResponse>>> $completion);

    /**
     * Shares its path with getWithdrawalRdlBca. The POST submits a WithdrawRdlBcaRequest, while
     * the GET sends the amount as a query parameter.
     */
    @POST("frontoffice/lender/rekening-dana-lender/bca/withdrawal")
    Object withdrawRdlBca(@Body WithdrawRdlBcaRequest request, Continuation<? super Response<ApiResult<Object>>> $completion);

    /**
     * amount is a primitive long and is always sent.
     */
    @GET("frontoffice/lender/rekening-dana-lender/bca/withdrawal")
    Object getWithdrawalRdlBca(@Query("withdrawalAmount") long amount, Continuation<? super Response<ApiResult<WithdrawRdlBcaResponse>>> $completion);
}
