package app

import android.view.LayoutInflater
import android.view.ViewGroup

// Inflates the item binding into the given parent
internal object ViewBindingInflater : (ViewGroup) -> ViewBindingHolder {
  /**
   * The parent's context is used, so the inflated views get its theme.
   */
  override fun invoke(parent: ViewGroup): ViewBindingHolder =
      ItemNumberedTextBinding.inflate(LayoutInflater.from(parent.context), parent)
}
