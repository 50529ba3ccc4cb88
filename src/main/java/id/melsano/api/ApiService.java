package id.melsano.api;

import id.melsano.model.response.DetailPortofolioSbnResponse;
import id.melsano.model.response.DetailReksadanaResponse;
import id.melsano.model.response.FundingSbnResponse;
import id.melsano.model.response.GeneralCountryResponse;
import id.melsano.model.response.GetPostalCodeResponse;
import id.melsano.model.response.GetProfileResponse;
import id.melsano.model.response.HistoryMutationResponse;
import id.melsano.model.response.HistoryReksadanaResponse;
import id.melsano.model.response.LoginResponse;
import id.melsano.model.response.NewsResponse;
import id.melsano.model.response.OnFundingProgressResponse;
import id.melsano.model.response.POAResponse;
import id.melsano.model.response.PortofolioReksadanaResponse;
import id.melsano.model.response.PortofolioSbnResponse;
import id.melsano.model.response.ReksadanaResponse;
import id.melsano.model.response.RequestTagLoanResponse;
import id.melsano.model.response.SellRequestResponse;
import id.melsano.model.response.TagLoanFundingResponse;
import id.melsano.model.response.TanamDuitDisclaimerResponse;
import id.melsano.model.response.TopUpResponse;
import id.melsano.model.response.TransactionWithdrawalResponse;

import java.util.ArrayList;
import java.util.List;

import app.network.FundingRequest;
import app.network.FundingSbnRequest;
import app.network.OrderReksadanaRequest;
import app.network.RedemptionSbnRequest;
import app.network.RegisterAdditionalDataRequest;
import app.network.UpdateProfileRequest;
import app.network.WithdrawRequest;

import common.BaseApiService;
import common.BankResponse;
import common.BaseResponse;
import o.ChangePasswordRequest;
import o.ForgotPasswordRequest;
import common.GeneralItem;
import common.GeneralRegion;
import common.LoginHistoryResponse;
import o.NotificationSettingModel;
import common.RdlBankResponse;
import common.SellReksadanaRequest;
import common.VerifyOtpRequest;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each method takes a Continuation and returns Object, which is how a Kotlin suspend function
 * looks from Java, so call them from a coroutine. The result is wrapped in Response, so an HTTP
 * error status does not throw. Check isSuccessful() before reading body(), which is null on
 * failure. Only transport errors surface as exceptions.
 */
public interface ApiService extends BaseApiService {

    @GET("v2/rdl/master/bank")
    Object getListBankRdl(Continuation<? super Response<BaseResponse<List<RdlBankResponse>>>> continuation);

    @GET("v2/general/bank")
    Object getListBank(Continuation<? super Response<BaseResponse<ArrayList<BankResponse>>>> continuation);

    @GET("v2/general/provinces")
    Object getProvinces(Continuation<? super Response<BaseResponse<List<GeneralRegion>>>> continuation);

    @GET("v2/general/sbn/penghasilan-pertahun")
    Object getAnnualIncomes(Continuation<? super Response<BaseResponse<List<GeneralItem>>>> continuation);

    @PUT("v2/user/change-password")
    Object changePassword(@Body ChangePasswordRequest changePassword, Continuation<? super Response<BaseResponse<Object>>> continuation);

    @POST("v2/user/forgot-password")
    Object forgotPassword(@Body ForgotPasswordRequest forgotPassword, Continuation<? super Response<BaseResponse<Object>>> continuation);

    @POST("v2/user/fingerprint")
    Object setFingerprint(Continuation<? super Response<BaseResponse<Object>>> continuation);

    @POST("v2/user/logout")
    Object logout(Continuation<? super Response<BaseResponse<Object>>> continuation);

    @POST("v2/user/forgot-pin")
    Object forgotPin(Continuation<? super Response<BaseResponse<Object>>> continuation);

    @GET("v2/general/sub-districts")
    Object getSubDistricts(@Query("id") int id, Continuation<? super Response<BaseResponse<List<GeneralRegion>>>> continuation);

    /**
     * The parameter is named id, but it goes on the wire as subDistrictId, not id as on the other
     * region lookups.
     */
    @GET("v2/general/postal-codes")
    Object getPostalCodes(@Query("subDistrictId") int id, Continuation<? super Response<BaseResponse<GetPostalCodeResponse>>> continuation);

    @GET("v2/general/cities")
    Object getCities(@Query("id") int id, Continuation<? super Response<BaseResponse<List<GeneralRegion>>>> continuation);

    @GET("v2/general/all-cities")
    Object getAllCities(Continuation<? super Response<BaseResponse<List<GeneralRegion>>>> continuation);

