/*
 * Serves as the global entry point a host app uses to start the SDK, open its login screen and ask
 * for a wallet balance. initialize sets up Koin, passes the secret data and environment to
 * InitSdkComponent, then fills the mutable color and font fields that other code can read.
 * goToLogin and getBalanceInquiry both record the partner user first. goToLogin only builds an
 * Intent for the caller to launch. getBalanceInquiry fetches on the IO dispatcher and reports back
 * on the main thread. getBalanceInquiry resolves its use case from Koin, so initialize has to run
 * before it.
 */
package com.obnetix.sdk.main

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.LifecycleOwner
import com.obnetix.sdk.main.di.module.dependenciesModule
import com.obnetix.sdk.main.di.module.getNetworkModule
import com.obnetix.sdk.main.di.module.localDataSourceModule
import com.obnetix.sdk.main.di.module.mapperModule
import com.obnetix.sdk.main.di.module.navigatorModule
import com.obnetix.sdk.main.di.module.otherModule
import com.obnetix.sdk.main.di.module.remoteModule
import com.obnetix.sdk.main.di.module.repositoryModule
import com.obnetix.sdk.main.di.module.sessionModule
import com.obnetix.sdk.main.di.module.usecaseModule
import com.obnetix.sdk.main.di.module.viewModelModule
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.domain.entity.getErrorCode
import com.obnetix.sdk.main.domain.entity.isSuccess
import com.obnetix.sdk.main.domain.model.ObnetixSecretData
import com.obnetix.sdk.main.domain.constant.HttpStatusCode
import com.obnetix.sdk.main.external.coroutine.CoroutineJobManager
import com.obnetix.sdk.main.external.data.CustomUiResource
import com.obnetix.sdk.main.external.data.PrefilledUser
import com.obnetix.sdk.main.external.enum_.IntegrationEnv
import com.obnetix.sdk.main.feature.AccountNotFoundError
import com.obnetix.sdk.main.feature.BalanceInquiryCallback
import com.obnetix.sdk.main.feature.GeneralError
import com.obnetix.sdk.main.feature.InternalServerError
import com.obnetix.sdk.main.feature.UnauthorizedError
import com.obnetix.sdk.main.feature.bankingwidget.di.bankingWidgetModule
import com.obnetix.sdk.main.feature.bankingwidget.domain.usecase.entity.usecase.BankingWidgetUseCase
import com.obnetix.sdk.main.feature.general.InitSdkComponent
import com.obnetix.sdk.main.feature.login.presentation.activity.LoginActivity
import com.obnetix.sdk.main.presentation.extension.setPartnerUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.logger.Level
import org.koin.java.KoinJavaComponent

object ObnetixSDK {

  /**
   * These six color ints stay 0 until initialize parses the partner's color strings into them.
   */
  var colorVariable1: Int = 0
  var colorVariable2: Int = 0
  var colorVariable3: Int = 0
  var colorVariable4: Int = 0
  var colorVariable5: Int = 0
  var colorVariable6: Int = 0
  /**
   * Stays empty until initialize copies the font name from CustomUiResource.
   */
  var partnerFontName: String = ""

  /**
   * Declared so Java callers see the exception that Koin's startup can raise from initDI.
   */
  @Throws(KoinAppAlreadyStartedException::class)
  fun initialize(
    obnetixSecretData: ObnetixSecretData,
    context: Application,
    integrationEnv: IntegrationEnv,
    customUiResource: CustomUiResource
  ) {
    initDI(context, integrationEnv)
    InitSdkComponent(obnetixSecretData, integrationEnv)

    // Colors are parsed only after DI and InitSdkComponent have run, so a malformed color string
    // makes Color.parseColor throw IllegalArgumentException once that setup is already done.
    colorVariable1 = Color.parseColor(customUiResource.color1)
    colorVariable2 = Color.parseColor(customUiResource.color2)
    colorVariable3 = Color.parseColor(customUiResource.color3)
    colorVariable4 = Color.parseColor(customUiResource.color4)
    colorVariable5 = Color.parseColor(customUiResource.color5)
    colorVariable6 = Color.parseColor(customUiResource.color6)
    partnerFontName = customUiResource.fontName
  }

