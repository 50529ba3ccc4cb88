/*
 * Declares the v2 endpoints as a Retrofit interface, which Retrofit implements at runtime. It
 * covers reference lists, account actions, SBN and reksadana listings, portfolio pages and orders,
 * withdrawals, top-up and funding pages. For each call, the annotations set the HTTP verb, the
 * relative path, the query and path values and the body. The converter registered on the Retrofit
 * instance then reads the reply into a BaseResponse wrapping the declared payload type. The
 * interface holds no state, so each method is an independent request. Some paths are bound by both
 * a GET and a POST method.
 */
package id.melsano.api

import id.melsano.model.response.DetailPortofolioSbnResponse
import id.melsano.model.response.DetailReksadanaResponse
import id.melsano.model.response.FundingSbnResponse
import id.melsano.model.response.GeneralCountryResponse
import id.melsano.model.response.GetPostalCodeResponse
import id.melsano.model.response.GetProfileResponse
import id.melsano.model.response.HistoryMutationResponse
import id.melsano.model.response.HistoryReksadanaResponse
import id.melsano.model.response.LoginResponse
import id.melsano.model.response.NewsResponse
import id.melsano.model.response.OnFundingProgressResponse
import id.melsano.model.response.POAResponse
import id.melsano.model.response.PortofolioReksadanaResponse
import id.melsano.model.response.PortofolioSbnResponse
import id.melsano.model.response.ReksadanaResponse
import id.melsano.model.response.RequestTagLoanResponse
import id.melsano.model.response.SellRequestResponse
import id.melsano.model.response.TagLoanFundingResponse
import id.melsano.model.response.TanamDuitDisclaimerResponse
import id.melsano.model.response.TopUpResponse
import id.melsano.model.response.TransactionWithdrawalResponse

import java.util.ArrayList

import app.network.FundingRequest
import app.network.FundingSbnRequest
import app.network.OrderReksadanaRequest
import app.network.RedemptionSbnRequest
import app.network.RegisterAdditionalDataRequest
import app.network.UpdateProfileRequest
import app.network.WithdrawRequest

import common.BaseApiService
import common.BankResponse
import common.BaseResponse
import o.ChangePasswordRequest
import o.ForgotPasswordRequest
import common.GeneralItem
import common.GeneralRegion
import common.LoginHistoryResponse
import o.NotificationSettingModel
import common.RdlBankResponse
import common.SellReksadanaRequest
import common.VerifyOtpRequest


import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each method is a suspend function, so call them from a coroutine. The result is wrapped in Response, so an HTTP
 * error status does not throw. Check isSuccessful() before reading body(), which is null on
 * failure. Only transport errors surface as exceptions.
 */
interface ApiService : BaseApiService {

    /**
     * This bank list and getListBank come from different paths and declare different collection
     * types. This one is a read-only List. getListBank declares java.util.ArrayList, which is the
     * type to use if the caller needs to modify the result.
     */
    @GET("v2/rdl/master/bank")
    suspend fun getListBankRdl(): Response<BaseResponse<List<RdlBankResponse>>>

    @GET("v2/general/bank")
    suspend fun getListBank(): Response<BaseResponse<ArrayList<BankResponse>>>

    @GET("v2/general/provinces")
    suspend fun getProvinces(): Response<BaseResponse<List<GeneralRegion>>>

    @GET("v2/general/sbn/penghasilan-pertahun")
    suspend fun getAnnualIncomes(): Response<BaseResponse<List<GeneralItem>>>

    @PUT("v2/user/change-password")
    suspend fun changePassword(@Body changePassword: ChangePasswordRequest?): Response<BaseResponse<Any>>

    @POST("v2/user/forgot-password")
    suspend fun forgotPassword(@Body forgotPassword: ForgotPasswordRequest?): Response<BaseResponse<Any>>

    /**
     * Like logout, forgotPin and changeLenderPreference, this call takes no body and no
     * parameters. Retrofit sends it with an empty request body.
     */
    @POST("v2/user/fingerprint")
    suspend fun setFingerprint(): Response<BaseResponse<Any>>

    @POST("v2/user/logout")
    suspend fun logout(): Response<BaseResponse<Any>>

    @POST("v2/user/forgot-pin")
    suspend fun forgotPin(): Response<BaseResponse<Any>>

    /**
     * The Int is always sent under the query name id. For example, 3171 produces
     * v2/general/sub-districts?id=3171, resolved against the base URL.
     */
    @GET("v2/general/sub-districts")
    suspend fun getSubDistricts(@Query("id") id: Int): Response<BaseResponse<List<GeneralRegion>>>

    /**
     * Unlike the other region lookups, the value goes out under the query name subDistrictId. The
     * payload is a single GetPostalCodeResponse rather than a list.
     */
    @GET("v2/general/postal-codes")
    suspend fun getPostalCodes(@Query("subDistrictId") id: Int): Response<BaseResponse<GetPostalCodeResponse>>

