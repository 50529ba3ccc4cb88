/*
 * Holds a nested app bar binding, two RecyclerViews named for repayments and history, and seven
 * TextViews.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class AppBarTwoListsBinding(
  private val rootView: ContainerLayout,
  val appBar: AppBarBinding,
  val repaymentList: RecyclerView,
  val historyList: RecyclerView,
  val titleText: TextView,
  val subtitleText: TextView,
  val amountText: TextView,
  val valueText: TextView,
  val statusText: TextView,
  val labelText: TextView,
  val footerText: TextView,
) : ViewBinding {
  /**
   * getRoot hands back the ContainerLayout, not the app bar or either list.
   */
  override fun getRoot(): View = rootView
}
