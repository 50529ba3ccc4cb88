/*
 * Holds a nested app bar binding, one RecyclerView and four TextViews, returning the
 * ContainerLayout as root.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class AppBarListTextsBinding(
  private val rootView: ContainerLayout,
  val appBar: AppBarBinding,
  val list: RecyclerView,
  val titleText: TextView,
  val subtitleText: TextView,
  val valueText: TextView,
  val labelText: TextView,
) : ViewBinding {
  override fun getRoot(): View = rootView
}
