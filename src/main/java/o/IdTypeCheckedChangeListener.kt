/*
 * Keeps a two-option radio group in sync with the form by showing only the layout tied to the
 * checked option and storing the choice in the shared FormState.
 */
package o

import android.view.View
import android.widget.RadioGroup

class IdTypeCheckedChangeListener(
    private val formState: FormState,
    private val binding: FormBinding
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any other id, including -1 when the group is cleared, hides both layouts.
        binding.layoutDgt1.visibility = if (checkedId == binding.radioOption1.id) View.VISIBLE else View.GONE
        binding.layoutNpwp.visibility = if (checkedId == binding.radioOption2.id) View.VISIBLE else View.GONE
        // First option is stored as 2, second as 1, no selection as 0
        formState.selection = when (checkedId) {
            binding.radioOption1.id -> 2
            binding.radioOption2.id -> 1
            else -> 0
        }
    }
}
