/*
 * Wraps the Material Text composable in fixed presets, each pairing a color resource with a shared
 * TextStyles style, so callers pass only the text and optional layout values. Every preset turns
 * its margin argument into outer padding on the Text, and the default empty PaddingValues adds no
 * space. Colors are read with colorResource during composition, so these functions can only be
 * called from a composable scope.
 */
package o

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * A null textAlign and an unspecified lineHeight pass straight through to Text, so alignment and
 * line height then come from TextStyles.regular14.
 */
@Composable
fun TextRegular14spBrownishGrey50(
    text: String,
    margin: PaddingValues = PaddingValues(),
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = Modifier.padding(margin),
        color = colorResource(id = R.color.brownish_grey_50),
        textAlign = textAlign,
        lineHeight = lineHeight,
        style = TextStyles.regular14
    )
}

/**
 * Unlike the other presets, this one accepts a caller Modifier but takes no textAlign or
 * lineHeight, so those come only from TextStyles.bold16.
 */
@Composable
fun TextBold16spCharcoal(
    text: String,
    margin: PaddingValues = PaddingValues(),
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        // The caller's modifier is applied after the margin padding
        modifier = Modifier.padding(margin).composed { modifier },
        color = colorResource(id = R.color.charcoal),
        style = TextStyles.bold16
    )
}

@Composable
fun TextRegular14spCharcoal(
    text: String,
    margin: PaddingValues = PaddingValues(),
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = Modifier.padding(margin),
        color = colorResource(id = R.color.charcoal),
        textAlign = textAlign,
        lineHeight = lineHeight,
        style = TextStyles.regular14
    )
}

/**
 * Has the same layout as TextRegular14spCharcoal but takes an AnnotatedString, so span styles
 * inside the text can override the charcoal color and the regular14 style for parts of it.
 */
@Composable
fun TextRegular14spCharcoalAnnotated(
    text: AnnotatedString,
    margin: PaddingValues = PaddingValues(),
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = Modifier.padding(margin),
        color = colorResource(id = R.color.charcoal),
        textAlign = textAlign,
        lineHeight = lineHeight,
        style = TextStyles.regular14
    )
}

@Composable
fun TextSemiBold14spCharcoal(
    text: String,
    margin: PaddingValues = PaddingValues()
) {
    Text(
        text = text,
        modifier = Modifier.padding(margin),
        color = colorResource(id = R.color.charcoal),
        style = TextStyles.semiBold14
    )
}

@Composable
fun TextRegular12spBlack50(
    text: String,
    margin: PaddingValues = PaddingValues()
) {
    Text(
        text = text,
        modifier = Modifier.padding(margin),
        color = colorResource(id = R.color.black_50),
        style = TextStyles.regular12
    )
}
