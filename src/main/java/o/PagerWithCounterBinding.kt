/*
 * Holds a pager screen's views: a button, header and footer LinearLayouts, an icon, a ViewPager2,
 * and title and counter TextViews.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

class PagerWithCounterBinding(
  private val rootView: ContainerLayout,
  val primaryButton: Button,
  val headerLayout: LinearLayout,
  val footerLayout: LinearLayout,
  val iconImage: ImageView,
  val pager: ViewPager2,
  val pageTitle: TextView,
  val pageCounter: TextView,
) : ViewBinding {
  /**
   * getRoot hands back the ContainerLayout, not the pager.
   */
  override fun getRoot(): View = rootView
}
