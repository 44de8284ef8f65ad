/*
 * Builds the wallet's consent sentence from localized pieces and hands it to the shared LinkText
 * as an ordered list of TextPart segments. Plain segments carry the surrounding words. The terms
 * and privacy segments each pair their word with a ClickableLink that calls the matching callback,
 * so what a tap does is left to the caller.
 */
package com.rallara.mobile.common.wallet.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.rallara.mobile.common.design.components.buttons.LinkText

import com.rallara.mobile.common.design.components.buttons.ClickableLink
import com.rallara.mobile.common.design.components.buttons.TextPart

import com.rallara.mobile.common.design.resources.StringResources

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.theme.SecondaryTextStyles
import com.rallara.mobile.common.design.theme.TextColors

/**
 * Modifier has no default here, so every call site must pass one. Spaces sit inside the plain
 * segments rather than the linked ones, so the tappable ranges cover only the words themselves;
 * each link tag is the same localized string it labels.
 */
@Composable
internal fun TermsAndPrivacyText(
    onTermsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    modifier: Modifier,
) {
    // Segments render in list order as one sentence; only the terms and privacy segments carry a
    // link, so only those two words react to taps.
    LinkText(
        style = SecondaryTextStyles.current.copy(
            color = TextColors.textPrimary
        ),
        textData = listOf(
            TextPart(
                text = stringResource(StringResources.wallet_by_adding_card_to_wallet) + " ",
                link = null
            ),
            TextPart(
                text = stringResource(StringResources.wallet_terms),
                link = ClickableLink(
                    tag = stringResource(StringResources.wallet_terms),
                    onClick = onTermsClick
                )
            ),
            TextPart(
                text = " " + stringResource(StringResources.wallet_and) + " ",
                link = null
            ),
            TextPart(
                text = stringResource(StringResources.wallet_privacy_policy),
                link = ClickableLink(
                    tag = stringResource(StringResources.wallet_privacy_policy),
                    onClick = onPrivacyPolicyClick
                )
            ),
            TextPart(
                text = " " + stringResource(StringResources.wallet_in_content_description),
                link = null
            )
        ),
        modifier = modifier
    )
}
