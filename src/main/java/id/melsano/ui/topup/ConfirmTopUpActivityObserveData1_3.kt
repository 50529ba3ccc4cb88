package id.melsano.ui.topup

import id.melsano.R
import id.melsano.core.utils.removeAsterisk
import app.ConfirmTopUpActivity
import o.VaDropdownClickListener
import common.VaListState
import app.core.common.extension.setEditable

class ConfirmTopUpActivityObserveData1_3(private val activity: ConfirmTopUpActivity) : (VaListState) -> Unit {
    override fun invoke(p1: VaListState) {
        with(activity) {
            when (p1) {
                is VaListState.Success -> {
                    val dropdownVa = viewBinding.edtVa
                    // Each Success replaces the click listener, so the picker always offers the
                    // latest vaList. The title is the field label with its asterisk removed.
                    dropdownVa.setOnClickListener(
                        VaDropdownClickListener(
                            p1.vaList,
                            vaPicker,
                            activity,
                            getString(R.string.home_topup_labelvadestination).removeAsterisk(),
                            1
                        )
                    )
                }
                is VaListState.Empty -> {
                    // No virtual account to pick: the field is locked.
                    this.viewBinding.edtVa.setEditable(false, this)
                }
            }
        }
    }
}
