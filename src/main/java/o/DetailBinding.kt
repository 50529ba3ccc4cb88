package o

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.TextView

/**
 * Holds the detail layout's views; getRoot exposes rootView as the root.
 */
class DetailBinding(val rootView: DetailRootView, val labelText: TextView, val valueText: TextView, val hintText: TextView, val subtitleText: TextView, val amountText: TextView, val detailText: TextView, val statusText: TextView) : androidx.viewbinding.ViewBinding {
    override fun getRoot(): View = rootView
}
