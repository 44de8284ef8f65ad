/*
 * Builds the footer under the bank account list: an optional Dwolla consent row, an animated error
 * row, and the call-to-action button. All state arrives through TermsUiModel, and each user action
 * leaves through a callback. The caller therefore decides whether terms are accepted and whether
 * the error shows, and recomposes with a new model. DwollaTerms assembles the consent sentence
 * from localized pieces with two tappable links. TermsNotAcceptedError draws the error line.
 */
package com.rallara.mobile.common.cashout.presentation.ach.selectaccount.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.design.components.buttons.ClickableLink
import com.rallara.mobile.common.design.components.buttons.LinkText
import com.rallara.mobile.common.design.components.buttons.TextPart
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.mobile.common.design.components.checkbox.UpsideCheckbox

import com.rallara.mobile.common.design.resources.localizedString

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources

import com.rallara.mobile.common.design.theme.AppColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideTypography
import com.rallara.mobile.common.design.theme.bodySmallTextStyle

/** The Dwolla terms under the bank accounts: shown, accepted, and the error of Continue without them. */
data class TermsUiModel(val showTerms: Boolean, val termsAccepted: Boolean, val showError: Boolean)

/**
 * The button's onCtaClick runs whatever the terms state is. Blocking the action or raising
 * showError is up to the caller.
 */
@Composable
fun AchSelectBankAccountFooter(
    termsUiModel: TermsUiModel,
    onCtaClick: () -> Unit,
    onDwollaTermsClick: () -> Unit,
    onDwollaPrivacyPolicyClick: () -> Unit,
    onTermsCheckClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Spacing.edge)
    ) {
        // Show terms section if applicable
        if (termsUiModel.showTerms) {
            DwollaTerms(
                termsAccepted = termsUiModel.termsAccepted,
                onTermsCheckClick = onTermsCheckClick,
                onDwollaTermsClick = onDwollaTermsClick,
                onDwollaPrivacyPolicyClick = onDwollaPrivacyPolicyClick,
                modifier = Modifier.padding(horizontal = Spacing.termsHorizontal)
            )
        }

        // The error is gated only by showError, independently of showTerms, so it can appear even
        // when the terms row is hidden. AnimatedVisibility makes it animate in and out rather than
        // jump.
        AnimatedVisibility(termsUiModel.showError) {
            TermsNotAcceptedError(
                modifier = Modifier.padding(
                    start = Spacing.errorStart,
                    top = Spacing.errorTop,
                    end = Spacing.edge
                )
            )
        }

        // This gap is fixed, so the button keeps the same spacing whether the terms and error rows
        // are present or absent.
        Spacer(modifier = Modifier.size(Spacing.beforeCta))

        // imePadding lifts the button above the on-screen keyboard when it is open.
        PrimaryButton(
            text = localizedString(StringResources.ctaLabel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.edge)
                .imePadding(),
            onClick = onCtaClick
        )
    }
}

@Composable
fun DwollaTerms(
    termsAccepted: Boolean,
    onTermsCheckClick: (Boolean) -> Unit,
    onDwollaTermsClick: () -> Unit,
    onDwollaPrivacyPolicyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox does not hold its own state. It reports the requested value through
        // onTermsCheckClick, and its tick changes only when the caller passes a new termsAccepted.
        UpsideCheckbox(
            checked = termsAccepted,
            enabled = true,
            onCheckedChange = onTermsCheckClick
        )

        // The parts are joined in list order. The explicit " " parts put spaces between the
        // localized segments, while the suffix is attached directly after the privacy policy link
        // with no space. Only the two parts with a ClickableLink respond to taps; the rest are
        // plain text.
        val annotatedContent = listOf(
            TextPart(localizedString(StringResources.dwollaTermsPrefix), null),
            TextPart(" ", null),
            TextPart(
                text = localizedString(StringResources.dwollaTermsOfService),
                link = ClickableLink(
                    tag = "Terms of Service",
                    onClick = onDwollaTermsClick
                )
            ),
            TextPart(" ", null),
            TextPart(localizedString(StringResources.dwollaTermsConnector), null),
            TextPart(" ", null),
            TextPart(
                text = localizedString(StringResources.dwollaPrivacyPolicy),
                link = ClickableLink(
                    tag = "Privacy Policy",
                    onClick = onDwollaPrivacyPolicyClick
                )
            ),
            TextPart(localizedString(StringResources.dwollaTermsSuffix), null)
        )

        // weight(1f) gives the sentence the width left over after the checkbox, so long
        // translations wrap instead of pushing the checkbox off the row.
        LinkText(
            textData = annotatedContent,
            modifier = Modifier
                .weight(1f),
            style = bodySmallTextStyle()
        )
    }
}

@Composable
fun TermsNotAcceptedError(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so accessibility services skip the icon and read the message
        // from the Text beside it.
        Icon(
            painter = painterResource(IconResources.error),
            contentDescription = null,
            tint = AppColors.Semantic.error
        )
        Spacer(modifier = Modifier.size(Spacing.iconTextGap))
        Text(
            text = localizedString(StringResources.termsNotAccepted),
            color = AppColors.Semantic.error,
            style = UpsideTypography.labelSmall
        )
    }
}
