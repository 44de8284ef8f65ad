package com.rallara.mobile.common.onboarding.landing.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.buttons.LinkText
import localization.stringResource
import strings.TermsAndPrivacyStrings
import com.rallara.mobile.common.design.theme.linkTextStyle
import widgets.LinkClick
import widgets.LinkSegment

/**
 * Builds one sentence from string resources in which only the terms-of-use and privacy-policy
 * segments are clickable.
 */
@Composable
internal fun TermsAndPrivacyText(
    onTermsOfUseClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These two strings are read once because each is used both as visible text and as its link's
    // content description.
    val termsOfUse = stringResource(TermsAndPrivacyStrings.termsOfUse)
    val privacyPolicy = stringResource(TermsAndPrivacyStrings.privacyPolicy)

    LinkText(
        segments = listOf(
            LinkSegment(
                text = stringResource(TermsAndPrivacyStrings.intro),
            ),
            LinkSegment(
                text = " ",
            ),
            LinkSegment(
                text = termsOfUse,
                onClick = LinkClick(
                    contentDescription = termsOfUse,
                    onClick = onTermsOfUseClick,
                )
            ),
            LinkSegment(
                text = " ",
            ),
            LinkSegment(
                text = stringResource(TermsAndPrivacyStrings.connector),
            ),
            LinkSegment(
                text = " ",
            ),
            LinkSegment(
                text = privacyPolicy,
                onClick = LinkClick(
                    contentDescription = privacyPolicy,
                    onClick = onPrivacyClick,
                )
            ),
            LinkSegment(
                text = stringResource(TermsAndPrivacyStrings.outro),
            )
        ),
        modifier = modifier,
        style = linkTextStyle(),
    )
}
