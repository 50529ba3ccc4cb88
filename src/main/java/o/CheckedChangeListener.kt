/*
 * Routes a CompoundButton checked-state change to one of several owners, where the integer kind
 * fixed at construction decides which type owner is cast to and what value it receives.
 */
package o

import android.widget.CompoundButton

/**
 * Shared checked-change listener; [kind] selects which owner type it serves.
 */
class CompoundCheckedChangeListener(private val owner: Any, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {

    /**
     * Each cast is unchecked against kind, so an owner whose type does not match its kind throws
     * ClassCastException on the first toggle.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val activity = owner as CalculatorSimulationActivity
                // Kind 0 reacts only to checking; unchecking does nothing.
                if (isChecked) CalculatorSimulationActivity.onEnabled(activity)
            }
            1 -> {
                val activity = owner as DateFilterDialog
                // The dialog's checked flag is cleared before the new state is passed on, so
                // setValue always runs with checked false.
                activity.checked = false
                activity.setValue(isChecked)
            }
            2 -> {
                val activity = owner as ToggleHost
                // Kind 2 passes the inverted state, so checking the box sends false.
                activity.setValue(!isChecked)
            }
            else -> {
                // Any kind other than 0, 1 or 2, negatives included, lands here and forwards the
                // state unchanged.
                val adapter = owner as SwitchOwner
                adapter.setValue(isChecked)
            }
        }
    }

}
