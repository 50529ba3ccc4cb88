/*
 * Holds a ContainerLayout root with title, subtitle and value TextViews, which getRoot returns as
 * a View.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.TextView

class TitleSubtitleValueBinding(
  private val rootView: ContainerLayout,
  val titleText: TextView,
  val subtitleText: TextView,
  val valueText: TextView,
) : ViewBinding {
  override fun getRoot(): View = rootView
}