  fun goToLogin(
    context: Context,
    userIdentifier: String,
    partnerName: String? = null,
    partnerEmail: String? = null
  ): Intent {
    setPartnerUserInfo(
      PrefilledUser(userIdentifier),
      partnerName, partnerEmail
    )

    // Gives the fully qualified class of whatever context was passed in, for example the host's
    // own activity class.
    val lastScreenName = context.javaClass.name
    val obnetixDashboardActivityClass = LoginActivity.classNameRoute
    val obnetixDashboardIntent = Intent(
      context,
      obnetixDashboardActivityClass
    )
    obnetixDashboardIntent.putExtra(
      "extra_last_screen_from_partner",
      lastScreenName
    )
    // This marker is added alongside the caller's class name so the login screen gets both extras
    // from this entry point.
    obnetixDashboardIntent.putExtra(
      "sourcePage",
      "from_login_function"
    )
    return obnetixDashboardIntent
  }

  fun getBalanceInquiry(
    caller: LifecycleOwner,
    callback: BalanceInquiryCallback,
    userIdentifier: String
  ) {
    // The use case is injected lazily, so Koin resolves it only on first access, inside the IO
    // coroutine below.
    val bankingWidgetUseCase: BankingWidgetUseCase by KoinJavaComponent.inject(BankingWidgetUseCase::class.java)
    setPartnerUserInfo(
      PrefilledUser(userIdentifier)
    )
    // The scope is created fresh here and not taken from caller, so the request starts at once and
    // the returned job is then handed to CoroutineJobManager.
    val job = CoroutineScope(Dispatchers.IO).launch {
      val result = bankingWidgetUseCase.getObnetixWalletForPartner()
      if (result.isSuccess()) {
        CoroutineScope(Dispatchers.Main).launch {
          // If the data or its balance is null, no callback fires at all, neither onSuccess nor
          // onFailure.
          result.getData()?.balance?.toLong()?.let {
            callback.onSuccess(it)
          }
        }
      } else {
        CoroutineScope(Dispatchers.Main).launch {
          // The checks run top to bottom and the first matching status wins; any code that none of
          // them recognises becomes GeneralError.
          when {
            HttpStatusCode.INSTANCE.isUnauthorized(result.getErrorCode()) -> {
              callback.onFailure(UnauthorizedError())
            }

            HttpStatusCode.INSTANCE.isClientDataNotFound(result.getErrorCode()) -> {
              callback.onFailure(AccountNotFoundError())
            }

            HttpStatusCode.INSTANCE.isServerError(result.getErrorCode()) -> {
              callback.onFailure(InternalServerError())
            }

            else -> {
              callback.onFailure(GeneralError())
            }
          }
        }
      }
    }
    CoroutineJobManager(caller, job)
  }

  @Throws(KoinAppAlreadyStartedException::class)
  private fun initDI(application: Application, env: IntegrationEnv) {

    // getNetworkModule(env) is the only entry that depends on the integration environment; every
    // other module in the list is fixed.
    val initKoin = listOf(
      dependenciesModule,
      mapperModule,
      sessionModule,
      remoteModule,
      localDataSourceModule,
      repositoryModule,
      usecaseModule,
      otherModule,

      getNetworkModule(env),

      viewModelModule,
      navigatorModule,

      bankingWidgetModule,
    )

    // Reuse an already running Koin instance (e.g. the host app's) instead of starting a new one
    if (GlobalContext.getOrNull() != null) {
      // On this path androidContext(application) is never applied, so the SDK's modules use
      // whatever context the existing Koin instance already has.
      GlobalContext.loadKoinModules(initKoin, true)
    } else {
      startKoin {
        // Level.NONE keeps Koin's own logging silent when the SDK starts Koin itself.
        androidLogger(Level.NONE)
        androidContext(application)
        modules(initKoin)
      }
    }
  }
}
