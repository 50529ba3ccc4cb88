/*
 * Reacts to the hasData flag: when it is false, the adapter is attached to recyclerView, and in
 * both cases the view flipper switches before refreshState runs last.
 */
package id.melsano.ui.portofolio.reksadana

import app.ReksaDanaBinding
import app.ReksaDanaFragment

class ReksaDanaFragmentObserveData12(private val fragment: ReksaDanaFragment) : Function1<Boolean, Unit> {
  override fun invoke(hasData: Boolean) {
        val binding = fragment.binding as ReksaDanaBinding
        if (!hasData) {
            val adapter = fragment.adapter.value
            binding.recyclerView.adapter = adapter
        }
        // Child 1 when the flag is set, child 0 otherwise
        binding.viewFlipper.displayedChild = if (hasData) 1 else 0

        fragment.refreshState()
  }

}
