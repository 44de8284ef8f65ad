package com.rallara.mobile.common.wallet.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.components.buttons.LinkText

import collectionbuilders.stableListOf

import linktext.ClickSpan
import linktext.LinkTextSegment

import resources.StringResources

import stringresources.stringResource

import com.rallara.mobile.common.design.theme.SecondaryTextStyles
import com.rallara.mobile.common.design.theme.TextColors

@Composable
internal actual fun TermsAndPrivacyText(
    onTermsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    modifier: Modifier,
) {
    // Segments render in list order as one sentence; only the terms and privacy segments carry a
    // ClickSpan, so only those two words react to taps.
    LinkText(
        textStyle = SecondaryTextStyles.current.copy(
            color = TextColors.textPrimary
        ),
        segments = stableListOf(
            LinkTextSegment(
                text = stringResource(StringResources.wallet_by_adding_card_to_wallet) + " ",
                clickSpan = null
            ),
            LinkTextSegment(
                text = stringResource(StringResources.wallet_terms),
                clickSpan = ClickSpan(
                    contentDescription = stringResource(StringResources.wallet_terms),
                    onClick = onTermsClick
                )
            ),
            LinkTextSegment(
                text = " " + stringResource(StringResources.wallet_and) + " ",
                clickSpan = null
            ),
            LinkTextSegment(
                text = stringResource(StringResources.wallet_privacy_policy),
                clickSpan = ClickSpan(
                    contentDescription = stringResource(StringResources.wallet_privacy_policy),
                    onClick = onPrivacyPolicyClick
                )
            ),
            LinkTextSegment(
                text = " " + stringResource(StringResources.wallet_in_content_description),
                clickSpan = null
            )
        ),
        modifier = modifier
    )
}
