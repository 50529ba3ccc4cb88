/*
 * Builds a scrolling email registration screen: a top bar with a back action, an image, three text
 * blocks, an email field and a send button. The typed email lives in local remembered state. Each
 * keystroke is passed to onChangeEmail and then stored, and the stored value decides both the
 * field's error flag and whether the button is enabled. Pressing the button hands the current text
 * to onSendClick.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnetix.sdk.main.R
import id.melsano.core.utils.isValidEmail

@Composable
fun CustodianRegistrationLayout(
    onSendClick: (value: String) -> Unit,
    onChangeEmail: (value: String) -> Unit,
    onBackPress: () -> Unit
) {
    // Starting empty means no error is shown before the user types. Because this uses remember
    // rather than rememberSaveable, the text is kept across recompositions but is lost when the
    // activity is recreated.
    var email by remember { mutableStateOf("") }

    // Children stack from the top and align to the start edge by default, so centred items such as
    // the image and header must set their own align modifier.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.white))
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            title = stringResource(id = R.string.custodianRegistrationEmail),
            onBackPress = onBackPress
        )
        Image(
            painterResource(R.drawable.ic_register_email),
            modifier = Modifier
                .padding(top = 25.dp)
                .align(Alignment.CenterHorizontally)
                .wrapContentHeight()
                .wrapContentWidth(),
            contentDescription = null
        )
        HeaderText(
            text = stringResource(id = R.string.custodianRegistrationEmailRegister),
            paddingValues = PaddingValues(top = 24.dp),
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // This has no align modifier, so centring comes only from TextAlign.Center together with
        // the equal 22dp side padding.
        TitleText(
            text = stringResource(id = R.string.custodianRegistrationTypeEmail),
            paddingValues = PaddingValues(top = 14.dp, start = 22.dp, end = 22.dp),
            fontSize = 24.sp,
            textAlign = TextAlign.Center
        )
        // The 32dp start padding matches the text field's side padding below, so the caption lines
        // up with the field.
        BodyText(
            text =stringResource(id = R.string.custodianRegistrationEmailTitle),
            paddingValues = PaddingValues(top = 24.dp, start = 32.dp)
        )
        // The error flag is raised only for non-empty text that isValidEmail rejects, so an empty
        // field never shows the error. onChangeEmail is called before local state is updated, and
        // it receives the same new text that is then stored.
        TextField(
            value = email,
            label = stringResource(id = 2132021189),
            modifier = Modifier
                .padding(top = 10.dp, start = 32.dp, end = 32.dp)
                .align(Alignment.CenterHorizontally),
            isError = !isValidEmail(email) && email.isNotEmpty(),
            errorMessage = stringResource(id = 2132021065),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            onValueChange = {
                onChangeEmail(it)
                email = it
            }
        )
        // The Box sits below the field inside the scrolling column, and BottomCenter places the
        // button at the bottom of it.
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.BottomCenter) {
            // The button is disabled whenever isValidEmail rejects the current text, so
            // onSendClick only gets a value that passed that check at the last composition.
            Button(
                text = stringResource(id = R.string.buttonTextSent),
                onClick = {
                    onSendClick(email)
                },
                paddingValues = PaddingValues(start= 32.dp, end = 32.dp, bottom = 28.dp),
                enabled = isValidEmail(email)
            )
        }
    }
}