    @GET("v2/general/cities")
    suspend fun getCities(@Query("id") id: Int): Response<BaseResponse<List<GeneralRegion>>>

    @GET("v2/general/all-cities")
    suspend fun getAllCities(): Response<BaseResponse<List<GeneralRegion>>>

    @GET("v2/general/districts")
    suspend fun getDistricts(@Query("id") id: Int): Response<BaseResponse<List<GeneralRegion>>>

    @GET("v2/general/sbn/pendidikan")
    suspend fun getEducations(): Response<BaseResponse<ArrayList<GeneralItem>>>

    @GET("v2/general/sbn/pernikahan")
    suspend fun getMaritalStatus(): Response<BaseResponse<List<GeneralItem>>>

    @GET("v2/general/sbn/agama")
    suspend fun getReligions(): Response<BaseResponse<ArrayList<GeneralItem>>>

    @GET("v2/general/sbn/tujuan-investasi")
    suspend fun getInvestmentObjectives(): Response<BaseResponse<ArrayList<GeneralItem>>>

    @GET("v2/general/sbn/sumber-penghasilan")
    suspend fun getSourceIncomes(): Response<BaseResponse<ArrayList<GeneralItem>>>

    @GET("v2/general/sbn/pekerjaan")
    suspend fun getJobs(): Response<BaseResponse<List<GeneralItem>>>

    @PUT("v2/user/registration/product")
    suspend fun registerSBN(@Body registerAdditionalDataRequest: RegisterAdditionalDataRequest?): Response<BaseResponse<Any>>

    @POST("v2/user/registration/sms/verify")
    suspend fun verifyOtp(@Body verifyOtp: VerifyOtpRequest?): Response<BaseResponse<Any>>

    /**
     * Retrofit splits each string at its first colon and adds headers named CONNECT_TIMEOUT,
     * READ_TIMEOUT and WRITE_TIMEOUT, each with the value 60. Every portfolio and funding-page
     * call here carries the same three headers.
     */
    @GET("v2/portofolio/sbn")
    @Headers("CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60")
    suspend fun getPortofolioSbn(@Query("page") page: Int): Response<BaseResponse<PortofolioSbnResponse>>

    /**
     * The Int id is inserted as its decimal text in one path segment. For example, 42 gives
     * v2/portofolio/sbn/42.
     */
    @GET("v2/portofolio/sbn/{id}")
    @Headers("CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60")
    suspend fun getDetailPortofolioSbn(@Path("id") id: Int): Response<BaseResponse<DetailPortofolioSbnResponse>>

    @GET("v2/marketplace/reksadana")
    suspend fun getListReksadana(@Query("page") page: Int): Response<BaseResponse<ReksadanaResponse>>

    /**
     * A null id makes Retrofit throw IllegalArgumentException when the call is built, because path
     * values must not be null. A '/' inside the id is encoded as %2F instead of adding a path
     * segment.
     */
    @GET("v2/marketplace/reksadana/{id}")
    suspend fun getDetailReksadana(@Path("id") id: String?): Response<BaseResponse<DetailReksadanaResponse>>

    /**
     * amount is an Int, so sums above 2,147,483,647 cannot be passed here, whereas getPoaSbn takes
     * a Long. A null type drops that parameter from the query string.
     */
    @GET("v2/transaction/poa")
    suspend fun getPOA(@Query("id") id: Int, @Query("type") type: String?, @Query("investAmount") amount: Int): Response<BaseResponse<POAResponse>>

    @GET("v2/transaction/sbn/poa")
    suspend fun getPoaSbn(@Query("idSeri") id: Int, @Query("amount") amount: Long): Response<BaseResponse<POAResponse>>

    @PUT("v2/user/registration/tanamduit")
    suspend fun registerReksadana(@Body registerAdditionalDataRequest: RegisterAdditionalDataRequest?): Response<BaseResponse<Any>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path as the other endpoints here do. A null limit leaves limit out of the query.
     */
    @GET("/v2/general/news")
    suspend fun getNews(@Query("limit") limit: Int?): Response<BaseResponse<List<NewsResponse>>>

    /**
     * Either date may be null, and Retrofit then omits that parameter. The strings are sent as
     * given, so their format is entirely up to the caller.
     */
    @GET("v2/transaction/history")
    suspend fun getTransactionHistory(@Query("dateFrom") dateFrom: String?, @Query("dateTo") dateTo: String?): Response<BaseResponse<HistoryMutationResponse>>

    /**
     * The payload type is a nullable String, so a successful reply can still carry no note.
     */
    @GET("v2/user/note")
    suspend fun getUserNote(): Response<BaseResponse<String?>>

    @GET("v2/user/status")
    suspend fun getUserStatus(): Response<BaseResponse<LoginResponse>>

