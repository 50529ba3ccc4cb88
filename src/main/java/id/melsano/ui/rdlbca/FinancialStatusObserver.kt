/*
 * Sets the financial status icon from the Boolean it receives: the first drawable for true, the
 * second for false.
 */
package id.melsano.ui.rdlbca

import o.SectionMenuBcaActivity
import id.melsano.core.utils.getDrawableCompat

class FinancialStatusObserver(
    private val activity: SectionMenuBcaActivity
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        with(activity) {
            binding.financialStatusIcon.setImageDrawable(
                getDrawableCompat(if (status) 2131234970 else 2131235003)
            )
        }
    }
}
