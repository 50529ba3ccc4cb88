/*
 * Checked-change listener for the NPWP form. When the box becomes checked, it re-shows the NPWP
 * section and the spouse and KK views from the activity's current data, clears both spouse answers
 * and asks the activity to refresh the form. An unchecked event changes nothing.
 */
package o

import android.view.View
import android.widget.CompoundButton
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.visible

class NpwpCheckedListener(
    private val panelRead: NpwpFormBinding,
    private val duration: NpwpFormActivity
): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, bool: Boolean) {
        panelRead.run {
            if (bool) {
                // The label and the id field are shown only when the activity already holds a
                // non-empty NPWP number.
                labelNpwp.visibility =
                    if (duration.npwpNumber.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                fieldNpwpId.visibility =
                    if (duration.npwpNumber.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                layoutExampleNpwp.visible()

                imageNpwpFirst.setImageDrawable(duration.getDrawableCompat(2131234801))
                imageNpwpSecond.setImageDrawable(duration.getDrawableCompat(2131234800))
                duration.showNpwp(duration.npwpNumber)
                cbSpouse.visible()
                val cbSpouseChecked = cbSpouse.isChecked
                labelKk.visibility = if (cbSpouseChecked) View.VISIBLE else View.GONE
                // With the spouse box checked, exactly one of layoutTakeKk and layoutShowKk is
                // visible, depending on whether kkImage is empty; with it unchecked, both are
                // hidden along with the label.
                layoutTakeKk.visibility = if (cbSpouseChecked && duration.kkImage.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                layoutShowKk.visibility = if (cbSpouseChecked && duration.kkImage.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Both spouse answers are cleared before refreshForm, so the refresh sees neither
                // one selected.
                checkSpouseNo.isChecked = false
                checkSpouseYes.isChecked = false
                duration.refreshForm()
            }
        }
    }
}
