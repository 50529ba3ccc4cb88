/*
 * Registers Koin factory bindings that build each feature's navigator implementation on demand.
 * Most factories take an Activity from the parameters passed at injection time and wrap it in an
 * ObnetixCustomTab built by ObnetixCustomTabBuilder, so each resolution yields fresh objects tied
 * to that caller's activity. The OTP, login and transaction PIN navigators also receive the
 * InitSdkLocalData resolved from the container. The authenticator navigator uses the application
 * context Koin was started with. The direct debit factory looks up its context parameter by a
 * class name rebuilt at runtime from encodedTypeName.
 */
package com.obnetix.sdk.main.di.module

import android.app.Activity
import android.content.Context
import com.obnetix.sdk.main.feature.bankingwidget.presentation.navigator.WidgetNavigator
import com.obnetix.sdk.main.feature.bankingwidget.presentation.navigator.WidgetNavigatorImpl
import com.obnetix.sdk.main.feature.directdebit.presentation.navigator.DirectDebitNavigator
import com.obnetix.sdk.main.feature.directdebit.presentation.navigator.DirectDebitNavigatorImpl
import com.obnetix.sdk.main.feature.directdebit.presentation.navigator.TransactionPinNavigator
import com.obnetix.sdk.main.feature.directdebit.presentation.navigator.TransactionPinNavigatorImpl
import com.obnetix.sdk.main.feature.general.InitSdkLocalData
import com.obnetix.sdk.main.feature.login.presentation.navigator.LoginNavigator
import com.obnetix.sdk.main.feature.login.presentation.navigator.LoginNavigatorImpl
import com.obnetix.sdk.main.feature.otp.presentation.navigator.OtpNavigator
import com.obnetix.sdk.main.feature.otp.presentation.navigator.OtpNavigatorImpl
import com.obnetix.sdk.main.feature.pinscreen.presentation.navigator.PinNavigator
import com.obnetix.sdk.main.feature.pinscreen.presentation.navigator.PinNavigatorImpl
import com.obnetix.sdk.main.feature.register.presentation.navigator.OnboardingNavigator
import com.obnetix.sdk.main.feature.register.presentation.navigator.OnboardingNavigatorImpl
import com.obnetix.sdk.main.feature.register.presentation.navigator.RegisterNavigator
import com.obnetix.sdk.main.feature.register.presentation.navigator.RegisterNavigatorImpl
import com.obnetix.sdk.main.feature.registeremail.presentation.navigator.EmailRegisterNavigator
import com.obnetix.sdk.main.feature.registeremail.presentation.navigator.EmailRegisterNavigatorImpl
import com.obnetix.sdk.main.presentation.builder.ObnetixCustomTabBuilder
import com.obnetix.sdk.main.presentation.widget.ObnetixCustomTab
import com.obnetix.sdk.main.token.navigator.AuthenticatorNavigator
import com.obnetix.sdk.main.token.navigator.AuthenticatorNavigatorImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Encoded class name read by the direct debit factory. The decoding loop increments its index from
 * 3 before each use, so it reads entries 4 through 25 and skips indices 0 to 3.
 */
private var encodedTypeName: ByteArray? = byteArrayOf(
    81, -110, -14, -60, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7,
    -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4
)
val seed = 227

/**
 * Every binding is a factory rather than a single, so each injection builds new navigator and
 * custom tab instances and no activity is held between resolutions.
 */
