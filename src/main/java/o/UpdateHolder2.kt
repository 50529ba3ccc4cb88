/*
 * Holds references for a large layout rooted in a LinearLayout: a nested app bar binding, one
 * button, two images, a ProgressBar and eighteen TextViews.
 */
package o

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class UpdateHolder2(
  private val rootLayout: LinearLayout,
  val appBar: AppBarBinding,
  val actionButton: Button,
  val icon1: ImageView,
  val icon2: ImageView,
  val progressBar: ProgressBar,
  val titleText: TextView,
  val subtitleText: TextView,
  val valueText: TextView,
  val valueLabel: TextView,
  val detailText: TextView,
  val detailLabel: TextView,
  val actionLabel: TextView,
  val noteText: TextView,
  val hintText: TextView,
  val footerText: TextView,
  val statusText: TextView,
  val counterText: TextView,
  val labelText: TextView,
  val footnoteText: TextView,
  val helperText: TextView,
  val errorText: TextView,
  val captionText: TextView,
  val actionLabelText: TextView,
) : ViewBinding {
  /**
   * The root is the LinearLayout passed first, not the app bar.
   */
  override fun getRoot(): View = rootLayout
}
