/*
 * Inflates the layout with the numeric resource id below, without a parent, then resolves ten
 * required child views one after another and wraps the app bar in an AppBarBinding. A full pass
 * returns a holder with nine of those views plus the root. The first lookup that yields null ends
 * the chain. The local id is set before every lookup, so it always names the view last searched
 * for, and the single throw at the end reports that view.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R

class InflatedBannerHolder private constructor(
  private val rootView: ContainerLayout,
  val appBar: AppBarBinding,
  val bannerContainer: LinearLayout,
  val fundingButton: FundingCtaView,
  val emptyStateLayout: LinearLayout,
  val headerLayout: ContainerLayout,
  val historyList: RecyclerView,
  val bannerDesc: TextView,
  val bannerTitle: TextView,
  val filterText: TextView,
) : ViewBinding {

  override fun getRoot(): View = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): InflatedBannerHolder {
      // Because the parent is null and attachToRoot is false, the call returns the layout's own
      // root view.
      val root = inflater.inflate(2131558469, null, false)
      var id = R.id.app_bar
      val appBarView = ViewFinder.findChildViewById(id, root)
      if (appBarView != null) {
        val appBar = AppBarBinding.bind(appBarView)
        id = R.id.banner_container
        // If a view is found but has the wrong type, this cast throws ClassCastException instead
        // of reaching the missing-view error.
        val bannerContainer = ViewFinder.findChildViewById(id, root) as LinearLayout?
        if (bannerContainer != null) {
          id = R.id.btn_cta_funding
          val fundingButton = ViewFinder.findChildViewById(id, root) as FundingCtaView?
          if (fundingButton != null) {
            id = R.id.layout_empty_state
            val emptyStateLayout = ViewFinder.findChildViewById(id, root) as LinearLayout?
            if (emptyStateLayout != null) {
              id = R.id.layout_header
              val headerLayout = ViewFinder.findChildViewById(id, root) as ContainerLayout?
              if (headerLayout != null) {
                id = R.id.loan_footer
                // loan_footer is only checked for presence: no field keeps it, but its absence
                // aborts inflation like any other id.
                val footerView = ViewFinder.findChildViewById(id, root) as ContainerLayout?
                if (footerView != null) {
                  id = R.id.rv_repayment_history
                  val historyList = ViewFinder.findChildViewById(id, root) as RecyclerView?
                  if (historyList != null) {
                    id = R.id.tv_banner_desc
                    val bannerDesc = ViewFinder.findChildViewById(id, root) as TextView?
                    if (bannerDesc != null) {
                      id = R.id.tv_banner_title
                      val bannerTitle = ViewFinder.findChildViewById(id, root) as TextView?
                      if (bannerTitle != null) {
                        id = R.id.tv_filter
                        val filterText = ViewFinder.findChildViewById(id, root) as TextView?
                        if (filterText != null) {
                          // root must be a ContainerLayout for this cast to succeed.
                          return InflatedBannerHolder(
                            root as ContainerLayout,
                            appBar,
                            bannerContainer,
                            fundingButton,
                            emptyStateLayout,
                            headerLayout,
                            historyList,
                            bannerDesc,
                            bannerTitle,
                            filterText
                          )
                        }
                      } else {
                        // Each else branch leaves id on the lookup that failed. Example: if
                        // tv_banner_title and tv_filter are both missing, tv_banner_title is
                        // checked first, so only it is reported.
                        id = R.id.tv_banner_title
                      }
                    } else {
                      id = R.id.tv_banner_desc
                    }
                  } else {
                    id = R.id.rv_repayment_history
                  }
                } else {
                  id = R.id.loan_footer
                }
              } else {
                id = R.id.layout_header
              }
            } else {
              id = R.id.layout_empty_state
            }
          } else {
            id = R.id.btn_cta_funding
          }
        } else {
          id = R.id.banner_container
        }
      }
      // Also reached when app_bar is missing, since id already held R.id.app_bar before the first
      // lookup.
      throw NullPointerException(
        "Missing required view with ID: ".plus(
          root.resources.getResourceName(id)
        )
      )
    }
  }
}
