/*
 * Bottom sheet offering an exit survey during registration, with three ways out, each ending in
 * dismiss(). It logs an open event through the view model as soon as its view exists. The close
 * icon also ends the host activity with a cancelled result. The survey button opens an external
 * page through the navigator. The primary button only logs and closes the sheet.
 */
package com.obnetix.sdk.main.feature.register.presentation.bottomsheet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.sdk.main.databinding.BsExitSurveyRegisterBinding
import com.obnetix.sdk.main.feature.register.presentation.navigator.RegisterNavigator
import com.obnetix.sdk.main.feature.register.presentation.viewmodel.RegisterViewModel
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExitSurveyRegisterBS : BaseBottomSheet<BsExitSurveyRegisterBinding>() {

    private val viewModel by viewModel<RegisterViewModel>()
    /**
     * Resolved on first use with requireActivity(), so it must only be read while the sheet is
     * attached; SYNCHRONIZED keeps creation to one instance.
     */
    private val navigator by inject<RegisterNavigator>(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(requireActivity())
    }

    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        BsExitSurveyRegisterBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.postEvent("pg_RegistExitsurvey_open")
        setupListeners()
    }

    private fun setupListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
            // The result is set before finish() so the caller receives RESULT_CANCELED; with no
            // attached activity both calls are skipped.
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }

        binding.btnOutlineLater.setOnClickListener {
            viewModel.postEvent("btn_RegistExitsurvey_Survey_click")
            val url = "https://www.surveymonkey.com/r/23HG33K"
            // Opening the page comes before dismiss(), while the navigator still has its activity.
            navigator.goToCustomTab(url)
            dismiss()
        }

        // Only logs and closes the sheet, leaving the user on the registration flow.
        binding.btnPrimaryNext.setOnClickListener {
            viewModel.postEvent("btn_RegistExitsurvey_Regist_click")
            dismiss()
        }
    }

    companion object {
        const val EXIT_SURVEY_REGISTER_BS_TAG = "exit_survey_register_bs_tag"
    }
}
