/*
 * Registers the SDK's shared services in one Koin module so other code can inject them by
 * interface. Most bindings are singles that are built once and reused. The bottom-sheet builder,
 * its two directors and the secure settings store are factories, so each request builds a new
 * object. Constructor arguments written as get() are resolved from other bindings by their
 * parameter types. The file and download helpers find their own dependency by a class name that is
 * rebuilt at run time from the byte tables at the end of the file. Bindings that call
 * androidContext() can only be resolved after Koin has been started with an Android context.
 */
package com.obnetix.sdk.main.di.module

import com.google.firebase.analytics.FirebaseAnalytics
import com.obnetix.sdk.main.builder.DirectDebitTypeApi
import com.obnetix.sdk.main.builder.DirectDebitTypeApiImplementation
import com.obnetix.sdk.main.builder.ObnetixTransactionState
import com.obnetix.sdk.main.builder.ObnetixTransactionStateImpl
import com.obnetix.sdk.main.domain.AdditionalInfoDirectDebitApi
import com.obnetix.sdk.main.domain.AdditionalInfoDirectDebitApiImpl
import com.obnetix.sdk.main.domain.BankingRepositoryApi
import com.obnetix.sdk.main.domain.BankingRepositoryApiImpl
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepositoryImpl
import com.obnetix.sdk.main.environmentchanger.data.repository.source.BaseUrlLocalData
import com.obnetix.sdk.main.environmentchanger.data.source.local.BaseUrlLocalDataImpl
import com.obnetix.sdk.main.external.security.DeviceRootChecker
import com.obnetix.sdk.main.external.security.DeviceRootCheckerImpl
import com.obnetix.sdk.main.external.security.UsbDebuggingChecker
import com.obnetix.sdk.main.external.security.UsbDebuggingCheckerImpl
import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.WidgetBottomSheetDirector
import com.obnetix.sdk.main.feature.login.data.repository.local.SettingSecureData
import com.obnetix.sdk.main.feature.login.data.source.local.SettingSecureSecureDataImpl
import com.obnetix.sdk.main.helper.DownloadFileHelper
import com.obnetix.sdk.main.helper.DownloadFileHelperImpl
import com.obnetix.sdk.main.helper.FileHelper
import com.obnetix.sdk.main.helper.FileHelperImpl
import com.obnetix.sdk.main.presentation.bottomsheet.FilterBottomSheetDirector
import com.obnetix.sdk.main.presentation.builder.ObnetixBottomSheetBuilder
import com.obnetix.sdk.main.presentation.logout.LogoutProcessImpl
import com.obnetix.sdk.main.token.authenticator.AccessTokenAuthenticator
import com.obnetix.sdk.main.token.authenticator.AuthenticatorRepository
import com.obnetix.sdk.main.token.authenticator.AuthenticatorRepositoryImpl
import com.obnetix.sdk.main.token.logout.LogoutProcess
import com.obnetix.sdk.main.validation.AuthenticationFormValidator
import com.scottyab.rootbeer.RootBeer as RootDetector
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin builds nothing when this module is loaded; each lambda runs the first time its type is
 * requested for a single, or on every request for a factory.
 */
