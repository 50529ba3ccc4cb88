/*
 * Fakes the SDK's internal and Keycloak endpoints on top of the shared BackendState: each route is
 * registered twice, with and without a client-id segment, and each handler reads or changes that
 * state. Answers come in the SDK's result envelope, or in the OpenID Connect form on the token
 * endpoints.
 */
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import backend.Backend.Call;
import backend.Backend.Reply;
import backend.BackendState.SdkUser;

import static backend.LenderApi.obj;
import static backend.LenderApi.string;

/**
 * Stands in for the SDK's servers, which can't be had here: the endpoints of the SDK's internal host
 * (under /sdk/) and Keycloak host (under /keycloak/) that the SDK's log-in, OTP, PIN, consent and balance
 * inquiry call. Answers use the SDK's envelope BaseDTO, {"result","timeIn"}; a refusal is the HTTP
 * status with an ErrorResponseDTO body {"code","fieldErrors","message","messageKey"}, and the token
 * endpoints answer and refuse the OpenID Connect way.
 */
final class SdkApi {

    private SdkApi() {
    }

    static void register(Backend backend, BackendState state) {
        Backend.ErrorStyle errors = SdkApi::refuse;
        // Every token-endpoint refusal here reports the error "invalid_grant", including an
        // unknown grant type; Keycloak, following OAuth 2.0, answers an unknown grant type with
        // "unsupported_grant_type".
        Backend.ErrorStyle oidcErrors = (status, message) ->
                Reply.json(status, obj("error", "invalid_grant", "error_description", message));

        route(backend, "POST", "sdk/users/login", call -> {
            JsonObject body = call.json();
            String[] tokens = state.sdkLogIn(string(body, "username"), string(body, "password"), string(body, "deviceId"));
            SdkUser user = state.sdkUserFor(tokens[0]);
            synchronized (state) {
                user.partnerCustomerId = string(body, "partnerCustomerId");
            }
            return result(obj("accessToken", tokens[0], "refreshToken", tokens[1], "isSameDevice", user.sameDeviceAsLastLogIn));
        }, errors);
        // LoginRemoteDataImpl sends the device id itself in the Authorization header here.
        route(backend, "GET", "sdk/users/deviceid/check", call -> result(obj("isDeviceFree", state.deviceFree(call.token()))), errors);
        route(backend, "POST", "sdk/users/registration/setup-account", call ->
                result(user(state, call).otpVerified ? "OTP verified" : "OTP not verified"), errors);
        route(backend, "POST", "sdk/users/registration/otp/send", call -> {
            SdkUser user = user(state, call);
            String phone = string(call.json(), "phoneNumber");
            if (phone == null || !localNumber(phone).equals(localNumber(user.phoneNumber))) {
                throw new BackendState.Refused(400, "Nomor HP tidak sesuai");
            }
            return result(obj("verificationCode", 0, "waitingPeriod", 60));
        }, errors);
        route(backend, "POST", "sdk/users/registration/otp/verify", call -> {
            SdkUser user = user(state, call);
            if (!state.verifyOtp(user, string(call.json(), "otpCode"))) {
                throw new BackendState.Refused(400, "otp code is invalid");
            }
            return result("OTP verified");
        }, errors);
        // The SDK takes "username" as the user's phone number (UserPiiResMapper -> UserPiiRes.phoneNumber -> the session's
        // phone, which the OTP and change-phone screens use).
        route(backend, "GET", "sdk/user/v1", call -> {
            SdkUser user = user(state, call);
            synchronized (state) {
                String email = user.pendingEmail != null ? user.pendingEmail : user.verifiedEmail != null ? user.verifiedEmail
                        : user.username.contains("@") ? user.username : null;
                return Reply.json(200, obj("id", user.keycloakId, "username", user.phoneNumber, "emailVerified", user.pendingEmail == null,
                        "firstName", user.username, "lastName", "", "email", email));
            }
        }, errors);
        route(backend, "POST", "sdk/users/pre-filled", call -> {
            SdkUser user = user(state, call);
            synchronized (state) {
                user.partnerCustomerId = string(call.json(), "userIdentifier");
            }
            return Reply.json(200, obj("data", "Success", "time", now()));
        }, errors);
        // The SDK's consent calls answer in the banking envelope {"data","time"}; the partner customer is the key.
        route(backend, "GET", "sdk/consent/customer", call -> {
            synchronized (state) {
                return consent(state.consents.containsKey(call.query.getOrDefault("partnerCustomerId", "")));
            }
        }, errors);
        route(backend, "POST", "sdk/consent/customer", call -> {
            JsonObject body = call.json();
            synchronized (state) {
                state.consents.put(string(body, "partnerCustomerId"), string(body, "version"));
            }
            return consent(true);
        }, errors);
        route(backend, "GET", "sdk/account/balance", call -> {
            SdkUser user = user(state, call);
            return result(obj("_id", user.keycloakId, "walletId", "W-" + user.keycloakId, "bankName", "Bank",
                    "obnetixBalance", String.valueOf(user.balance), "depositoBalance", "0", "wishlistBalance", "0",
                    "accountNumber", user.phoneNumber, "createdAt", String.valueOf(user.createdAt)));
        }, errors);
        route(backend, "GET", "sdk/direct-debit/info", call -> {
            SdkUser user = user(state, call);
            return Reply.json(200, obj("balance", String.valueOf(user.balance), "senderAccountHolderName", user.username,
                    "senderAccountNumber", user.phoneNumber));
        }, errors);
        route(backend, "GET", "sdk/pin/status", call -> result(user(state, call).pin != null), errors);
        route(backend, "GET", "sdk/pin/check-block", call -> {
            SdkUser user = user(state, call);
            boolean blocked = state.pinBlocked(user);
            return Reply.json(200, obj("blockType", blocked ? "temporary" : null, "blockedAt", blocked ? user.blockedAt : 0L, "isBlocked", blocked));
        }, errors);
        route(backend, "POST", "sdk/pin/set", call -> {
            JsonObject body = call.json();
            state.setPin(user(state, call), string(body, "pin"), string(body, "password"));
            return result("Success");
        }, errors);
        route(backend, "POST", "sdk/pin/update", call -> {
            SdkUser user = user(state, call);
            JsonObject body = call.json();
            if (!state.verifyPin(user, string(body, "currentPin"))) {
                throw new BackendState.Refused(400, "PIN salah");
            }
            state.setPin(user, string(body, "newPin"), null);
            return result("Success");
        }, errors);
        route(backend, "POST", "sdk/pin/verify", call -> {
            SdkUser user = user(state, call);
            boolean match = state.verifyPin(user, string(call.json(), "pin"));
            synchronized (state) {
                boolean blocked = state.pinBlocked(user);
                return Reply.json(200, obj("blockType", blocked ? "temporary" : null, "blockedAt", blocked ? user.blockedAt : null,
                        "isBlocked", blocked, "isPinMatch", match, "wrongAttemptCount", user.wrongPinCount));
            }
        }, errors);
        route(backend, "POST", "sdk/pin/verify-password", call -> {
            SdkUser user = user(state, call);
            return Reply.json(200, obj("isPasswordMatch", state.sdkLogInMatches(user, string(call.json(), "password"))));
        }, errors);

        // The token endpoints are reached both on the internal host and on the Keycloak host.
        for (String host : new String[]{"sdk", "keycloak"}) {
            route(backend, "POST", host + "/protocol/openid-connect/token", call -> {
                Map<String, String> form = call.form();
                String grant = form.get("grant_type");
                if ("refresh_token".equals(grant)) {
                    return token(state.sdkTokens(state.sdkRefresh(form.get("refresh_token"))));
                }
                if ("password".equals(grant)) {
                    return token(state.sdkLogIn(form.get("username"), form.get("password"), null));
                }
                // Only a non-empty client_id is checked and client_secret is ignored, unlike
                // Keycloak, which authenticates confidential clients; the access token is a fixed
                // "client-" string with an empty refresh token, not a signed JWT.
                if ("client_credentials".equals(grant) && form.get("client_id") != null && !form.get("client_id").isEmpty()) {
                    return token(new String[]{"client-" + form.get("client_id"), ""});
                }
                throw new BackendState.Refused(400, "Unsupported grant type");
            }, oidcErrors);
            route(backend, "POST", host + "/protocol/openid-connect/logout", call -> {
                state.sdkLogOut(call.form().get("refresh_token"));
                return new Reply(204, null, null);
            }, oidcErrors);
        }
        registerEmail(backend, state, errors);
    }

