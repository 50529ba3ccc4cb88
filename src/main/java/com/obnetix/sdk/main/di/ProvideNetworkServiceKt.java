/*
 * Turns a shared Retrofit instance into typed HTTP client proxies for the SDK's remote calls:
 * token, login, registration, OTP, PIN, consent, logout, banking widget, mutation and direct
 * debit. Each public static method takes the Retrofit given by the dependency-injection wiring and
 * passes it to ServiceCreator.create along with the parameter name, the interface's Class object
 * and a message string. It then casts the returned Object to that interface. The methods keep no
 * state and need no call order. The base URL, converter and HTTP client behind a service come
 * entirely from the Retrofit handed in, so one interface can reach a different host if given a
 * different Retrofit.
 */
package com.obnetix.sdk.main.di;

import com.obnetix.sdk.main.data.source.remote.LogoutNetworkService;
import com.obnetix.sdk.main.data.source.remote.TokenNetworkService;
import com.obnetix.sdk.main.data.source.remote.api.InternalAmarService;
import com.obnetix.sdk.main.data.source.remote.api.KeycloakService;
import com.obnetix.sdk.main.feature.bankingwidget.data.source.remote.api.BankingInternalService;
import com.obnetix.sdk.main.feature.directdebit.data.source.remote.DirectDebitNetworkService;
import com.obnetix.sdk.main.feature.directdebit.data.source.remote.TransactionPinNetworkService;
import com.obnetix.sdk.main.feature.login.data.source.remote.CheckEmailNetworkService;
import com.obnetix.sdk.main.feature.login.data.source.remote.LoginNetworkService;
import com.obnetix.sdk.main.feature.login.data.source.remote.UserConsentNetworkService;
import com.obnetix.sdk.main.feature.mutation.data.source.remote.api.InternalService;
import com.obnetix.sdk.main.feature.otp.data.source.remote.ChangePhoneService;
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpBankingService;
import com.obnetix.sdk.main.feature.otp.data.source.remote.OtpService;
import com.obnetix.sdk.main.feature.pinscreen.data.source.remote.api.PinService;
import com.obnetix.sdk.main.feature.register.data.network.AuthenticationNetworkService;
import com.obnetix.sdk.main.feature.register.data.network.RegisterNetworkService;
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.api.RegisterEmailService;
import com.obnetix.sdk.main.token.authenticator.AuthenticatorNetworkService;

import util.ServiceCreator;

import retrofit2.Retrofit;

// Each provider null-checks the Retrofit instance and creates the given service interface from it.
public final class ProvideNetworkServiceKt {

    /**
     * The cast is not checked at compile time, so ServiceCreator.create must return an object that
     * implements the Class it receives; otherwise a ClassCastException is raised here, at
     * injection time, not at the first network call.
     */
    public static final TokenNetworkService provideTokenService(Retrofit retrofit) {
        // The "retrofit" literal matches the parameter name and is the label passed along with the
        // check, so renaming the parameter should keep this string in step.
        return (TokenNetworkService) ServiceCreator.create(retrofit, "retrofit",
                TokenNetworkService.class, "retrofit.create(TokenNetworkService::class.java)");
    }

    public static final KeycloakService provideKeycloakService(Retrofit retrofit) {
        return (KeycloakService) ServiceCreator.create(retrofit, "retrofit", KeycloakService.class,
                "retrofit.create(KeycloakService::class.java)");
    }

    /**
     * Its message string is identical to the one in provideAuthenticationNetworkService, so that
     * text by itself does not tell the two interfaces apart.
     */
    public static final AuthenticatorNetworkService provideKeycloakAuthenticator(Retrofit retrofit) {
        return (AuthenticatorNetworkService) ServiceCreator.create(retrofit, "retrofit",
                AuthenticatorNetworkService.class, "retrofit.create(Authenti\u2026tworkService::class.java)");
    }

    /**
     * Follows the same pattern as every other provider here: one Retrofit in, one interface proxy
     * out, with nothing cached, so each call asks ServiceCreator for a fresh object.
     */
    public static final RegisterNetworkService provideRegisterNetworkService(Retrofit retrofit) {
        return (RegisterNetworkService) ServiceCreator.create(retrofit, "retrofit",
                RegisterNetworkService.class, "retrofit.create(Register\u2026tworkService::class.java)");
    }

    /**
     * Returns BankingInternalService from the bankingwidget feature package; the method name and
     * the interface name differ, so code that searches by either one must use the exact name.
     */
    public static final BankingInternalService provideBankingWidgetInternalService(Retrofit retrofit) {
        return (BankingInternalService) ServiceCreator.create(retrofit, "retrofit",
                BankingInternalService.class, "retrofit.create(BankingI\u2026ernalService::class.java)");
    }

    public static final TransactionPinNetworkService provideTransactionPinNetworkService(Retrofit retrofit) {
        return (TransactionPinNetworkService) ServiceCreator.create(retrofit, "retrofit",
                TransactionPinNetworkService.class, "retrofit.create(Transact\u2026tworkService::class.java)");
    }

