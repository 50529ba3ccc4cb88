/*
 * Constraint block that places a composable to the right of the title, with its top below the icon
 * and its bottom above the option.
 */
package o

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class LinkTitleIconOption(
    private val title: ConstrainedLayoutReference,
    private val icon: ConstrainedLayoutReference,
    private val option: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(title.end)
        scope.top.linkTo(icon.bottom)
        scope.bottom.linkTo(option.top)
        // Width comes from the constraints rather than the content, and start is the only
        // horizontal edge linked here.
        scope.width = Dimension.fillToConstraints
    }
}
