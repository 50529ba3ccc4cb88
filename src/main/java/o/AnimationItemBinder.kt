/*
 * Fills a list row's label from one format string, given the 1-based position and the animation
 * name.
 */
package o

internal class AnimationItemBinder(private val fragment: AnimationFragment) : (String, ListItemBinding, Int) -> Unit {
    override fun invoke(animation: String, binding: ListItemBinding, position: Int) {
        binding.label.text = fragment.getString(2132020550, (position + 1).toString(), animation)
    }
}
