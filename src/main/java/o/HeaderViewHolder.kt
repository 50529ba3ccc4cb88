package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

/**
 * getRoot returns the private rootView, not the public container, so the root layout is
 * reachable only through this method.
 */
class HeaderViewHolder(
  private val rootView: ContainerLayout,
  val button: Button,
  val loaninfoIndicator: ImageView,
  val profitprojectionIndicator: ImageView,
  val iconView: ImageView,
  val badgeIcon: ImageView,
  val chevronIcon: ImageView,
  val closeIcon: ImageView,
  val container: ContainerLayout,
  val loanSection: ContainerLayout,
  val profitSection: ContainerLayout,
  val repaymentAdapter: TextView,
  val initialIndex: TextView,
  val divider: View,
) : ViewBinding {
  override fun getRoot(): View {
    return rootView
  }
}
