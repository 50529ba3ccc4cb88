/*
 * Inflates the receipt layout without a parent, binds its three required child views and nests an
 * AppBarBinding for the app bar. The lookups run in a fixed order, and id always holds the one
 * last attempted, so a missing view aborts with a NullPointerException that names it.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import id.melsano.R

class ActivityInfoReceiptBinding private constructor(
  private val rootView: ContainerLayout,
  val appBar: AppBarBinding,
  val receiptImage: ImageView,
  val infoWebView: WebView,
) : ViewBinding {

  override fun getRoot(): View = rootView

  companion object {
    @JvmStatic
    fun inflate(inflater: LayoutInflater): ActivityInfoReceiptBinding {
      val root = inflater.inflate(R.layout.activity_info_receipt, null, false)
      var id = R.id.app_bar
      val appBarView = ViewFinder.findChildViewById(id, root)
      if (appBarView != null) {
        val appBar = AppBarBinding.bind(appBarView)
        id = R.id.imv_receipt
        val receiptImage = ViewFinder.findChildViewById(id, root) as ImageView?
        if (receiptImage != null) {
          id = R.id.wv_info
          val infoWebView = ViewFinder.findChildViewById(id, root) as WebView?
          if (infoWebView != null) {
            // The cast assumes the layout's root is a ContainerLayout; any other root type throws
            // ClassCastException here.
            return ActivityInfoReceiptBinding(
              root as ContainerLayout,
              appBar,
              receiptImage,
              infoWebView
            )
          }
        } else {
          id = R.id.imv_receipt
        }
      }
      // Example: if wv_info is absent, id is still R.id.wv_info, so getResourceName supplies its
      // full resource name for the message.
      throw NullPointerException(
        "Missing required view with ID: ".plus(
          root.resources.getResourceName(id)
        )
      )
    }
  }
}
