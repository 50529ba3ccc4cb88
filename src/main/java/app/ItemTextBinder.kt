package app

// Shows the text prefixed with its 1-based position
internal class ItemTextBinder(
  private val activity: ItemListActivity,
) : (String, ItemNumberedTextBinding, Int) -> Unit {
  override fun invoke(model: String, binding: ItemNumberedTextBinding, i: Int) {
      // i is 0-based, e.g. i = 0 with "Apple" passes "1" and "Apple".
      val string = activity.getString(2132020550, (i + 1).toString(), model)
      binding.textView.text = string
  }
}
