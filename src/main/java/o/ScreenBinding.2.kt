package o

import android.view.View
import android.widget.Button
import android.widget.TextView

/**
 * Holds the screen layout's views; rootView is private, so callers reach the root only through
 * getRoot, typed as a plain View.
 */
class ScreenBinding(private val rootView: ScreenRootView, val container: ContainerView, val submitButton: Button, val titleText: TextView, val labelText: TextView, val subtitleText: TextView, val detailText: TextView, val valueText: TextView, val statusText: TextView, val amountText: TextView, val footerText: TextView, val hintText: TextView, val dateText: TextView, val chipText: TextView, val columnText: TextView, val helperText: TextView, val noteText: TextView, val errorText: TextView, val countText: TextView) : `MutatorMutex$mutate$2` {
    override fun getRoot(): View = rootView
}
