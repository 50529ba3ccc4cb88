/*
 * A bottom sheet that lists statement periods from a shared view model and lets the user download
 * the statement for an active period. onViewCreated attaches the observers, then builds the list
 * adapter, then wires the close button. The observers push the period list into the adapter, show
 * a generic server error snackbar for link failures, and show a success snackbar whose action
 * opens the downloaded PDF. Tapping an active period requests its PDF link. When the storage
 * permission is granted, the download starts from whatever link the view model holds.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.bottomsheet

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.snackbar.Snackbar
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.BsMutationPeriodBinding
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.MutationPeriodAdapter
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.MutationPeriodVH
import com.obnetix.sdk.main.feature.mutation.presentation.dto.MutationPeriodResUI
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.downloadErrorUI
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.downloadEstatementPdf
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.getEstatementPDFLink
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import com.obnetix.sdk.main.presentation.extension.loadColor
import com.obnetix.sdk.main.presentation.extension.showDefaultSnackBar
import com.obnetix.sdk.main.presentation.extension.showSnackBar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MutationPeriodBS :
    BaseBottomSheet<BsMutationPeriodBinding>() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so period and link state set
     * outside this sheet is visible here.
     */
    private val viewModel: BankingViewModel by sharedViewModel()

    companion object {
        const val MUTATION_PERIOD_BS_TAG = "mutation_period_bs_tag"
        // Only a permission result with this code triggers the download in
        // onRequestPermissionsResult.
        const val PERMISSION_REQUEST_CODE = 112
    }

    /**
     * Assigned in initRecyclerView, which runs after setupObserver, so the period observer relies
     * on nothing being delivered before initRecyclerView returns.
     */
    private lateinit var adapter: ListAdapter<MutationPeriodResUI, MutationPeriodVH>

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BsMutationPeriodBinding {
        return BsMutationPeriodBinding.inflate(inflater, container, false)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // Results are empty when the permission request was interrupted
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The link is read from the view model, not from a tapped period; nothing in
                    // this class passes a period here.
                    viewModel.downloadEstatementPdf(viewModel.getEstatementLink())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserver()
        initRecyclerView()
        setupListener()

        // Fires on every view creation, so it repeats if the view is recreated.
        viewModel.postEvent("pg_estatement_bottomsheet_bulan_click")
    }

    private fun initRecyclerView() {
        adapter = MutationPeriodAdapter(
            { mutationPeriodResUI ->
                if (mutationPeriodResUI.status) {
                    viewModel.postEvent("btn_estatement_Download_click")
                    viewModel.getEstatementPDFLink(mutationPeriodResUI.period)
                } else {
                    binding.root.showDefaultSnackBar(
                        requireContext().getString(R.string.bs_inactive_mutation_period)
                    )
                }
            }
        ).also { binding.rvMutationBs.adapter = it }
    }

    private fun setupListener() {
        binding.apply {
            ivClose.setOnClickListener {
                viewModel.postEvent("btn_estatement_bottomsheet_X_click")
                // The close event is posted before dismissing.
                dismiss()
            }
        }
    }

    private fun setupObserver() {
        // The period content is read directly rather than through getContentIfNotHandled, so a
        // recreated view gets the list again.
        viewModel.getMutationPeriod.observe(viewLifecycleOwner) {
            it?.let { event ->
                adapter.submitList(event.content)
            }
        }

        viewModel.downLoadError.observe(viewLifecycleOwner) {
            // getContentIfNotHandled hands out each error once, so a recreated view does not
            // repeat it.
            it?.getContentIfNotHandled()?.let {
                viewModel.downloadErrorUI(it)
            }
        }

        // Any unhandled content shows the generic server message, and the content itself is
        // ignored.
        viewModel.getEstatementLinkStatus.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                showSnackBar(
                    binding.root,
                    requireContext().getString(R.string.server_side_general_error_message),
                    Snackbar.LENGTH_SHORT
                )
            }
        }

        // Shows the same generic message as the link status observer.
        viewModel.estatementErrorHandler.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                showSnackBar(
                    binding.root,
                    requireContext().getString(R.string.server_side_general_error_message),
                    Snackbar.LENGTH_SHORT
                )
            }
        }

        // The snackbar action opens the URI carried by this event through viewModel.openPdf.
        viewModel.getDowloadedPDFUri.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { uriPdf ->
                binding.root.showDefaultSnackBar(
                    message = requireContext().getString(R.string.bs_estatement_download_success),
                    timeLength = 0,
                    actionButtonText = requireContext().getString(R.string.bs_estatement_downloaded_file_open),
                    actionButtonColor = requireContext().loadColor(R.color.colorBlack10),
                    backgroundColor = requireContext().loadColor(R.color.colorGreen),
                    onUserActionTap = {
                        viewModel.openPdf(uriPdf)
                    }
                )
            }
        }
    }
}
