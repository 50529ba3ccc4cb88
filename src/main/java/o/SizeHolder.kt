/*
 * Holds a ContainerLayout root, a nested ToolbarHolder and three EditText inputs named by
 * position, first to third.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.EditText

class SizeHolder(
  private val rootView: ContainerLayout,
  val toolbar: ToolbarHolder,
  val firstInput: EditText,
  val secondInput: EditText,
  val thirdInput: EditText,
) : ViewBinding {
  override fun getRoot(): View = rootView
}
