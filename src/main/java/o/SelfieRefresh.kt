/*
 * No-argument callback that calls refresh on the SelfieActivity it holds.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SelfieRefresh(internal val activity: SelfieActivity) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        activity.refresh()
    }
}