val navigatorModule = module {

    // The caller must supply an Activity through parametersOf. That same activity is the
    // navigator's context and the custom tab builder's context.
    factory<RegisterNavigator> { parameters ->
            val activity: Activity = parameters.get()
            RegisterNavigatorImpl(
                context = activity,
                customTab = ObnetixCustomTab(
                    ObnetixCustomTabBuilder(activity)
                )
            )
    }

    factory<WidgetNavigator> { parameters ->
            val activity: Activity = parameters.get()
            WidgetNavigatorImpl(
                context = activity,
                customTab = ObnetixCustomTab(
                    ObnetixCustomTabBuilder(activity)
                )
            )
    }

    factory<OnboardingNavigator> { parameters ->
            val activity: Activity = parameters.get()
            OnboardingNavigatorImpl(
                context = activity,
                customTab = ObnetixCustomTab(
                    ObnetixCustomTabBuilder(activity)
                )
            )
    }

    factory<OtpNavigator> { parameters ->
            val activity: Activity = parameters.get()
            val customTab = ObnetixCustomTab(
                ObnetixCustomTabBuilder(activity)
            )
            // Resolved with no qualifier and no parameters, so an InitSdkLocalData definition must
            // be loaded in the container or Koin fails to resolve it.
            val initSdkLocalData: InitSdkLocalData = get(InitSdkLocalData::class, null, null)
            OtpNavigatorImpl(
                context = activity,
                customTab = customTab,
                initSdkLocalData = initSdkLocalData
            )
    }

    factory<PinNavigator> { parameters ->
            val activity: Activity = parameters.get()
            PinNavigatorImpl(
                context = activity,
                customTab = ObnetixCustomTab(
                    ObnetixCustomTabBuilder(
                        activity
                    )
                )
            )
    }

    factory<LoginNavigator> { parameters ->
            val activity: Activity = parameters.get()
            val customTab = ObnetixCustomTab(
                ObnetixCustomTabBuilder(
                    activity
                )
            )
            val initSdkLocalData: InitSdkLocalData = get(InitSdkLocalData::class, null, null)
            LoginNavigatorImpl(
                context = activity,
                customTab = customTab,
                initSdkLocalData = initSdkLocalData,
            )
    }

    // Takes no parameters. androidContext() is the context registered when Koin started, so this
    // navigator is not bound to any activity.
    factory<AuthenticatorNavigator> {
            AuthenticatorNavigatorImpl(
                androidContext(),
            )
    }

    factory<DirectDebitNavigator> { parameters ->
            // Decodes the name of the class looked up through Class.forName
            val encoded = encodedTypeName
            // Holds 23 bytes. Each byte is the running value cut down with toByte, so only its low
            // eight bits are kept.
            val decoded = ByteArray(23)
            var value = 97
            var index = 3
            var position: Int
            // With no encoded array, the start value becomes 3 - 97 - 8 = -102, and the non-null
            // assertion in the first derivation step throws.
            if (encoded == null) {
                value = index - value - 8
                index = 3
                position = 0
            } else {
                position = 0
            }
            // Each pass writes the current value, then derives the next one as the previous value
            // minus the encoded byte at the advanced index minus 8. The loop stops when next
            // reaches 23, so it uses 22 encoded entries, indices 4 to 25, which fits the array's
            // 26 entries.
            while (true) {
                index++
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == 23) {
                    break
                }
                value = value - encoded!![index] - 8
                position = next
            }
            // The bytes become a String with a high byte of 0, so each char takes the byte's
            // unsigned value. The !! throws if the caller passed no parameter of that runtime
            // class.
            val context: Context = parameters.getOrNull<Context>(
                Class.forName(
                    java.lang.String(decoded, 0).toString()
                ).kotlin
            )!!
            // Here the context is whatever parameter matches the looked-up class, not a typed
            // Activity, and it feeds both the navigator and the custom tab builder.
            DirectDebitNavigatorImpl(
                context,
                ObnetixCustomTab(
                    ObnetixCustomTabBuilder(
                        context
                    )
                ),
            )
    }

    factory<TransactionPinNavigator> { parameters ->
            val activity: Activity = parameters.get()
            val customTab = ObnetixCustomTab(
                ObnetixCustomTabBuilder(
                    activity
                )
            )
            val initSdkLocalData: InitSdkLocalData = get(InitSdkLocalData::class, null, null)
            TransactionPinNavigatorImpl(
                context = activity,
                customTab = customTab,
                initSdkLocalData = initSdkLocalData
            )
    }

    factory<EmailRegisterNavigator> { parameters ->
            val activity: Activity = parameters.get()
            // Built from the activity alone, with no custom tab and no local data.
            EmailRegisterNavigatorImpl(context = activity)
    }
}
