/*
 * Holds an app bar binding, a button, a RecyclerView and a title TextView, with the
 * ContainerLayout returned as root.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class AppBarListBinding(
  private val rootView: ContainerLayout,
  val appBar: AppBarBinding,
  val button: Button,
  val list: RecyclerView,
  val titleText: TextView,
) : ViewBinding {
  override fun getRoot(): View = rootView
}
