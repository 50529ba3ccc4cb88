/*
 * Holds the promo screen's views, each passed to the constructor ready-made. inflate creates the
 * layout with no parent, then resolves every id and passes the views in constructor order. The
 * root must be a LinearLayout, or the cast in inflate throws ClassCastException.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** Views of the promo list (layout activity_list_promo), as its observers and handlers use them. */
class ListPromoBinding(
    private val rootView: LinearLayout,
    val etSearch: EditText,
    val rvPromo: RecyclerView,
    val layoutSearchNotFound: View,
    val layoutNoPromoAvailable: View,
    val etPromo: EditText,
    val tvPromoError: TextView,
    val btnApplyPromo: Button,
) : ViewBinding {
    /**
     * Returns the narrower LinearLayout type, which Kotlin allows as a covariant override of
     * getRoot.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): ListPromoBinding {
            val view = inflater.inflate(R.layout.activity_list_promo, null, false)
            // The arguments follow the constructor's order. Two views of the same type swapped
            // here would still compile but bind the wrong views.
            return ListPromoBinding(
                view as LinearLayout,
                view.findViewById(R.id.et_search),
                view.findViewById(R.id.rv_promo),
                view.findViewById(R.id.layout_search_not_found),
                view.findViewById(R.id.layout_no_promo_available),
                view.findViewById(R.id.et_promo),
                view.findViewById(R.id.tv_promo_error),
                view.findViewById(R.id.btn_apply_promo),
            )
        }
    }
}
