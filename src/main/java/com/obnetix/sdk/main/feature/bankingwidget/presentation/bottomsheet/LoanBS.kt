package com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.databinding.BsLoanBinding
import com.obnetix.sdk.main.feature.bankingwidget.presentation.navigator.WidgetNavigator
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import com.obnetix.sdk.main.presentation.extension.setIvColorVariable
import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * LoanBS
 *
 * Bottom sheet untuk menawarkan fitur pinjaman.
 *
 * Behavior:
 * - Ikon di-theme saat runtime.
 * - Tombol utama → navigasi ke Loan page.
 * - Close (X) → dismiss BS.
 */
internal class LoanBS : BaseBottomSheet<BsLoanBinding>(), KoinComponent {

    // Navigator di-resolve dari scope milik fragment ini, dengan activity sebagai parameter.
    private val widgetNavigator: WidgetNavigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolution runs on first access, not at construction. requireActivity() throws if the
        // fragment is not attached by then, so the first use must come after attach.
        getKoin().get<WidgetNavigator>(WidgetNavigator::class, null) { parametersOf(requireActivity()) }
    }

    /**
     * Konfigurasi listener tombol (CTA utama & close).
     */
    private fun initListener() {
        // CTA utama
        binding.btnBsDynamic.setOnClickListener(::handleLoanClick)

        // Tombol X (close)
        binding.imgBsCloseTop.setOnClickListener(::handleCloseClick)
    }

    /**
     * Theming ikon pada BS.
     */
    private fun initTheming() {
        binding.ivIcon1.setIvColorVariable(ObnetixSDK.colorVariable4)
        binding.ivIcon2.setIvColorVariable(ObnetixSDK.colorVariable4)
        binding.ivIcon3.setIvColorVariable(ObnetixSDK.colorVariable4)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): BsLoanBinding =
        BsLoanBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTheming()
        initListener()
    }

    /**
     * Handler klik tombol utama.
     * - Navigate ke Loan page via [WidgetNavigator].
     * - Dismiss BS.
     */
    private fun handleLoanClick(view: View) {
        // This is the first access to widgetNavigator, so it is resolved while the sheet is still
        // showing, before dismiss().
        widgetNavigator.goToLoan()
        dismiss()
    }

    /** Untuk close */
    private fun handleCloseClick(view: View) {
        // Close only dismisses the sheet; nothing is navigated.
        dismiss()
    }

    companion object {
        internal const val LOAN_BS_TAG = "loan_bs_tag"
    }

    /**
     * Every injection lookup goes through this. If the global container was never started, it
     * throws IllegalStateException instead of returning null.
     */
    override fun getKoin(): Koin {
        return GlobalContext.getOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
    }
}
