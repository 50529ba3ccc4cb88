package o

/**
 * Binds the menu label into the row.
 */
object ProfileTextBinder : (String, MenuItemBinding, Int) -> Unit {
    /**
     * The position argument is unused; each row shows only its text.
     */
    override fun invoke(text: String, binding: MenuItemBinding, i: Int) {
        binding.title.setText(text)
    }
}
