/*
 * Renders a full-width, 44 dp high outlined button. Its background color and its enabled state
 * both follow isEnabled, while the label keeps one fixed color and the shared button text style.
 */
package o

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

@Composable
fun GeneralButton(
    text: String,
    onClick: () -> Unit,
    margin: PaddingValues = PaddingValues(0.dp, 0.dp),
    padding: PaddingValues = PaddingValues(0.dp, 0.dp),
    isEnabled: Boolean = false
) {
    val shape = RoundedCornerShape(4.dp)
    val defaultColors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(if (isEnabled) 2131099677 else 2131099679)
    )
    // Order matters here: margin sits outside the width and height constraints, while padding is
    // applied inside the 44 dp box. A larger inner padding therefore shrinks the text area instead
    // of making the button taller.
    val modifier = Modifier
        .padding(margin)
        .fillMaxWidth()
        .height(44.dp)
        .padding(padding)

    // A caller that leaves out isEnabled gets a disabled button, because the default is false.
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier,
        enabled = isEnabled,
        shape = shape,
        colors = defaultColors
    ) {
        Text(
            text = text,
            style = TextStyles.button,
            color = colorResource(id = 2131100605)
        )
    }
}
