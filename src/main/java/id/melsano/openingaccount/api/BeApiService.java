package id.melsano.openingaccount.api;

import java.util.List;

import o.BaseApiService;
import o.City;
import o.Continuation;
import o.ApiResult;
import o.FeatureStatusResponse;
import o.OpeningAccountSubmitRequest;
import o.PersonalInformationRequest;
import o.RegistrationStatusResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import finance.FinancialInformationData;

import v5.ApiUserInfo;
import v5.JobInformation;

/**
 * Every method is a Kotlin suspend function seen from Java. The trailing Continuation receives the
 * result, and the Object return is either the value or a suspension marker. Paths have no leading
 * slash, so Retrofit resolves them under the base URL's path, and a leading slash would discard
 * that path. Wrapping results in Response means non-2xx replies do not throw, so callers must
 * check isSuccessful before reading the body.
 */
public interface BeApiService extends BaseApiService {
    @GET("frontoffice/lender/bank-account-opening/master/account-purposes")
    Object getAccountPurposes(Continuation<? super Response<ApiResult<List<City>>>> continuation);

    /**
     * provinceId is sent as a query parameter, so it is appended to the URL as ?provinceId=, for
     * example ?provinceId=12.
     */
    @GET("frontoffice/lender/bank-account-opening/master/cities")
    Object getCities(@Query("provinceId") int i, Continuation<? super Response<ApiResult<List<City>>>> continuation);

    @GET("frontoffice/lender/bank-account-opening/feature-status")
    Object getFeatureStatus(Continuation<? super Response<ApiResult<FeatureStatusResponse>>> continuation);

    @GET("frontoffice/lender/bank-account-opening/registration/financial-data")
    Object getFinancialInformation(Continuation<? super Response<ApiResult<FinancialInformationData>>> continuation);

    @GET("frontoffice/lender/bank-account-opening/master/home-ownerships")
    Object getHomeOwnerships(Continuation<? super Response<ApiResult<List<City>>>> continuation);

    @GET("frontoffice/lender/bank-account-opening/master/income-levels")
    Object getIncomeLevels(Continuation<? super Response<ApiResult<List<City>>>> continuation);

    @GET("frontoffice/lender/bank-account-opening/registration/occupation-data")
    Object getJobInformation(Continuation<? super Response<ApiResult<JobInformation>>> continuation);

    @GET("frontoffice/lender/bank-account-opening/master/occupations")
    Object getOccupations(Continuation<? super Response<ApiResult<List<City>>>> continuation);

    @GET("frontoffice/lender/bank-account-opening/registration/personal-data")
    Object getPersonalInformation(Continuation<? super Response<ApiResult<ApiUserInfo>>> continuation);

    @GET("frontoffice/lender/bank-account-opening/master/provinces")
    Object getProvinces(Continuation<? super Response<ApiResult<List<City>>>> continuation);

    @GET("frontoffice/lender/bank-account-opening/registration/status")
    Object getRegistrationStatus(Continuation<? super Response<ApiResult<RegistrationStatusResponse>>> continuation);

    @GET("frontoffice/lender/bank-account-opening/master/account-types")
    Object getSavingTypes(Continuation<? super Response<ApiResult<List<City>>>> continuation);

    @GET("frontoffice/lender/bank-account-opening/master/source-of-funds")
    Object getSourceOfFunds(Continuation<? super Response<ApiResult<List<City>>>> continuation);

    @GET("frontoffice/lender/bank-account-opening/master/monthly-transaction-limits")
    Object getTransactionLimits(Continuation<? super Response<ApiResult<List<City>>>> continuation);

    /**
     * This shares its path with getFinancialInformation, and only the HTTP method distinguishes
     * reading from submitting. The same pairing holds for occupation-data and personal-data.
     */
    @POST("frontoffice/lender/bank-account-opening/registration/financial-data")
    Object submitFinancialData(@Body FinancialInformationData financialInformationData, Continuation<? super Response<ApiResult<FinancialInformationData>>> continuation);

    @POST("frontoffice/lender/bank-account-opening/registration/occupation-data")
    Object submitJobInformation(@Body JobInformation jobInformation, Continuation<? super Response<ApiResult<Object>>> continuation);

    @POST("frontoffice/lender/bank-account-opening/registration/submit")
    Object submitOpeningAccountData(@Body OpeningAccountSubmitRequest openingAccountSubmitRequest, Continuation<? super Response<ApiResult<Object>>> continuation);

    @POST("frontoffice/lender/bank-account-opening/registration/personal-data")
    Object submitPersonalInformation(@Body PersonalInformationRequest personalInformationRequest, Continuation<? super Response<ApiResult<Object>>> continuation);
}
