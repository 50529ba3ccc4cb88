/*
 * Drives a direct-debit entry flow inside the hosting activity. On creation it shows a loading
 * dialog and asks the view model whether a wallet exists, then reacts to each view-model result by
 * requesting the next check or by opening a screen or bottom sheet through the navigator. The
 * wallet answer chooses between the PIN-status check and the applicant-data fetch, applicant data
 * triggers the KYC status request, and registration state picks which sheet to show. The loading
 * dialog, snack-bar errors and every observer are bound to the activity, which the passed context
 * must be.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.component

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.obnetix.sdk.main.builder.ObnetixTransactionCallback
import com.obnetix.sdk.main.builder.ObnetixTransactionState
import com.obnetix.sdk.main.builder.data.DebitPartnerData
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.ErrorResponseType
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.directdebit.presentation.navigator.DirectDebitNavigator
import com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel.DirectDebitVM
import com.obnetix.sdk.main.feature.directdebit.utils.RegistrationDirectDebitState
import com.obnetix.sdk.main.presentation.extension.showSnackBar
import com.obnetix.sdk.main.presentation.widget.LoadingDialog
import java.lang.ref.SoftReference
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * The context is cast to AppCompatActivity on first use, and init uses it at once, so constructing
 * this with any other Context throws a ClassCastException.
 */
class DirectDebitComponent(
    private val context: Context,
    transactionCallback: ObnetixTransactionCallback,
    private val debitPartnerData: DebitPartnerData
) : KoinComponent, LifecycleEventObserver {

    private val viewModel: DirectDebitVM by inject()
    private val transactionState: ObnetixTransactionState by inject()
    /**
     * Koin passes the constructor's context as a parameter to the navigator's definition.
     */
    private val navigator: DirectDebitNavigator by inject { parametersOf(context) }
    private val activityCompat by
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) { context as AppCompatActivity }
    /**
     * Held softly: if the garbage collector clears the dialog, get() returns null and every show
     * or hide call below is skipped without error.
     */
    private val loadingDialog = SoftReference(LoadingDialog.newInstance())

    /**
     * The callback is stored and all observers are attached before the wallet check is launched,
     * so its first result already has handlers.
     */
    init {
        transactionState.setTransactionCallback(transactionCallback)
        setupObserver()
        activityCompat.lifecycle.addObserver(this@DirectDebitComponent)
        activityCompat.lifecycleScope.launch {
            loadingDialog.get()?.show(activityCompat.supportFragmentManager)
            viewModel.isWalletExist()
        }
    }

    private fun handleGeneralError(error: Event<CoreErrorResponse>) {
        // When contentIfNotHandled yields null nothing is shown; a null message falls back to the
        // fixed connection text.
        error.contentIfNotHandled?.let {
            showError(it.errorType, it.message ?: "Mohon periksa kembali koneksi internet Anda!")
        }
    }

    private fun handleGeneralLoading(args: Event<Boolean>) {
        // Only true content shows the dialog; false and null both take the hide branch, so an
        // already handled event also hides it.
        if (args.contentIfNotHandled == true) {
            loadingDialog.get()?.show(activityCompat.supportFragmentManager)
        } else {
            loadingDialog.get()?.hide()
        }
    }

    private fun showError(type: ErrorResponseType?, message: String) {
        // Any other error type, including null, is dropped without a visible message.
        if (type == ErrorResponseType.SHOW_SNACK_BAR) {
            activityCompat.showSnackBar(message, 0)
        }
    }

    private fun setupObserver() {
        // True opens the confirmation sheet with the constructor's partner data, false routes to
        // goToPinBanking, and null is ignored.
        viewModel.pinStatusResult.observe(activityCompat) {
            it?.let { status ->
                if (status) {
                    navigator.showConfirmationBS(activityCompat.supportFragmentManager, debitPartnerData)
                } else {
                    navigator.goToPinBanking()
                }
            }
        }

        viewModel.logoutResult.observe(activityCompat) {
            it?.let {
                // Any non-null logout result, whatever its value, leads to goToLogin(true).
                navigator.goToLogin(true)
            }
        }

        // In this class applicant data is requested only on the no-wallet path, and its arrival
        // chains into the KYC status request.
        viewModel.applicantData.observe(activityCompat) {
            it?.let {
                viewModel.getCustomerKYCStatus()
            }
        }

        viewModel.regisState.observe(activityCompat) {
            it?.let { it ->
                when (it) {
                    RegistrationDirectDebitState.REJECTED -> {
                        navigator.showConfirmationRegisRejectedBS(activityCompat.supportFragmentManager)
                    }
                    RegistrationDirectDebitState.ON_GOING_REGIS -> {
                        navigator.showConfirmationRegisContinueBS(activityCompat.supportFragmentManager)
                    }
                    RegistrationDirectDebitState.ON_GOING_CREDIT_ACCOUNT -> {
                        navigator.showConfirmationCreditAccountOnGoingBS(
                            activityCompat.supportFragmentManager
                        )
                    }
                    RegistrationDirectDebitState.NOT_LOGGED_IN -> {
                        navigator.goToOnboarding()
                    }
                    else -> Unit
                }
            }
        }

        viewModel.errorHandler.observe(activityCompat) {
            it?.let { event -> handleGeneralError(event) }
        }

        viewModel.loadingHandler.observe(activityCompat) {
            it?.let { event -> handleGeneralLoading(event) }
        }

        // This is where the flow started in init branches: true goes to the PIN-status check,
        // false to the applicant-data fetch.
        viewModel.obnetixWallet.observe(activityCompat) {
            it?.let {
                if (it) {
                    viewModel.getPinStatus()
                } else {
                    viewModel.getApplicantData()
                }
            }
        }
    }

    /**
     * Receives every lifecycle event of the activity it was registered with in init; each event
     * reaches else and does nothing.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            else -> Unit
        }
    }
}