    /**
     * Shares its path with transactionWithdraw below. This GET sends only withdrawalAmount as a
     * Long query value, while the POST sends a WithdrawRequest body.
     */
    @GET("v2/transaction/withdraw")
    suspend fun getTransactionWithdraw(@Query("withdrawalAmount") amount: Long): Response<BaseResponse<TransactionWithdrawalResponse>>

    @POST("v2/transaction/withdraw")
    suspend fun transactionWithdraw(@Body withdrawRequest: WithdrawRequest?): Response<BaseResponse<Any>>

    /**
     * page is nullable here, unlike getPortofolioSbn. Passing null omits page from the URL
     * entirely rather than sending page=null.
     */
    @GET("v2/portofolio/reksadana")
    @Headers("CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60")
    suspend fun getPortofolioReksadana(@Query("page") page: Int?): Response<BaseResponse<PortofolioReksadanaResponse>>

    @POST("v2/transaction/reksadana/buy")
    suspend fun orderReksadana(@Body orderReksadanaRequest: OrderReksadanaRequest?): Response<BaseResponse<Any>>

    @POST("v2/transaction/sbn/pesan")
    suspend fun orderSbn(@Body fundingSbnRequest: FundingSbnRequest?): Response<BaseResponse<FundingSbnResponse>>

    @POST("v2/transaction/sbn/redemption")
    suspend fun redemptionSbn(@Body redemptionSbnRequest: RedemptionSbnRequest?): Response<BaseResponse<Any>>

    @GET("v2/portofolio/reksadana/history/{id}")
    @Headers("CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60")
    suspend fun getHistoryPortofolioReksadana(@Path("id") id: String?, @Query("page") page: Int): Response<BaseResponse<HistoryReksadanaResponse>>

    @PUT("v2/user/profile")
    suspend fun updateProfile(@Body updateProfileRequest: UpdateProfileRequest?): Response<BaseResponse<Any>>

    @GET("v2/general/country")
    suspend fun generalCountry(@Query("id") id: String?): Response<BaseResponse<List<GeneralCountryResponse>>>

    /**
     * Uses the same SellReksadanaRequest type as sellReksadana. tagLoanRequest, whose path differs
     * only by the /request suffix, takes a FundingRequest instead.
     */
    @POST("v2/transaction/fund/tagloan")
    suspend fun tagLoan(@Body request: SellReksadanaRequest?): Response<BaseResponse<TagLoanFundingResponse>>

    @GET("v2/user/profile")
    suspend fun getProfile(): Response<BaseResponse<GetProfileResponse>>

    @GET("v2/user/identity")
    suspend fun getIdentity(): Response<BaseResponse<id.melsano.model.response.UserIdentity>>

    @GET("v2/general/content/tanamduit-transaction-disclaimer")
    suspend fun getTanamDuitDisclaimer(): Response<BaseResponse<TanamDuitDisclaimerResponse>>

    @POST("v2/transaction/fund/tagloan/request")
    suspend fun tagLoanRequest(@Body request: FundingRequest?): Response<BaseResponse<RequestTagLoanResponse>>

    @POST("v2/transaction/reksadana/sell")
    suspend fun sellReksadana(@Body request: SellReksadanaRequest?): Response<BaseResponse<Any>>

    /**
     * Takes OrderReksadanaRequest, the type orderReksadana also uses, and returns
     * SellRequestResponse. sellReksadana instead takes SellReksadanaRequest and returns an untyped
     * payload.
     */
    @POST("v2/transaction/reksadana/sell/request")
    suspend fun sellReksadanaRequest(@Body request: OrderReksadanaRequest?): Response<BaseResponse<SellRequestResponse>>

    @PUT("v2/user/change-loanpreferences")
    suspend fun changeLenderPreference(): Response<BaseResponse<Any>>

    @GET("v2/user/login-history")
    suspend fun getLoginHistory(): Response<BaseResponse<List<LoginHistoryResponse>>>

    @GET("v2/transaction/topup")
    suspend fun getVANumber(): Response<BaseResponse<TopUpResponse>>

    /**
     * Sends the same NotificationSettingModel type that getNotificationSetting reads from this
     * path. A fetched value can therefore be edited and sent back unchanged in shape.
     */
    @PUT("v2/user/notification-setting")
    suspend fun setNotificationSetting(@Body notificationSettingModel: NotificationSettingModel?): Response<BaseResponse<Any>>

    @GET("v2/user/notification-setting")
    suspend fun getNotificationSetting(): Response<BaseResponse<NotificationSettingModel>>

    /**
     * This call and getFundingHistory both return OnFundingProgressResponse. Callers tell the two
     * result sets apart only by which method they invoked.
     */
    @GET("v2/portofolio/p2p/funding-in-progress")
    @Headers("CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60")
    suspend fun getFundingInProgress(@Query("page") page: Int?): Response<BaseResponse<OnFundingProgressResponse>>

    @GET("v2/portofolio/p2p/funding-history")
    @Headers("CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60")
    suspend fun getFundingHistory(@Query("page") page: Int?): Response<BaseResponse<OnFundingProgressResponse>>

}
