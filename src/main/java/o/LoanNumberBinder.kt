/*
 * Fills a numbered step row: its label shows the 1-based position, so index 0 reads as 1.
 */
package o

import android.view.View

internal class LoanNumberBinder(private val fragment: LoanDetailFragment) : (String, StepItemBinding, Int) -> Unit {
    override fun invoke(model: String, binding: StepItemBinding, i: Int) {
        binding.run {
            tvNumber.run {
                // The number label is hidden whenever the value is the placeholder "-".
                visibility = if (model != "-") View.VISIBLE else View.GONE
                text = fragment.getString(2132019880, i + 1)
            }
            tvValue.text = model
        }
    }

}
