/*
 * Renders a card on the sign-up screen listing password requirements, each row showing a met or
 * unmet icon. PasswordRules reads five boolean flags from SignUpState and hands each one, with a
 * localized label, to PasswordRule. The checklist therefore changes only when a new state is
 * composed, and no password checking happens here.
 */
package com.rallara.mobile.common.onboarding.cognito.email.signup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.TextStyles
import com.rallara.mobile.common.design.theme.UpsideColors

import com.rallara.consumer.android.R

import com.rallara.mobile.common.onboarding.cognito.email.signup.viewmodel.SignUpState

@Composable
fun PasswordRule(ruleName: String, satisfied: Boolean) {
    // Centers the icon vertically against the label so the marker lines up with the text.
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A null content description makes accessibility services skip the icon, so only the label
        // text is announced.
        Image(
            painter = painterResource(
                if (satisfied) R.drawable.ic_password_rule_met else R.drawable.ic_password_rule_unmet
            ),
            contentDescription = null
        )
        Spacer(Modifier.width(Dimens.itemSpacing))
        Text(ruleName, style = TextStyles.body())
    }
}

@Composable
fun PasswordRules(uiState: SignUpState) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = UpsideColors.Container.card)
    ) {
        Column(Modifier.padding(Dimens.cardPadding)) {
            Text(stringResource(R.string.password_rules_title), style = TextStyles.body())
            Spacer(Modifier.height(Dimens.itemSpacing))
            // Each row's flag comes straight from uiState, so changing a rule means editing both
            // its string resource and the matching SignUpState field.
            PasswordRule(stringResource(R.string.password_rule_first), uiState.hasMinLength)
            PasswordRule(stringResource(R.string.password_rule_second), uiState.hasUppercase)
            PasswordRule(stringResource(R.string.password_rule_third), uiState.hasLowercase)
            PasswordRule(stringResource(R.string.password_rule_fourth), uiState.hasDigit)
            PasswordRule(stringResource(R.string.password_rule_fifth), uiState.hasSpecialChar)
        }
    }
}