    public static final LoginNetworkService provideLoginNetworkService(Retrofit retrofit) {
        return (LoginNetworkService) ServiceCreator.create(retrofit, "retrofit",
                LoginNetworkService.class, "retrofit.create(LoginNetworkService::class.java)");
    }

    public static final ChangePhoneService provideChangePhoneService(Retrofit retrofit) {
        return (ChangePhoneService) ServiceCreator.create(retrofit, "retrofit",
                ChangePhoneService.class, "retrofit.create(ChangePhoneService::class.java)");
    }

    /**
     * Uses the register feature's AuthenticationNetworkService, a different type from the
     * AuthenticatorNetworkService returned by provideKeycloakAuthenticator even though the two
     * names are close.
     */
    public static final AuthenticationNetworkService provideAuthenticationNetworkService(Retrofit retrofit) {
        return (AuthenticationNetworkService) ServiceCreator.create(retrofit, "retrofit",
                AuthenticationNetworkService.class, "retrofit.create(Authenti\u2026tworkService::class.java)");
    }

    public static final RegisterEmailService provideRegisterEmailService(Retrofit retrofit) {
        return (RegisterEmailService) ServiceCreator.create(retrofit, "retrofit",
                RegisterEmailService.class, "retrofit.create(RegisterEmailService::class.java)");
    }

    public static final OtpService provideOtpService(Retrofit retrofit) {
        return (OtpService) ServiceCreator.create(retrofit, "retrofit", OtpService.class,
                "retrofit.create(OtpService::class.java)");
    }

    /**
     * Two interfaces named PinService are used in this class. This one is written fully qualified
     * because the import at the top already binds the simple name PinService to the pinscreen
     * feature's interface.
     */
    public static final com.obnetix.sdk.main.data.source.remote.api.PinService providePinNetworkServiceForCredential(Retrofit retrofit) {
        // The cast, the Class literal and the return type must all name the same fully qualified
        // type; mixing in the imported PinService would either fail to compile or throw a
        // ClassCastException.
        return (com.obnetix.sdk.main.data.source.remote.api.PinService) ServiceCreator.create(retrofit,
                "retrofit", com.obnetix.sdk.main.data.source.remote.api.PinService.class,
                "retrofit.create(PINForCredential::class.java)");
    }

    /**
     * Here the simple name PinService resolves through the import to the pinscreen feature's
     * interface, not the one used by providePinNetworkServiceForCredential.
     */
    public static final PinService providePinNetworkService(Retrofit retrofit) {
        return (PinService) ServiceCreator.create(retrofit, "retrofit", PinService.class,
                "retrofit.create(PIN::class.java)");
    }

    public static final CheckEmailNetworkService provideCheckEmailNetworkService(Retrofit retrofit) {
        return (CheckEmailNetworkService) ServiceCreator.create(retrofit, "retrofit",
                CheckEmailNetworkService.class, "retrofit.create(CheckEma\u2026tworkService::class.java)");
    }

    public static final UserConsentNetworkService provideUserConsentNetworkService(Retrofit retrofit) {
        return (UserConsentNetworkService) ServiceCreator.create(retrofit, "retrofit",
                UserConsentNetworkService.class, "retrofit.create(UserCons\u2026tworkService::class.java)");
    }

    /**
     * Like every other provider here, the result depends only on the Retrofit passed in; a logout
     * call goes to whichever base URL that instance was built with.
     */
    public static final LogoutNetworkService provideLogoutNetworkService(Retrofit retrofit) {
        return (LogoutNetworkService) ServiceCreator.create(retrofit, "retrofit",
                LogoutNetworkService.class, "retrofit.create(LogoutNetworkService::class.java)");
    }

    public static final InternalAmarService provideInternalAmarService(Retrofit retrofit) {
        return (InternalAmarService) ServiceCreator.create(retrofit, "retrofit",
                InternalAmarService.class, "retrofit.create(InternalAmarService::class.java)");
    }

    public static final OtpBankingService provideOtpBankingService(Retrofit retrofit) {
        return (OtpBankingService) ServiceCreator.create(retrofit, "retrofit", OtpBankingService.class,
                "retrofit.create(OtpBankingService::class.java)");
    }

    /**
     * The method name says mutation, and the return type is the mutation feature's
     * InternalService; it must not be confused with InternalAmarService from
     * provideInternalAmarService.
     */
    public static final InternalService provideBankingMutationNetworkService(Retrofit retrofit) {
        return (InternalService) ServiceCreator.create(retrofit, "retrofit", InternalService.class,
                "retrofit.create(InternalService::class.java)");
    }

    /**
     * Last provider in the class; a new interface is added the same way, with a matching cast,
     * Class literal and message string.
     */
    public static final DirectDebitNetworkService provideDirectDebitNetworkService(Retrofit retrofit) {
        return (DirectDebitNetworkService) ServiceCreator.create(retrofit, "retrofit",
                DirectDebitNetworkService.class, "retrofit.create(DirectDe\u2026tworkService::class.java)");
    }
}
