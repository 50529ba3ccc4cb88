/*
 * Holds a LinearLayout root with a title and a subtitle TextView, and getRoot exposes the
 * LinearLayout.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class NumberedTextItemBinding(
  private val rootLayout: LinearLayout,
  val titleText: TextView,
  val subtitleText: TextView,
) : ViewBinding {
  override fun getRoot(): View = rootLayout
}
