/*
 * Holds a ContainerLayout root with title and subtitle TextViews; getRoot returns the
 * ContainerLayout.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.TextView

class UpdateHolder(
  private val rootView: ContainerLayout,
  val titleText: TextView,
  val subtitleText: TextView,
) : ViewBinding {
  override fun getRoot(): View = rootView
}
