/*
 * Constraint block that pins a composable to the parent's start, bottom and end edges, leaving its
 * top unconstrained.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope

internal object LinkEndAnchors : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
