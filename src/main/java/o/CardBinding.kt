/*
 * Holds a vertical key view, three containers and a switch, and returns the separate root
 * container from getRoot.
 */
package o

import app.ContainerLayout

import android.view.View

class CardBinding(
    private val rootView: ContainerLayout,
    @JvmField val vertical: VerticalKeyView,
    @JvmField val title: ContainerLayout,
    @JvmField val subtitle: ContainerLayout,
    @JvmField val value: ContainerLayout,
    @JvmField val toggle: NotificationSwitch
) : RootBinding {
    override fun getRoot(): View = rootView
}
