/*
 * On each scroll, shows the header only away from the top, swaps the two labels' colors and which
 * indicator shows depending on whether the icon view is at least partly visible, and clears the
 * header container's focus once none of it is visible.
 */
package o

import android.graphics.Rect
import android.view.View
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.visible

class ScrollOverlayListener(
  private val holder: OverscrollHolder,
  private val context: AnimationDefaults,
) : View.OnScrollChangeListener {
  override fun onScrollChange(
    v: View?,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int,
  ) {
    // A scrollY of 0 is the very top, where the header stays gone.
    holder.layoutHeader.visibility = if (scrollY == 0) View.GONE else View.VISIBLE

    val scrollBounds = Rect()
    holder.button.getHitRect(scrollBounds)

    // Highlight the label whose section is currently inside the scroll bounds
    if (holder.iconView.getLocalVisibleRect(scrollBounds)) {
      holder.firstLabel.setTextColor(context.getColorCompat(2131100574))
      holder.secondLabel.setTextColor(context.getColorCompat(2131099677))
      holder.loaninfoIndicator.visible()
      holder.profitprojectionIndicator.gone()
    } else {
      holder.firstLabel.setTextColor(context.getColorCompat(2131099677))
      holder.secondLabel.setTextColor(context.getColorCompat(2131100574))
      holder.loaninfoIndicator.gone()
      holder.profitprojectionIndicator.visible()
    }

    // getLocalVisibleRect returns false when no part of the view is on screen.
    if (!holder.headerContainer.getLocalVisibleRect(scrollBounds)) {
      holder.headerContainer.clearFocus()
    }
  }
}
