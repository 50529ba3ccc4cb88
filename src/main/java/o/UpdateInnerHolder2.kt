/*
 * Holds a PanelLayout root and seven TextViews. rootView is public, so callers get the PanelLayout
 * type that getRoot widens to View.
 */
package o

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.TextView

class UpdateInnerHolder2(
  val rootView: PanelLayout,
  val titleText: TextView,
  val subtitleText: TextView,
  val valueText: TextView,
  val labelText: TextView,
  val noteText: TextView,
  val footerText: TextView,
  val actionText: TextView,
) : ViewBinding {
  override fun getRoot(): View = rootView
}
