/*
 * Holds direct references to the views of one layout so callers can reach them without lookups,
 * and exposes the layout's root through the ViewBinding contract. Two constructors fill the same
 * fields from arguments in a different order and with different types. getRoot returns rootView
 * whichever constructor ran.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

class ActionDialogViews : ViewBinding {
  val primaryButton: Button
  val statusText: TextView
  /**
   * Typed as plain View because the first constructor supplies a ContainerLayout and the second a
   * TextView.
   */
  val footerView: View
  val iconImage: ImageView
  val labelText: TextView
  val valueText: TextView

  // Records which constructor built this holder
  private val state: Int
  private val rootView: ContainerLayout

  /**
   * statusText arrives as a Button here, which fits the TextView field since Button extends
   * TextView.
   */
  constructor(
    rootView: ContainerLayout,
    primaryButton: Button,
    statusText: Button,
    footerView: ContainerLayout,
    iconImage: ImageView,
    labelText: TextView,
    valueText: TextView,
  ) {
    state = 1
    this.rootView = rootView
    this.primaryButton = primaryButton
    this.statusText = statusText
    this.footerView = footerView
    this.iconImage = iconImage
    this.labelText = labelText
    this.valueText = valueText
  }

  constructor(
    rootView: ContainerLayout,
    primaryButton: Button,
    iconImage: ImageView,
    labelText: TextView,
    valueText: TextView,
    statusText: TextView,
    footerView: TextView,
  ) {
    state = 0
    this.rootView = rootView
    this.primaryButton = primaryButton
    this.iconImage = iconImage
    this.labelText = labelText
    this.valueText = valueText
    this.statusText = statusText
    this.footerView = footerView
  }

  override fun getRoot(): View = rootView

}
