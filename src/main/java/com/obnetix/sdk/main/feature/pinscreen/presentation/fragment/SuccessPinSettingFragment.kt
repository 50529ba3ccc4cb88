/*
 * Shows the success screen after a PIN is created from settings. It posts an event when the screen
 * opens. Tapping its button posts a second event and finishes the host activity without setting a
 * result. The view binding is valid only between setupDataBinding and onDestroyView.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentSuccessPinSettingBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessPinSettingFragment :
    BaseFragmentVM<PinSettingVM>() {

    private var _binding: FragmentSuccessPinSettingBinding? = null
    private val binding: FragmentSuccessPinSettingBinding
        get() = _binding!!

    /**
     * viewModel() gives this fragment its own PinSettingVM instance, not one shared with the
     * activity as in the banking flow.
     */
    private val viewModel: PinSettingVM by viewModel()

    private fun setupUIListener() {
        binding.btnSuccess.setOnClickListener {
            viewModel.postEvent("btn_createPinSttgSuccess_back_click")
            // Closes the whole host activity; activity is null once the fragment is detached, and
            // then nothing happens.
            activity?.finish()
        }
    }

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        viewModel.postEvent("pg_createPinSttgSuccess_open")
        setupUIListener()
    }

    override fun getVM(): PinSettingVM = viewModel

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_success_pin_setting
    }

    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSuccessPinSettingBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
