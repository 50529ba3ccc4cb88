/*
 * Constraint block that aligns a composable with the parent's start edge and places its top
 * directly below the bottom of the icon reference passed in.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class LinkIconAnchors(
    private val icon: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(icon.bottom)
    }
}
