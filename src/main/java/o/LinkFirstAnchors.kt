/*
 * Constraint block that anchors a composable to the parent's top-start corner, leaving its bottom
 * and end free.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope

internal object LinkFirstAnchors : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }
}