    /**
     * The SDK's e-mail registration (RegisterEmailService): a new address is kept as the user's
     * address waiting for verification (the user counts as unverified until the mail's link is
     * followed); one that another user holds is refused.
     */
    private static void registerEmail(Backend backend, BackendState state, Backend.ErrorStyle errors) {
        route(backend, "POST", "sdk/users/email/change", call -> {
            SdkUser user = user(state, call);
            String email = string(call.json(), "newEmail");
            if (email == null || !email.contains("@")) {
                throw new BackendState.Refused(400, "email is not valid");
            }
            synchronized (state) {
                for (SdkUser other : state.sdkUsers.values()) {
                    if (other != user && (email.equalsIgnoreCase(other.username) || email.equalsIgnoreCase(other.pendingEmail))) {
                        throw new BackendState.Refused(400, "email is already exist");
                    }
                }
                user.pendingEmail = email;
            }
            return Reply.json(200, obj("result", email));
        }, errors);
    }

    /**
     * Registers a path both as the Retrofit interface names it and with the client-id segment that
     * the SDK's EmbeddedBankingNetworkInterceptor inserts after the first path segment
     * (/sdk/users/login and /sdk/{clientId}/users/login).
     */
    private static void route(Backend backend, String method, String pattern, Backend.Handler handler, Backend.ErrorStyle errors) {
        backend.route(method, pattern, handler, errors);
        int slash = pattern.indexOf('/');
        backend.route(method, pattern.substring(0, slash) + "/{clientId}" + pattern.substring(slash), handler, errors);
    }

    /** A phone number without its country or trunk prefix: 6281..., +6281... and 081... all give 81.... */
    private static String localNumber(String phone) {
        return phone.replaceAll("\\D", "").replaceFirst("^(62|0)", "");
    }

    /**
     * The lifetimes are fixed at 300 and 1800 seconds, and session_state repeats the access token;
     * Keycloak takes lifetimes from realm and client settings and gives a separate session id.
     */
    private static Reply token(String[] tokens) {
        return Reply.json(200, obj("access_token", tokens[0], "refresh_token", tokens[1], "expires_in", 300,
                "refresh_expires_in", 1800, "token_type", "Bearer", "not-before-policy", 0,
                "session_state", tokens[0], "scope", "openid"));
    }

    private static SdkUser user(BackendState state, Call call) {
        return state.sdkUserFor(call.token());
    }

    private static Reply consent(boolean accepted) {
        return Reply.json(200, obj("data", obj("isAccepted", accepted), "time", now()));
    }

    static Reply result(Object result) {
        return Reply.json(200, obj("result", result, "timeIn", now()));
    }

    static Reply refuse(int status, String message) {
        return Reply.json(status, obj("code", status, "fieldErrors", null, "message", message, "messageKey", message));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}
