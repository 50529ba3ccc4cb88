/*
 * Holds one layout's views through three constructors that fill the same six fields with
 * differently typed arguments, each recording a state of 0, 1 or 2. getRoot reads that state to
 * choose which held view is the root.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

class ValueHolder : ViewBinding {
  // Set by each constructor; 2 makes root return thirdView instead of rootView
  private val state: Int

  val rootView: ContainerLayout
  val firstView: View
  val secondView: View
  val firstText: TextView
  val secondText: TextView
  /**
   * This is a TextView from the first and third constructors and a PanelLayout from the second.
   */
  val thirdView: View

  constructor(
    rootView: ContainerLayout,
    firstView: Button,
    secondView: ImageView,
    firstText: TextView,
    secondText: TextView,
    thirdView: TextView,
  ) {
    state = 0
    this.rootView = rootView
    this.firstView = firstView
    this.secondView = secondView
    this.firstText = firstText
    this.secondText = secondText
    this.thirdView = thirdView
  }

  /**
   * Here thirdView is the PanelLayout root and rootView is another held ContainerLayout. Example:
   * for a holder built this way, getRoot returns the PanelLayout passed first.
   */
  constructor(
    thirdView: PanelLayout,
    firstView: Button,
    rootView: ContainerLayout,
    secondView: ImageView,
    firstText: TextView,
    secondText: TextView,
  ) {
    state = 2
    this.thirdView = thirdView
    this.firstView = firstView
    this.rootView = rootView
    this.secondView = secondView
    this.firstText = firstText
    this.secondText = secondText
  }

  constructor(
    rootView: ContainerLayout,
    firstView: View,
    firstText: TextView,
    secondText: TextView,
    thirdView: TextView,
    secondView: TextView,
  ) {
    state = 1
    this.rootView = rootView
    this.firstView = firstView
    this.firstText = firstText
    this.secondText = secondText
    this.thirdView = thirdView
    this.secondView = secondView
  }

  /**
   * States 0 and 1 return rootView. The else-branch cast holds because only the second constructor
   * sets state 2, and it always supplies a PanelLayout.
   */
  override fun getRoot(): View = when (state) {
      0 -> rootView
      1 -> rootView
      else -> thirdView as PanelLayout
    }
}
