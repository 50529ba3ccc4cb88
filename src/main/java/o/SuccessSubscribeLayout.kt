/*
 * Builds a full-screen Compose confirmation for a successful subscription. A single column on a
 * grey background stacks a back-navigation top bar, a centred image, a headline, a description and
 * a finish button from top to bottom. The layout keeps no state and only forwards the two
 * callbacks it receives.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import id.melsano.R

/**
 * onBackPress goes only to the top bar, and onClick goes only to the finish button.
 */
@Composable
@Preview
fun SuccessSubscribeLayout(
    onClick: () -> Unit,
    onBackPress: () -> Unit
) {
    // The column fills all the space its parent allows, and its children stack in the order they
    // are called.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.color_grey10))
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        BackNavigationTopBar(
            stringResource(R.string.str_subscription_plan),
            onBackPress
        )
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_success_subscribe),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 25.dp)
                .align(Alignment.CenterHorizontally)
                .wrapContentHeight()
                .wrapContentWidth()
        )
        HeadlineText(
            stringResource(R.string.str_succesful_subscription),
            PaddingValues(top = 24.dp),
            Modifier.align(Alignment.CenterHorizontally)
        )
        // Only this text gets 22 dp padding on each side, while the headline is centred by its
        // modifier instead.
        DescriptionText(
            stringResource(R.string.msg_approved_subcription),
            PaddingValues(start = 22.dp, top = 14.dp, end = 22.dp),
            24.sp,
            TextAlign.Center
        )
        // enabled is fixed to true, so the button always accepts taps and each tap calls the
        // caller's onClick.
        PrimaryButton(
            stringResource(R.string.button_finish),
            { onClick() },
            PaddingValues(start = 32.dp, top = 24.dp, end = 32.dp),
            enabled = true
        )
    }
}
