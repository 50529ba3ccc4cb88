/*
 * Binds one string to a description row by writing it into the row's value text; the position is
 * ignored.
 */
package o

internal object DescItemBinder : (String, DescItemBinding, Int) -> Unit {
    override fun invoke(model: String, binding: DescItemBinding, i: Int) {
        binding.run {
            tvValue.text = model
        }
    }

}
