package id.melsano.ui.topup

import id.melsano.R
import id.melsano.core.utils.removeAsterisk
import app.ConfirmTopUpActivity
import o.VaDropdownClickListener
import o.VaPickerEvent
import o.setFieldError

class ConfirmTopUpActivityObserveData1_3(private val activity: ConfirmTopUpActivity) : (VaPickerEvent) -> Unit {
    override fun invoke(p1: VaPickerEvent) {
        with(activity) {
            when (p1) {
                is VaPickerEvent.Show -> {
                    val dropdownVa = viewBinding.edtVa
                    // Each Show replaces the click listener, so the picker always offers the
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
                is VaPickerEvent.Error -> {
                    // Error only flags the field. Any listener set by an earlier Show stays in
                    // place.
                    this.viewBinding.edtVa.setFieldError(false, this)
                }
            }
        }
    }
}
