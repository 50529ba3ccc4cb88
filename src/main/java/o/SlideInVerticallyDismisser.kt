/*
 * Zero-argument callback that dismisses the dialog held lazily by the outer slideInVertically.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SlideInVerticallyDismisser(private val outer: slideInVertically) : Lambda<Unit>(0), platformScrollConfig<Unit> {

    override fun invoke() {
        outer.dialogLazy.value.dismiss()
    }
}
