/*
 * Puts the 1-based position and the footer text into the list row label through one format string.
 */
package o

internal class FooterItemBinder(private val fragment: AnimationFragment) : (String, ListItemBinding, Int) -> Unit {
    override fun invoke(footer: String, binding: ListItemBinding, position: Int) {
        binding.label.text = fragment.getString(2132020550, (position + 1).toString(), footer)
    }
}
