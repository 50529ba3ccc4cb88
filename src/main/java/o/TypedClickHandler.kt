/*
 * Each instance serves one screen: the type chosen at construction selects the branch, and target
 * is cast to the class that branch expects. A mismatched pair therefore fails with
 * ClassCastException only when the view is clicked. Any type other than 0 to 5 takes the final
 * branch.
 */
package o

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import id.melsano.R

/** Dispatches a click to the action selected by [type]. */
class TypedClickHandler(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // Clears item 2 in the view model, then removes index 2 from the current list and
            // passes it back through i. With fewer than three items, removeAt throws.
            0 -> (target as SimulationPage).run {
                viewModel.clearItem(2)
                val data = viewModel.simulationList
                val list = data.value
                list?.removeAt(2)
                data.i(list)
            }
            1 -> ((target as ContentBinding).hostView).post(RunnableHandler(target, 14))
            2 -> (target as StateToggle).setState(false)
            3 -> (target as BackableActivity).onBackPressedDispatcher.onBackPressed()
            4 -> (target as ActionDialog).run {
                // Dismisses only when onAction is null or its call returns null.
                if (onAction?.invoke() == null) dismiss()
            }
            5 -> (target as OptionSelector).run {
                // Toggles option two and clears the two other flags before reporting option 2's
                // new state.
                optionTwoSelected = !optionTwoSelected
                viewModelLazy = false
                otherOptionSelected = false
                onOptionChanged(2, optionTwoSelected)
            }

            else -> {
                val intent = Intent(target as RangeListActivity, ListDataActivityAlt::class.java)
                val bundle = bundleOf(
                    "page_title" to target.getString(R.string.text_85),
                    "list_data" to arrayListOf<String>().also {
                        // For example, rangeStart 3 and rangeEnd 5 give the items "3", "4" and
                        // "5"; a start above the end gives an empty list.
                        for (i in target.rangeStart..target.rangeEnd) it.add(i.toString())
                    })
                intent.putExtras(bundle)
                target.listLauncher.launch(intent)
            }
        }
    }
}
