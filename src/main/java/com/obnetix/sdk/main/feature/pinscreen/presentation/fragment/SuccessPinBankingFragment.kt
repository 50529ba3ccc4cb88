/*
 * Shows the success screen that ends a PIN-creation step in a transfer flow. It reads the origin
 * of the flow from the activity-wide PinTransferVM, which sets the button label and the next
 * destination. Opening the screen and tapping the button each post an analytics-style event. The
 * tap then either finishes the host activity or opens a Flutter route for a result. When that
 * route returns, its result code is passed on to the host activity's caller and the activity
 * closes.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentSuccessPinBankingBinding
import com.obnetix.sdk.main.feature.general.flutterintegration.FlutterModuleActivity
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SuccessPinBankingFragment :
    BaseFragmentVM<PinTransferVM>() {

    /**
     * Holds a value only between setupDataBinding and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentSuccessPinBankingBinding? = null
    private val binding: FragmentSuccessPinBankingBinding
        get() = _binding!!

    /**
     * sharedViewModel scopes the VM to the host activity, so sourcePageTransfer set by earlier
     * screens in the flow is visible here.
     */
    private val viewModel: PinTransferVM by sharedViewModel()

    /**
     * Registered when the fragment is constructed, which the Activity Result API requires to
     * happen before the fragment is started.
     */
    private val generalLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code from the Flutter screen becomes the host activity's result, so whoever
        // started this flow sees how the Flutter step ended.
        activity?.setResult(it.resultCode)
        activity?.finish()
    }

    private fun navigate() {
        // Maps the flow origin to a Flutter route, e.g. "from_transfer_friend_list" gives
        // "/friendlist_listfriend"; "from_other_bs", "from_direct_debit" and any unknown value
        // give an empty string.
        val target = when (viewModel.sourcePageTransfer) {
            "from_transfer_new_friend" -> "/transfer_transfer_screen"
            "from_other_bs" -> ""
            "from_transfer_friend_list" -> "/friendlist_listfriend"
            "from_direct_debit" -> ""
            else -> ""
        }
        // No follow-up Flutter route: just close the flow
        if (target.isEmpty()) {
            requireActivity().finish()
        } else {
            generalLauncher.launch(
                context?.let {
                    FlutterModuleActivity.getFlutterIntent(
                        it,
                        target
                    )
                }
            )
        }
    }

    private fun setupUI() {
        // Only the "from_other_bs" origin relabels the button; every other origin keeps the text
        // set in the layout.
        if (viewModel.sourcePageTransfer == "from_other_bs") {
            binding.btnSuccess.text = requireContext().getString(R.string.back_to_home)
        }
    }

    private fun setupUIListener() {
        binding.btnSuccess.setOnClickListener {
            // The click event is posted before navigating, so it is sent even when navigate()
            // finishes the activity.
            viewModel.postEvent("btn_createPinSuccess_next_click")
            navigate()
        }
    }

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        // Posts the open event first, then sets the label and then attaches the click listener.
        viewModel.postEvent("pg_createPinSuccess_open")
        setupUI()
        setupUIListener()
    }

    override fun getVM(): PinTransferVM = viewModel

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_success_pin_banking
    }

    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSuccessPinBankingBinding
            .inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
