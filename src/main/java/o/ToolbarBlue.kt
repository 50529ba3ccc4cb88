/*
 * Draws a full-width toolbar with a blue background and 24dp vertical padding that holds a title
 * and, only when onBackPress is given, a clickable back arrow. Layout goes through a constraint
 * system: a remembered measurer, scope and boolean state feed rememberMeasurePolicy, and the
 * policy it returns measures the children of MultiMeasureLayout. The same measurer is also
 * attached through semantics. On each composition the content lambda clears the scope's tasks,
 * creates a reference for each child and attaches constraints to each child through constrainAs.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun ToolbarBlue(titleText: String, onBackPress: (() -> Unit)? = null) {

    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(color = colorResource(id = R.color.colorBlueStyles))
        .padding(vertical = 24.dp)
    // These are remembered so the semantics hook, the measure policy and the content lambda share
    // the same measurer and scope across recompositions.
    val measurer = remember { ConstraintMeasurer() }
    val scope = remember { ConstraintScope() }
    val remembered = remember { mutableStateOf(false) }
    val (policy, _) = ConstraintPolicies.rememberMeasurePolicy(scope, remembered, measurer)
    MultiMeasureLayout(
        modifier = modifier.semantics { ConstraintSemantics.attachMeasurer(this, measurer) },
        content = {
            // Reset the scope, then create the references for the back arrow and the title
            scope.constraintTasks.clear()
            scope.helperCount = 0
            if (scope.refsFactory == null) {
                // The references factory is built only once per scope and reused on later
                // compositions.
                scope.refsFactory = scope.RefsFactory()
            }
            val backRef = scope.createRef()
            val titleRef = scope.createRef()
            if (onBackPress != null) {
                // The arrow is tied to the parent's top, start and bottom, which places it at the
                // start edge between the top and bottom of the toolbar, with 18dp of start
                // padding.
                Image(painterResource(id = R.drawable.ic_back_arrow), null, modifier = ConstraintScope.constrainAs(Modifier, backRef) { constrained ->
                    val parent = constrained.parent
                    ImageLoader.linkHorizontal(constrained.top, parent.top)
                    AnchorLinks.linkVertical(constrained.start, parent.start)
                    ImageLoader.linkHorizontal(constrained.bottom, parent.bottom)
                }
                        .padding(18.dp, 0.dp, 0.dp, 0.dp)
                        .clickable { onBackPress.invoke() })
            }
            Text(titleText, modifier =
            ConstraintScope.constrainAs(Modifier, titleRef) { constrained ->
                val parent = constrained.parent
                // The title is tied to all four parent edges and never to the arrow's reference,
                // so its position is the same whether or not the arrow is shown.
                AnchorLinks.linkVertical(constrained.start, parent.start)
                ImageLoader.linkHorizontal(constrained.top, parent.top)
                AnchorLinks.linkVertical(constrained.end, parent.end)
                ImageLoader.linkHorizontal(constrained.bottom, parent.bottom)
            }, color = colorResource(id = R.color.white), style = TextStyles.title)
        },
        measurePolicy = policy
    )
}
