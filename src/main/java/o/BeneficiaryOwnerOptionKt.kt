/*
 * Draws one selectable option card in Compose: a bordered box with an icon, a title, a description
 * and a radio button, whose colours and icon all follow isSelected. The caller owns the selection
 * state. The card only reports taps through onClick, and it redraws when the caller recomposes it
 * with a new isSelected. ConstraintLayout references place the children, so the description fills
 * the space between the icon and the radio button.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import id.melsano.R

@Composable
fun BeneficiaryOwnerOption(
    imageId: Int,
    selectedImageId: Int,
    titleText: String,
    descText: String,
    marginTop: Dp,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Modifier order matters here. The first padding comes before border and background, so the 32
    // dp sides act as an outer margin. The bottom 18 dp padding comes after them and lies inside
    // the coloured card. When selected, the card has a colorBlue border on a colorSecondary fill.
    // When not selected, it uses colorSecondary2 for both border and fill, so the border blends
    // into the fill.
    ConstraintLayout(
        modifier = Modifier
            .padding(start = 32.dp, top = marginTop, end = 32.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorResource(if (isSelected) R.color.colorBlue else R.color.colorSecondary2),
                shape = RoundedCornerShape(4.dp)
            )
            .background(color = colorResource(
                if (isSelected) R.color.colorSecondary else R.color.colorSecondary2
            ))
            .padding(bottom = 18.dp)
            .clickable(onClick = onClick),
    ) {
        // These are references for the four children. Each constrainAs block below ties one child
        // to the parent or to a sibling.
        val (image, title, desc, radio) = createRefs()
        // The icon switches to selectedImageId when selected and uses imageId otherwise. No
        // content description is given.
        Image(
            painter = painterResource(id = if (isSelected) selectedImageId else imageId),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, top = 22.dp)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
        )
        // The title sits to the right of the icon and aligns to the card top with the same 22 dp
        // top padding as the icon, so both start on one line.
        Text(
            text = titleText,
            modifier = Modifier
                .padding(start = 14.dp, top = 22.dp)
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(title) {
                    start.linkTo(image.end)
                    top.linkTo(parent.top)
                },
            color = colorResource(R.color.colorFont),
            style = AppTextStyles.titleStyle
        )
        Text(
            text = descText,
            modifier = Modifier
                .padding(start = 14.dp, top = 4.dp, end = 26.dp)
                .wrapContentHeight()
                .constrainAs(desc) {
                    // The description is constrained between the icon's end and the radio button's
                    // start. fillToConstraints makes its width exactly that span, so long text
                    // wraps instead of running under the radio button.
                    top.linkTo(title.bottom)
                    start.linkTo(image.end)
                    end.linkTo(radio.start)
                    width = Dimension.fillToConstraints
                },
            color = colorResource(R.color.colorFont),
            lineHeight = 16.sp,
            style = AppTextStyles.descStyle
        )
        // The radio button is disabled and has a null onClick, so it only displays isSelected.
        // Selection changes can come only through the card's onClick.
        RadioButton(
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(R.color.colorNavigationView)
            ),
            selected = isSelected,
            enabled = false,
            modifier = Modifier
                .padding(start = 0.dp, top = 18.dp, end = 20.dp)
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(radio) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            onClick = null
        )
    }
}
