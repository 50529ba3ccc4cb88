/*
 * Renders a screen where the user picks one of two ownership options, personal or custodian,
 * before continuing. Two remembered flags hold the choice, and each option card's click handler
 * reports it to the caller and sets the flags so that at most one is true. The Next button stays
 * disabled until a choice exists, then passes back whether personal was chosen. The description
 * above the cards is either one plain string or a three-part annotated string with an italic
 * middle part.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

@Composable
fun BeneficiaryOwnerInformationLayout(
    nextOnclick: (Boolean) -> Unit,
    onBackPress: () -> Unit,
    clickPersonalOption: (Boolean) -> Unit,
    clickActForOtherParties: (Boolean) -> Unit,
    isUserUseEnglishLanguage: Boolean
) {
    // Both flags start false, so the screen opens with no option chosen and Next disabled.
    var isPersonalSelected by remember {
        mutableStateOf(false)
    }
    var isCustodianSelected by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier
            .background(colorResource(id = 2131099916))
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ToolbarLayout(stringResource(R.string.back), onBackPress)
        TitleText(
            stringResource(R.string.beneficiary_owner_information),
            PaddingValues(
                start = 32.dp,
                top = 24.dp,
            )
        )
        // The English path uses a single resource string, while the other path builds the same
        // description from three resources.
        if (isUserUseEnglishLanguage) {
            DescriptionText(
                stringResource(R.string.description_beneficial_owner_english),
                PaddingValues(
                    start = 32.dp,
                    top = 4.dp,
                    bottom = 16.dp,
                    end = 18.dp,
                )
            )
        } else {
            val text =
                buildAnnotatedString {
                    append(stringResource(R.string.description_beneficial_owner_1) + " ")
                    // Only the middle part is italic. The spaces appended after parts one and two
                    // keep the words from running together across the style boundaries.
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Normal,
                            fontStyle = FontStyle.Italic,
                            fontFamily = SofiaProFamily,
                        )
                    ) {
                        append(stringResource(R.string.description_beneficial_owner_2) + " ")
                    }
                    append(stringResource(R.string.description_beneficial_owner_3))
                }
            AnnotatedDescriptionText(
                text,
                PaddingValues(
                    start = 32.dp,
                    top = 4.dp,
                    end = 18.dp,
                    bottom = 16.dp
                )
            )
        }
        DividerLine(
            PaddingValues(
                start = 32.dp,
                top = 16.dp,
                end = 32.dp,
            )
        )
        OptionCard(
            2131234866,
            2131234866,
            stringResource(R.string.personal),
            stringResource(R.string.description_personal),
            24.dp,
            isPersonalSelected
        ) {
            // Both callbacks receive opposite values before local state changes. For example,
            // tapping personal sends true to clickPersonalOption and false to
            // clickActForOtherParties.
            clickPersonalOption.invoke(true)
            clickActForOtherParties.invoke(false)
            isPersonalSelected = true
            isCustodianSelected = false
        }
        OptionCard(
            2131234865,
            2131234865,
            stringResource(R.string.custodian),
            stringResource(R.string.description_custodian),
            10.dp,
            isCustodianSelected
        ) {
            clickPersonalOption.invoke(false)
            clickActForOtherParties.invoke(true)
            // Setting custodian clears personal, mirroring the first card, so the two flags are
            // never both true.
            isCustodianSelected = true
            isPersonalSelected = false
        }

        // In the Column, this Box takes the height left below the cards and aligns its content to
        // the bottom, which keeps the button at the foot of the screen.
        Box(modifier = Modifier.fillMaxHeight(), Alignment.BottomCenter) {
            PrimaryButton(
                stringResource(R.string.next),
                { nextOnclick.invoke(isPersonalSelected) },
                PaddingValues(
                    start = 32.dp,
                    end = 32.dp,
                    bottom = 28.dp
                ),
                enabled = isCustodianSelected || isPersonalSelected
            )
        }
    }
}
