/*
 * Shows the screen that follows a successful PIN change. onLoadFragment posts the open event and
 * attaches the button listener. The single button posts a click event and finishes the hosting
 * activity. The binding exists only from setupDataBinding onward, so binding must not be read
 * before that call.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentSuccessPinChangeBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuccessPinChangeFragment : BaseFragmentVM<PinChangeVM>() {


    /**
     * Nullable backing field, set in setupDataBinding, for the non-null binding getter below.
     */
    private var _binding: FragmentSuccessPinChangeBinding? = null

    private val viewModel: PinChangeVM by viewModel()

    /**
     * Throws NullPointerException if read while _binding is null.
     */
    private val binding: FragmentSuccessPinChangeBinding
        get() = _binding!!

    private fun initListeners() {
        binding.btnBackToHome.setOnClickListener { onBackButtonClick(this, it) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_success_pin_change

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        // Posts the open event before the listener is attached, so it is sent before any click
        // event can be.
        viewModel.postEvent("pg_changePinSuccess_open")
        initListeners()
    }

    override fun getVM(): PinChangeVM = viewModel

    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // The inflated root is not attached to container here (attachToRoot is false); the caller
        // adds the returned view.
        _binding = FragmentSuccessPinChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        // Click handler of the back-to-home button
        @JvmStatic
        fun onBackButtonClick(thisFragment: SuccessPinChangeFragment, view: View?) {
            thisFragment.viewModel.postEvent("btn_changePinSuccess_back_click")
            // activity is null once the fragment is detached, and then nothing is finished.
            thisFragment.activity?.finish()
        }
    }


}
