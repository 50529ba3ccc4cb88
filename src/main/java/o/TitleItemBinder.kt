/*
 * Puts the title string into a row's text view; the position is ignored.
 */
package o

internal object TitleItemBinder : (String, TitleItemBinding, Int) -> Unit {
    override fun invoke(model: String, binding: TitleItemBinding, position: Int) {
        binding.tvTitle.text = model
    }
}