    @GET("v2/general/districts")
    Object getDistricts(@Query("id") int id, Continuation<? super Response<BaseResponse<List<GeneralRegion>>>> continuation);

    @GET("v2/general/sbn/pendidikan")
    Object getEducations(Continuation<? super Response<BaseResponse<ArrayList<GeneralItem>>>> continuation);

    @GET("v2/general/sbn/pernikahan")
    Object getMaritalStatus(Continuation<? super Response<BaseResponse<List<GeneralItem>>>> continuation);

    @GET("v2/general/sbn/agama")
    Object getReligions(Continuation<? super Response<BaseResponse<ArrayList<GeneralItem>>>> continuation);

    @GET("v2/general/sbn/tujuan-investasi")
    Object getInvestmentObjectives(Continuation<? super Response<BaseResponse<ArrayList<GeneralItem>>>> continuation);

    @GET("v2/general/sbn/sumber-penghasilan")
    Object getSourceIncomes(Continuation<? super Response<BaseResponse<ArrayList<GeneralItem>>>> continuation);

    @GET("v2/general/sbn/pekerjaan")
    Object getJobs(Continuation<? super Response<BaseResponse<List<GeneralItem>>>> continuation);

    /**
     * RegisterAdditionalDataRequest is shared with registerReksadana, so a field added for one
     * product is sent to both endpoints.
     */
    @PUT("v2/user/registration/product")
    Object registerSBN(@Body RegisterAdditionalDataRequest registerAdditionalDataRequest, Continuation<? super Response<BaseResponse<Object>>> continuation);

    @POST("v2/user/registration/sms/verify")
    Object verifyOtp(@Body VerifyOtpRequest verifyOtp, Continuation<? super Response<BaseResponse<Object>>> continuation);

