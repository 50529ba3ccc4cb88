/*
 * Opens the RDL filter activity from the fragment's context; ObserveDataFilterButtonObserver sets
 * it as the empty layout's button action.
 */
package id.melsano.ui.history

import android.content.Intent
import app.HistoryTransactionFragment
import app.RdlFilterActivity

class OpenRdlFilterAction(private val fragment: HistoryTransactionFragment) :
    Function0<Unit> {
    override fun invoke() {
        with(fragment) {
            Intent(requireContext(), RdlFilterActivity::class.java).also {
                startActivity(it)
            }
        }
    }

}
