package o

import android.view.View

/**
 * Forwards clicks to the host; the clicked view is ignored and may be null.
 */
class TrimClickListener(private val host: ClickHost) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Clicks are only forwarded while the host reports itself as enabled
        if (host.trimState.enabled) {
            host.handleClick()
        }
    }
}