    /**
     * These go out as ordinary request headers. Retrofit does not apply them as timeouts, so the
     * 60-second limits only take effect where the HTTP client reads these headers. The same three
     * lines repeat on every portfolio endpoint, so change them together.
     */
    @GET("v2/portofolio/sbn")
    @Headers({"CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
    Object getPortofolioSbn(@Query("page") int page, Continuation<? super Response<BaseResponse<PortofolioSbnResponse>>> continuation);

    @GET("v2/portofolio/sbn/{id}")
    @Headers({"CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
    Object getDetailPortofolioSbn(@Path("id") int id, Continuation<? super Response<BaseResponse<DetailPortofolioSbnResponse>>> continuation);

    @GET("v2/marketplace/reksadana")
    Object getListReksadana(@Query("page") int page, Continuation<? super Response<BaseResponse<ReksadanaResponse>>> continuation);

    /**
     * Retrofit URL-encodes the id, so a value containing "/" becomes "%2F" rather than adding a
     * path segment.
     */
    @GET("v2/marketplace/reksadana/{id}")
    Object getDetailReksadana(@Path("id") String id, Continuation<? super Response<BaseResponse<DetailReksadanaResponse>>> continuation);

    /**
     * investAmount is an int, so the largest amount it can carry is 2,147,483,647. The SBN variant
     * below takes a long amount.
     */
    @GET("v2/transaction/poa")
    Object getPOA(@Query("id") int id, @Query("type") String type, @Query("investAmount") int amount, Continuation<? super Response<BaseResponse<POAResponse>>> continuation);

    @GET("v2/transaction/sbn/poa")
    Object getPoaSbn(@Query("idSeri") int id, @Query("amount") long amount, Continuation<? super Response<BaseResponse<POAResponse>>> continuation);

    @PUT("v2/user/registration/tanamduit")
    Object registerReksadana(@Body RegisterAdditionalDataRequest registerAdditionalDataRequest, Continuation<? super Response<BaseResponse<Object>>> continuation);

    /**
     * The leading slash resolves this path against the host root and drops any path in the base
     * URL, unlike the relative paths elsewhere. A null limit leaves the query parameter out.
     */
    @GET("/v2/general/news")
    Object getNews(@Query("limit") Integer limit, Continuation<? super Response<BaseResponse<List<NewsResponse>>>> continuation);

    @GET("v2/transaction/history")
    Object getTransactionHistory(@Query("dateFrom") String dateFrom,
                                 @Query("dateTo") String dateTo, Continuation<? super Response<BaseResponse<HistoryMutationResponse>>> continuation);

    @GET("v2/user/note")
    Object getUserNote(Continuation<? super Response<BaseResponse<String>>> continuation);

    @GET("v2/user/status")
    Object getUserStatus(Continuation<? super Response<BaseResponse<LoginResponse>>> continuation);

    /**
     * This shares its path with transactionWithdraw below. Only the HTTP method tells the two
     * apart, and this one sends the amount as a query parameter rather than a body.
     */
    @GET("v2/transaction/withdraw")
    Object getTransactionWithdraw(@Query("withdrawalAmount") long amount, Continuation<? super Response<BaseResponse<TransactionWithdrawalResponse>>> continuation);

    @POST("v2/transaction/withdraw")
    Object transactionWithdraw(@Body WithdrawRequest withdrawRequest, Continuation<? super Response<BaseResponse<Object>>> continuation);

    /**
     * Here page is nullable, and a null page omits the parameter. The int pages above are always
     * sent.
     */
    @GET("v2/portofolio/reksadana")
    @Headers({"CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
    Object getPortofolioReksadana(@Query("page") Integer page, Continuation<? super Response<BaseResponse<PortofolioReksadanaResponse>>> continuation);

    /**
     * OrderReksadanaRequest is also the body of sellReksadanaRequest, so its fields reach both the
     * buy and the sell-request endpoints.
     */
    @POST("v2/transaction/reksadana/buy")
    Object orderReksadana(@Body OrderReksadanaRequest orderReksadanaRequest, Continuation<? super Response<BaseResponse<Object>>> continuation);

    @POST("v2/transaction/sbn/pesan")
    Object orderSbn(@Body FundingSbnRequest fundingSbnRequest, Continuation<? super Response<BaseResponse<FundingSbnResponse>>> continuation);

    @POST("v2/transaction/sbn/redemption")
    Object redemptionSbn(@Body RedemptionSbnRequest redemptionSbnRequest, Continuation<? super Response<BaseResponse<Object>>> continuation);

    @GET("v2/portofolio/reksadana/history/{id}")
    @Headers({"CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
    Object getHistoryPortofolioReksadana(@Path("id") String id, @Query("page") int page, Continuation<? super Response<BaseResponse<HistoryReksadanaResponse>>> continuation);

    @PUT("v2/user/profile")
    Object updateProfile(@Body UpdateProfileRequest updateProfileRequest, Continuation<? super Response<BaseResponse<Object>>> continuation);

    @GET("v2/general/country")
    Object generalCountry(@Query("id") String id, Continuation<? super Response<BaseResponse<List<GeneralCountryResponse>>>> continuation);

    /**
     * The body type is SellReksadanaRequest, the same one sellReksadana posts, so changing it
     * changes both requests.
     */
    @POST("v2/transaction/fund/tagloan")
    Object tagLoan(@Body SellReksadanaRequest request, Continuation<? super Response<BaseResponse<TagLoanFundingResponse>>> continuation);

    @GET("v2/user/profile")
    Object getProfile(Continuation<? super Response<BaseResponse<GetProfileResponse>>> continuation);

    @GET("v2/general/content/tanamduit-transaction-disclaimer")
    Object getTanamDuitDisclaimer(Continuation<? super Response<BaseResponse<TanamDuitDisclaimerResponse>>> continuation);

    @POST("v2/transaction/fund/tagloan/request")
    Object tagLoanRequest(@Body FundingRequest request, Continuation<? super Response<BaseResponse<RequestTagLoanResponse>>> continuation);

    @POST("v2/transaction/reksadana/sell")
    Object sellReksadana(@Body SellReksadanaRequest request, Continuation<? super Response<BaseResponse<Object>>> continuation);

    @POST("v2/transaction/reksadana/sell/request")
    Object sellReksadanaRequest(@Body OrderReksadanaRequest request, Continuation<? super Response<BaseResponse<SellRequestResponse>>> continuation);

    @PUT("v2/user/change-loanpreferences")
    Object changeLenderPreference(Continuation<? super Response<BaseResponse<Object>>> continuation);

    @GET("v2/user/login-history")
    Object getLoginHistory(Continuation<? super Response<BaseResponse<List<LoginHistoryResponse>>>> continuation);

    @GET("v2/transaction/topup")
    Object getVANumber(Continuation<? super Response<BaseResponse<TopUpResponse>>> continuation);

    @PUT("v2/user/notification-setting")
    Object setNotificationSetting(@Body NotificationSettingModel notificationSettingModel, Continuation<? super Response<BaseResponse<Object>>> continuation);

    @GET("v2/user/notification-setting")
    Object getNotificationSetting(Continuation<? super Response<BaseResponse<NotificationSettingModel>>> continuation);

    @GET("v2/portofolio/p2p/funding-in-progress")
    @Headers({"CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
    Object getFundingInProgress(@Query("page") Integer page, Continuation<? super Response<BaseResponse<OnFundingProgressResponse>>> continuation);

    @GET("v2/portofolio/p2p/funding-history")
    @Headers({"CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
    Object getFundingHistory(@Query("page") Integer page, Continuation<? super Response<BaseResponse<OnFundingProgressResponse>>> continuation);

}
