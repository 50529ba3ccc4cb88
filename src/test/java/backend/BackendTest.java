package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.network.WithdrawRequest;
import com.google.gson.Gson;
import common.BaseResponse;
import common.LoginNhRequest;
import id.melsano.api.NewHopeApiService;
import id.melsano.model.response.ProfileResponse;
import o.CommonErrorResponse;
import id.melsano.api.ApiService;
import id.melsano.model.response.TransactionWithdrawalResponse;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Test;

/** The stand-in's rules, through HTTP as the app's and the SDK's Retrofit clients call them. */
public class BackendTest {

    private final HttpClient http = HttpClient.newHttpClient();
    private int status;

    private JsonObject call(String method, String url, String token, String json, String contentType) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url))
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .header("Content-Type", contentType);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        status = response.statusCode();
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    private JsonObject nh(String method, String path, String token, String json) throws Exception {
        return call(method, Backend.baseUrl("nh") + path, token, json, "application/json");
    }

    private String newLender(String email) throws Exception {
        Backend.state().addLender(email, "secret1", "Test Lender", "8111");
        return nh("POST", "auth/login/frontoffice", null, "{\"email\":\"" + email + "\",\"password\":\"secret1\"}")
                .getAsJsonObject("data").get("accessToken").getAsString();
    }

    private long balance(String token) throws Exception {
        return nh("GET", "frontoffice/lender/funding/balance", token, null).getAsJsonObject("data").get("balance").getAsLong();
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        String email = UUID.randomUUID() + "@test";
        Backend.state().addLender(email, "secret1", "Test Lender", "8111");
        // through the app's own NewHopeApiService and models, as its log-in screen calls them
        NewHopeApiService api = new Retrofit.Builder().baseUrl(Backend.baseUrl("nh"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(NewHopeApiService.class);
        Response<BaseResponse<ProfileResponse>> done = await(c -> api.login(new LoginNhRequest(email, "secret1", "d", "android", ""), c));
        assertEquals(email, done.body().getData().getEmail());

        Response<BaseResponse<ProfileResponse>> refused = await(c -> api.login(new LoginNhRequest(email, "wrong", "d", "android", ""), c));
        assertEquals(400, refused.code());
        CommonErrorResponse error = new Gson().fromJson(refused.errorBody().string(), CommonErrorResponse.class);
        assertEquals(400, error.getMeta().getStatus());
    }

    /** Runs one of the app's Retrofit calls (a suspend function seen from Java) and waits for its Response. */
    @SuppressWarnings("unchecked")
    private static <T> Response<T> await(Function<Continuation<Object>, Object> call) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        Object result = call.apply(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                if (value instanceof Result.Failure) {
                    done.completeExceptionally(((Result.Failure) value).exception);
                } else {
                    done.complete(value);
                }
            }
        });
        return (Response<T>) (result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done.get(10, TimeUnit.SECONDS) : result);
    }

    @Test
    public void withdrawalPastTheBalanceIsRefused() throws Exception {
        String token = newLender(UUID.randomUUID() + "@test");
        nh("POST", "frontoffice/lender/manual-topup", token, "{\"amount\":1000000,\"vaNumber\":\"59198111\"}");
        assertEquals(1_000_000L, balance(token));

        // through the app's own ApiService and models, as its withdrawal screen calls them
        ApiService api = new Retrofit.Builder().baseUrl(Backend.baseUrl("lender"))
                .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                        chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        Response<BaseResponse<TransactionWithdrawalResponse>> inquiry = await(c -> api.getTransactionWithdraw(1_500_000L, c));
        assertEquals(400, inquiry.code());
        Response<BaseResponse<Object>> refused = await(c -> api.transactionWithdraw(new WithdrawRequest(1_500_000L, "x"), c));
        assertEquals(400, refused.code());
        Response<BaseResponse<Object>> done = await(c -> api.transactionWithdraw(new WithdrawRequest(400_000L, "x"), c));
        assertEquals("Success", done.body().getData());
        assertEquals(600_000L, balance(token));
    }

    @Test
    public void aFundedLoanShowsInPortfolioAndHistory() throws Exception {
        String token = newLender(UUID.randomUUID() + "@test");
        int loanId = Backend.state().addLoan("PT T", "A", 12, 10_000_000L, 6, "month", "Invoice", "Retail").id;
        nh("POST", "frontoffice/lender/manual-topup", token, "{\"amount\":3000000}");

        nh("POST", "frontoffice/lender/funding/cih", token, "{\"id\":" + loanId + ",\"investAmount\":5000000,\"type\":\"1\"}");
        assertEquals(400, status);
        nh("POST", "frontoffice/lender/funding/cih", token, "{\"id\":" + loanId + ",\"investAmount\":2000000,\"type\":\"1\"}");
        assertEquals(200, status);
        assertEquals(1_000_000L, balance(token));

        JsonObject portfolio = nh("GET", "frontoffice/lender/portfolio/p2p/funding-history?page=1", token, null).getAsJsonObject("data");
        assertEquals(loanId, portfolio.getAsJsonArray("pagingData").get(0).getAsJsonObject().get("loanId").getAsInt());
        JsonObject history = nh("GET", "frontoffice/lender/statement/list?page=1", token, null).getAsJsonObject("data");
        assertEquals("FUNDING", history.getAsJsonArray("pagingData").get(0).getAsJsonObject()
                .getAsJsonObject("transactionType").get("type").getAsString());
        JsonObject detail = nh("GET", "v1.1/frontoffice/marketplace/detail/" + loanId, token, null).getAsJsonObject("data");
        assertEquals(8_000_000L, detail.getAsJsonObject("loanInfo").getAsJsonObject("basic").get("availableAmount").getAsLong());
    }

    @Test
    public void sdkLoginOtpPinAndBalance() throws Exception {
        String user = UUID.randomUUID() + "@test";
        Backend.state().addSdkUser(user, "pw", "62811", "654321", 750_000L);
        String sdk = Backend.baseUrl("sdk");
        call("POST", sdk + "users/login", null, "{\"username\":\"" + user + "\",\"password\":\"bad\",\"deviceId\":\"d\"}", "application/json");
        assertEquals(400, status);
        String token = call("POST", sdk + "users/login", null, "{\"username\":\"" + user + "\",\"password\":\"pw\",\"deviceId\":\"d\"}",
                "application/json").getAsJsonObject("result").get("accessToken").getAsString();

        call("POST", sdk + "users/registration/otp/verify", token, "{\"phoneNumber\":\"62811\",\"otpCode\":111111}", "application/json");
        assertEquals(400, status);
        call("POST", sdk + "users/registration/otp/verify", token, "{\"phoneNumber\":\"62811\",\"otpCode\":654321}", "application/json");
        assertEquals("OTP verified", call("POST", sdk + "users/registration/setup-account", token, null, "application/json")
                .get("result").getAsString());

        call("POST", sdk + "pin/set", token, "{\"pin\":\"246810\",\"password\":\"pw\"}", "application/json");
        assertFalse(call("POST", sdk + "pin/verify", token, "{\"pin\":\"000000\"}", "application/json").get("isPinMatch").getAsBoolean());
        assertTrue(call("POST", sdk + "pin/verify", token, "{\"pin\":\"246810\"}", "application/json").get("isPinMatch").getAsBoolean());

        // through the client-id segment that the SDK's interceptor inserts after the first path segment
        assertEquals("750000", call("GET", sdk + "clientx/account/balance", token, null, "application/json")
                .getAsJsonObject("result").get("obnetixBalance").getAsString());
    }
}
