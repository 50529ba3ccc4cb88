/*
 * Draws a single-line text input with a rounded 1 dp border, with an optional error message below
 * it. The caller owns the text. Edits go out only through onChange and come back as the text
 * argument. When errorCondition is true, both the border and the message beneath it use the same
 * error colour resource. Pressing the keyboard's Done action clears focus from the field.
 */
package o

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

/**
 * The field shows only the text argument passed in, so if onChange does not update the caller's
 * state, typing leaves the displayed value unchanged.
 */
@Composable
fun GeneralEditText(
    text: String,
    hint: String,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    errorCondition:Boolean=false,
    errorMessage:String="",
    keyboardOptions:KeyboardOptions=KeyboardOptions.Default

) {
    // This is read during composition so that the onDone lambda below can clear focus later, when
    // the Done key is pressed.
    val focusManager= LocalFocusManager.current
    Column(
        modifier=Modifier.composed { modifier },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator lines are transparent, so the only visible outline is the border modifier.
        // onDone fires only when keyboardOptions sets the IME action to Done.
        TextField(value = text,
            onValueChange = { onChange(it) },
            textStyle = AppTextStyles.inputText,
            placeholder = { HintText(hint) },
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = {focusManager.clearFocus()}),
            singleLine = true,
            maxLines = 1,
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    // error border colour / default border colour (compiled resource ids)
                    color = colorResource(id = if (errorCondition) 2131100629 else 2131099712),
                    shape = RoundedCornerShape(
                        8.dp
                    )
                ),
            colors = TextFieldDefaults.textFieldColors(
                textColor = colorResource(id = 2131099709),
                backgroundColor = colorResource(
                    id = 2131100605
                ),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor=Color.Transparent

            )

        )
        // An error with the default empty errorMessage still adds a blank Text row with 4 dp top
        // padding under the field.
        if (errorCondition){
            Text(
                text =errorMessage , modifier = Modifier.padding(top = 4.dp), style = AppTextStyles.errorText,
                color = colorResource(id = 2131100629)
            )
        }
    }

}
