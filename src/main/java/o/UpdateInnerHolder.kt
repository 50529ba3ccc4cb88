/*
 * Holds references for a layout rooted in a ContainerLayout: a nested ToolbarHolder, a content
 * LinearLayout, one button, four images, seven more ContainerLayouts, a ProgressBar, a
 * RadioButton, four RecyclerViews and six TextViews.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class UpdateInnerHolder(
  private val rootView: ContainerLayout,
  val toolbar: ToolbarHolder,
  val contentLayout: LinearLayout,
  val actionButton: Button,
  val headerView: ContainerLayout,
  val icon1: ImageView,
  val icon2: ImageView,
  val icon3: ImageView,
  val icon4: ImageView,
  val topView: ContainerLayout,
  val bottomView: ContainerLayout,
  val startView: ContainerLayout,
  val endView: ContainerLayout,
  val centerView: ContainerLayout,
  val progressBar: ProgressBar,
  val overlayView: ContainerLayout,
  val radioButton: RadioButton,
  val list1: RecyclerView,
  val list2: RecyclerView,
  val list3: RecyclerView,
  val list4: RecyclerView,
  val titleText: TextView,
  val subtitleText: TextView,
  val valueText: TextView,
  val labelText: TextView,
  val noteText: TextView,
  val footerText: TextView,
) : ViewBinding {
  /**
   * Of the eight ContainerLayouts held, only rootView is returned as root; the others are plain
   * references.
   */
  override fun getRoot(): View = rootView
}
