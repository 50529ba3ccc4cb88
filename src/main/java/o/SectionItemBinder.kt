/*
 * Shows the section name with its 1-based position in the row label, so position 0 is shown as 1.
 */
package o

internal class SectionItemBinder(private val fragment: AnimationFragment) : (String, ListItemBinding, Int) -> Unit {
    override fun invoke(section: String, binding: ListItemBinding, position: Int) {
        binding.label.text = fragment.getString(2132020550, (position + 1).toString(), section)
    }
}
