/*
 * Inflates the message dialog layout and holds its root together with the nine views the dialog
 * code fills in. inflate is the only way it is built here, and it passes every view straight to
 * the constructor.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/** View binding of dialog_message, the app's message dialog: picture, title, text, links and two buttons. */
class MessageBinding(
    private val rootView: LinearLayout,
    @JvmField val ivContent: ImageView,
    @JvmField val tvTitle: TextView,
    @JvmField val tvDesc: TextView,
    @JvmField val tvAction: TextView,
    @JvmField val tvBack: TextView,
    @JvmField val buttonContainer: LinearLayout,
    @JvmField val btnPositive: Button,
    @JvmField val btnNegative: Button
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MessageBinding {
            // The parent is null because a dialog layout has no container at inflate time; the
            // root must be a LinearLayout or the cast throws.
            val root = inflater.inflate(R.layout.dialog_message, null, false) as LinearLayout
            // The arguments are in constructor order, so a reordered or added view must change
            // both places; because each parameter is non-null, an id missing from the layout fails
            // while the binding is being built.
            return MessageBinding(
                root,
                root.findViewById(R.id.iv_content),
                root.findViewById(R.id.tv_title),
                root.findViewById(R.id.tv_desc),
                root.findViewById(R.id.tv_action),
                root.findViewById(R.id.tv_back),
                root.findViewById(R.id.button_container),
                root.findViewById(R.id.btn_positive),
                root.findViewById(R.id.btn_negative)
            )
        }
    }
}
