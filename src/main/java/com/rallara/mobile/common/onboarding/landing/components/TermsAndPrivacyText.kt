/*
 * Builds a single sentence from an intro, a terms-of-use link, a connector, a privacy-policy link
 * and an outro. Each link runs its own callback when tapped.
 */
package com.rallara.mobile.common.onboarding.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.buttons.LinkText
import com.rallara.mobile.common.design.components.buttons.ClickableLink
import com.rallara.mobile.common.design.components.buttons.TextPart
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.TermsAndPrivacyStrings
import com.rallara.mobile.common.design.theme.linkTextStyle

@Composable
internal fun TermsAndPrivacyText(
    onTermsOfUseClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These two strings are read once because each is used both as visible text and as its link's
    // tag.
    val termsOfUse = stringResource(TermsAndPrivacyStrings.termsOfUse)
    val privacyPolicy = stringResource(TermsAndPrivacyStrings.privacyPolicy)

    // Parts are joined in list order, giving intro + " " + termsOfUse + " " + connector + " " +
    // privacyPolicy + outro. The single-space parts are the only separators, and the outro follows
    // the privacy link directly, so any space or punctuation before it must come from the outro
    // string. Only the two link parts carry a ClickableLink, so taps elsewhere call neither
    // callback. The caller's modifier and linkTextStyle apply to the whole text.
    LinkText(
        textData = listOf(
            TextPart(
                text = stringResource(TermsAndPrivacyStrings.intro),
            ),
            TextPart(
                text = " ",
            ),
            TextPart(
                text = termsOfUse,
                link = ClickableLink(
                    tag = termsOfUse,
                    onClick = onTermsOfUseClick,
                )
            ),
            TextPart(
                text = " ",
            ),
            TextPart(
                text = stringResource(TermsAndPrivacyStrings.connector),
            ),
            TextPart(
                text = " ",
            ),
            TextPart(
                text = privacyPolicy,
                link = ClickableLink(
                    tag = privacyPolicy,
                    onClick = onPrivacyClick,
                )
            ),
            TextPart(
                text = stringResource(TermsAndPrivacyStrings.outro),
            )
        ),
        modifier = modifier,
        style = linkTextStyle(),
    )
}