val otherModule = module {
    single<ObnetixTransactionState> { ObnetixTransactionStateImpl() }

    // androidContext() throws if Koin was started without an Android context, so this binding and
    // the others that use it fail in that case.
    single<BaseUrlLocalData> { BaseUrlLocalDataImpl(androidContext()) }

    single<RootDetector> { RootDetector(androidContext()) }

    single<BaseUrlRepository> {
        // Resolution fails unless a loaded module binds a value under the
        // "integration_environment" qualifier.
        BaseUrlRepositoryImpl(get(qualifier = named(name = "integration_environment")))
    }

    single<AuthenticationFormValidator> { AuthenticationFormValidator() }

    // The dependency's class is found with Class.forName, which throws ClassNotFoundException if
    // the rebuilt name does not match a loaded class; a null qualifier asks for that type's
    // unqualified binding.
    single<DownloadFileHelper> {
        DownloadFileHelperImpl(
            get(
                clazz = Class.forName(downloadHelperDependencyClassName()).kotlin,
                qualifier = null
            )
        )
    }

    single<FileHelper> {
        FileHelperImpl(
            get(
                clazz = Class.forName(fileHelperDependencyClassName()).kotlin,
                qualifier = null
            )
        )
    }

    // Because this is a factory and each director calls get(), every director gets its own builder
    // and no builder state is shared between sheets.
    factory<ObnetixBottomSheetBuilder> { ObnetixBottomSheetBuilder() }

    factory<FilterBottomSheetDirector> {
        FilterBottomSheetDirector(builder = get())
    }

    factory<WidgetBottomSheetDirector> {
        WidgetBottomSheetDirector(builder = get())
    }

    // No explicit type is given here, so this instance is bound under FirebaseAnalytics itself.
    single { FirebaseAnalytics.getInstance(androidContext()) }

    factory<SettingSecureData> { SettingSecureSecureDataImpl(androidContext()) }

    // The three get() calls are matched to LogoutProcessImpl's constructor parameters by type, so
    // each of those types must be bound in some loaded module.
    single<LogoutProcess> { LogoutProcessImpl(get(), get(), get(), androidContext()) }

    single<AuthenticatorRepository> { AuthenticatorRepositoryImpl(get(), get()) }

    single<AccessTokenAuthenticator> { AccessTokenAuthenticator(get(), get(), get()) }

    single<BankingRepositoryApi> { BankingRepositoryApiImpl() }

    single<AdditionalInfoDirectDebitApi> { AdditionalInfoDirectDebitApiImpl() }

    single<DeviceRootChecker> { DeviceRootCheckerImpl(get()) }

    single<UsbDebuggingChecker> { UsbDebuggingCheckerImpl(androidContext()) }

    single<DirectDebitTypeApi> { DirectDebitTypeApiImplementation() }
}

/**
 * Used only by fileHelperDependencyClassName, which reads indices 4 through 25, the last index of
 * this 26-entry array.
 */
private val fileHelperBytes = byteArrayOf(
    41, -21, -43, 74, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4)

/**
 * Used only by downloadHelperDependencyClassName, which takes its length and starting offsets from
 * the entry at index 1.
 */
private val downloadHelperBytes = byteArrayOf(
    94, -1, -103, 96, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4)

// Rebuilds the class name of the FileHelper dependency from its encoded bytes.
private fun fileHelperDependencyClassName(): String {
    // Each output byte is the previous one plus the current table entry minus 8, starting from 97,
    // which gives 23 bytes.
    val decoded = ByteArray(23)
    var value = 97
    var index = 4
    var position = 0
    while (true) {
        // toByte keeps only the low 8 bits of the Int running value, so the sum may go outside the
        // byte range without error.
        decoded[position] = value.toByte()
        if (position == 22) break
        position++
        value = value + fileHelperBytes[index] - 8
        index++
    }
    // ISO-8859-1 maps each byte to exactly one character, so the name keeps all 23 bytes.
    return String(decoded, Charsets.ISO_8859_1)
}

// Rebuilds the class name of the DownloadFileHelper dependency from its encoded bytes.
private fun downloadHelperDependencyClassName(): String {
    // The output length, start index and start value all scale with this seed, so changing entry 1
    // moves every later read.
    val seed = (downloadHelperBytes[1] + 1).toByte().toInt()
    val length = seed * 3 + 23
    var index = seed * 4 + 4
    var value = seed * 3 + 97
    val decoded = ByteArray(length)
    var position = 0
    while (true) {
        decoded[position++] = value.toByte()
        if (position == length) break
        // Unlike the file helper routine, this one subtracts each table entry as well as the 8.
        value = value - downloadHelperBytes[index] - 8
        index++
    }
    return String(decoded, Charsets.ISO_8859_1)
}
