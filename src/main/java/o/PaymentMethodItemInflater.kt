/*
 * Inflates item_payment_method for a parent and fails fast if the layout lacks any of the checked
 * child views. Each view is looked up by ID through UiUtils.findChildViewById. When a lookup
 * returns null, a NullPointerException names the missing resource. The views found are packed into
 * a PaymentMethodItemBinding, whose fields PaymentMethodBinder later fills for each row.
 */
package o

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import id.melsano.R

object PaymentMethodItemInflater : (ViewGroup) -> ViewBinding {

    override fun invoke(parent: ViewGroup): ViewBinding {
        // attachToParent is false, so the parent's layout params are used but adding the view is
        // left to the caller.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_payment_method,
            parent,
            false
        )

        // This cast throws ClassCastException if the layout's root is not a setPrecomputedText.
        val rootView = view as setPrecomputedText
        val viewId = R.id.imv_icon
        // The nullable cast lets a missing view fall through to the throw. A view that exists but
        // has another type still fails with ClassCastException.
        val imvIcon = UiUtils.findChildViewById(viewId, view) as ImageView?
            ?: throw (view.resources.getResourceName(viewId).let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) })
        val viewId2 = R.id.label_sharia
        val tvLabelSharia = UiUtils.findChildViewById(viewId2, view) as TextView?
            ?: throw (view.resources.getResourceName(viewId2).let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) })
        val viewId3 = R.id.layout_payment_method
        val layoutPaymentMethod = UiUtils.findChildViewById(viewId3, view) as ConstraintLayout?
            ?: throw (view.resources.getResourceName(viewId3).let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) })
        val viewId4 = R.id.rb_selected
        val rbSelected = UiUtils.findChildViewById(viewId4, view) as RadioButton?
            ?: throw (view.resources.getResourceName(viewId4).let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) })
        val viewId5 = R.id.text_balance
        UiUtils.findChildViewById(viewId5, view) as TextView? ?: throw view
            .resources.getResourceName(viewId5).let { "Missing required view with ID: ".plus(it) }
            .let { NullPointerException(it) }
        val viewId6 = R.id.tv_amount
        val tvAmount = UiUtils.findChildViewById(viewId6, view) as TextView?
            ?: throw (view.resources.getResourceName(viewId6).let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) })
        val viewId7 = R.id.tv_error
        val tvError = UiUtils.findChildViewById(viewId7, view) as TextView?
            ?: throw (view.resources.getResourceName(viewId7).let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) })
        val viewId8 = R.id.tv_last_update_rdl
        val tvLastUpdateRdl = UiUtils.findChildViewById(viewId8, view) as TextView?
            ?: throw (view.resources.getResourceName(viewId8).let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) })
        val viewId9 = R.id.tv_source_funding
        val tvSourceFunding = UiUtils.findChildViewById(viewId9, view) as TextView?
            ?: throw (view.resources.getResourceName(viewId9).let { "Missing required view with ID: ".plus(it) }
                .let { NullPointerException(it) })
        // The root is passed as both the first and second argument. The order of all arguments
        // must match PaymentMethodItemBinding's constructor.
        return PaymentMethodItemBinding(
            rootView,
            rootView,
            imvIcon,
            tvLabelSharia,
            layoutPaymentMethod,
            rbSelected,
            tvAmount,
            tvError,
            tvLastUpdateRdl,
            tvSourceFunding
        )
    }
}
