package o

/**
 * Puts the menu title text into an item binding.
 */
object SettingsTextBinder : (String, MenuItemBinding, Int) -> Unit {
    /**
     * The position argument is unused; each row shows only its text.
     */
    override fun invoke(text: String, binding: MenuItemBinding, i: Int) {
        binding.title.setText(text)
    }
}
