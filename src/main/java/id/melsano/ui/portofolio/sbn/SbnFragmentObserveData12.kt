/*
 * Handles the hasData flag: false attaches the adapter to recyclerView and true calls showContent,
 * so each call takes exactly one branch.
 */
package id.melsano.ui.portofolio.sbn

import app.SbnBinding
import app.SbnFragment

class SbnFragmentObserveData12(private val fragment: SbnFragment) : Function1<Boolean, Unit> {
  override fun invoke(hasData: Boolean) {
        if (!hasData) {
            val binding = fragment.binding as SbnBinding
            val adapter = fragment.adapter.value
            binding.recyclerView.adapter = adapter
        } else {
            fragment.showContent()
        }
  }

}
