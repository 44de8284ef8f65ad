package com.rallara.mobile.common.invitefriends.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.rallara.mobile.common.design.theme.BodyTypography
import localization.stringResource
import resources.R

/**
 * Empty-state message for the contacts list, two centred phrases with the first one emphasised.
 */
@Composable
fun NoContactsCell(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two phrases are separate strings so that only the first one is shown semi-bold.
        val primaryPhrase: String = stringResource(
            R.string.invite_friends_no_contacts_before_phrase
        )
        Text(
            text = primaryPhrase,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = BodyTypography.regular,
        )
        val secondaryPhrase: String = stringResource(
            R.string.invite_friends_no_contacts_after_phrase
        )
        Text(
            text = secondaryPhrase,
            textAlign = TextAlign.Center,
            style = BodyTypography.regular,
        )
    }
}
