/*
 * Writes the string into the binding's value view and ignores the position.
 */
package o

internal object TextBinder : Function3<String, TextBinding, Int, Unit> {
    override fun invoke(value: String, binding: TextBinding, position: Int) {
        binding.valueView.text = value
    }
}
