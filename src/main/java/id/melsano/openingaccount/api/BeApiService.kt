/*
 * Declares the Retrofit suspend calls of the account-opening flow: option lists, registration
 * sections read and written on shared paths, a status check and the final submit. Each call
 * returns a Response around BaseResponse. Option-list calls return MasterDataItem lists whose ids
 * fill section fields; submitFinancialData, for example, sets incomeLevelId, transactionLimitId,
 * sourceOfFundId and accountPurposeId from the picks before posting. Each section's GET and POST
 * share one path and one body type.
 */
package id.melsano.openingaccount.api

import app.personal.ApiUserInfo
import app.personal.JobInformation
import common.BaseApiService
import common.BaseResponse
import finance.FinancialInformationData
import o.MasterDataItem
import o.FeatureStatusResponse
import o.OpeningAccountSubmitRequest
import o.RegistrationStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The bank-account-opening endpoints. Paths have no leading slash, so Retrofit resolves them under
 * the base URL's path, and a leading slash would discard that path. Wrapping results in Response
 * means non-2xx replies do not throw, so callers must check isSuccessful before reading the body.
 */
interface BeApiService : BaseApiService {
    /**
     * Account purposes; the picked item's id is sent as accountPurposeId of the financial section.
     */
    @GET("frontoffice/lender/bank-account-opening/master/account-purposes")
    suspend fun getAccountPurposes(): Response<BaseResponse<List<MasterDataItem>>>

    /**
     * Cities of one province: provinceId goes out as a query parameter, so this list follows the
     * province picked from getProvinces.
     */
    @GET("frontoffice/lender/bank-account-opening/master/cities")
    suspend fun getCities(@Query("provinceId") provinceId: Int): Response<BaseResponse<List<MasterDataItem>>>

    @GET("frontoffice/lender/bank-account-opening/feature-status")
    suspend fun getFeatureStatus(): Response<BaseResponse<FeatureStatusResponse>>

    /**
     * Reads the financial section the server holds; the same path takes the POST in
     * submitFinancialData.
     */
    @GET("frontoffice/lender/bank-account-opening/registration/financial-data")
    suspend fun getFinancialInformation(): Response<BaseResponse<FinancialInformationData>>

    @GET("frontoffice/lender/bank-account-opening/master/home-ownerships")
    suspend fun getHomeOwnerships(): Response<BaseResponse<List<MasterDataItem>>>

    /**
     * Income levels; the picked id is sent as incomeLevelId.
     */
    @GET("frontoffice/lender/bank-account-opening/master/income-levels")
    suspend fun getIncomeLevels(): Response<BaseResponse<List<MasterDataItem>>>

    @GET("frontoffice/lender/bank-account-opening/registration/occupation-data")
    suspend fun getJobInformation(): Response<BaseResponse<JobInformation>>

    @GET("frontoffice/lender/bank-account-opening/master/occupations")
    suspend fun getOccupations(): Response<BaseResponse<List<MasterDataItem>>>

    @GET("frontoffice/lender/bank-account-opening/registration/personal-data")
    suspend fun getPersonalInformation(): Response<BaseResponse<ApiUserInfo>>

    @GET("frontoffice/lender/bank-account-opening/master/provinces")
    suspend fun getProvinces(): Response<BaseResponse<List<MasterDataItem>>>

    @GET("frontoffice/lender/bank-account-opening/registration/status")
    suspend fun getRegistrationStatus(): Response<BaseResponse<RegistrationStatusResponse>>

    @GET("frontoffice/lender/bank-account-opening/master/account-types")
    suspend fun getSavingTypes(): Response<BaseResponse<List<MasterDataItem>>>

    /**
     * Sources of funds; the picked id is sent as sourceOfFundId.
     */
    @GET("frontoffice/lender/bank-account-opening/master/source-of-funds")
    suspend fun getSourceOfFunds(): Response<BaseResponse<List<MasterDataItem>>>

    /**
     * Monthly transaction limits; the form's monthly expense pick is sent as transactionLimitId.
     */
    @GET("frontoffice/lender/bank-account-opening/master/monthly-transaction-limits")
    suspend fun getTransactionLimits(): Response<BaseResponse<List<MasterDataItem>>>

    /**
     * Answers with the saved section; the caller keeps the data it sent when the result carries
     * none.
     */
    @POST("frontoffice/lender/bank-account-opening/registration/financial-data")
    suspend fun submitFinancialData(@Body financialInformationData: FinancialInformationData): Response<BaseResponse<FinancialInformationData>>

    @POST("frontoffice/lender/bank-account-opening/registration/occupation-data")
    suspend fun submitJobInformation(@Body jobInformation: JobInformation): Response<BaseResponse<Any>>

    /**
     * Posts the whole opening request; its reply data is typed Any, with no fields to read.
     */
    @POST("frontoffice/lender/bank-account-opening/registration/submit")
    suspend fun submitOpeningAccountData(@Body openingAccountSubmitRequest: OpeningAccountSubmitRequest): Response<BaseResponse<Any>>

    /** The personal-data section is sent in the shape the server lists it (GET personal-data). */
    @POST("frontoffice/lender/bank-account-opening/registration/personal-data")
    suspend fun submitPersonalInformation(@Body personalInformationRequest: ApiUserInfo): Response<BaseResponse<Any>>
}
