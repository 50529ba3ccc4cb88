/*
 * Holds a summary layout rooted in a LinearLayout, with a nested app bar binding, three buttons, a
 * logo image and fourteen TextViews.
 */
package o

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class DetailSummaryBinding(
  private val rootLayout: LinearLayout,
  val toolbar: AppBarBinding,
  val primaryButton: Button,
  val secondaryButton: Button,
  val tertiaryButton: Button,
  val logoImage: ImageView,
  val titleText: TextView,
  val subtitleText: TextView,
  val priceText: TextView,
  val priceLabel: TextView,
  val valueText: TextView,
  val valueLabel: TextView,
  val detailText: TextView,
  val detailLabel: TextView,
  val noteText: TextView,
  val noteLabel: TextView,
  val dateText: TextView,
  val statusText: TextView,
  val actionText: TextView,
  val footerText: TextView,
) : ViewBinding {
  /**
   * The root field is named rootLayout here but plays the same role as rootView in the other
   * holders.
   */
  override fun getRoot(): View = rootLayout
}
