/*
 * Shows a bottom sheet telling the user an account is a duplicate, with its visibility driven by
 * whether an account name is given. A non-null name opens the sheet and null closes it. Whenever
 * the sheet settles at Hidden, the caller's onSheetHidden runs. The single button passes its own
 * label to onDismiss.
 */
package com.rallara.mobile.common.cashout.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.rallara.mobile.common.design.components.buttons.PrimaryButton

import com.rallara.mobile.common.design.components.bottomsheet.BottomSheet
import com.rallara.mobile.common.design.components.bottomsheet.UpsideBottomSheetState
import com.rallara.mobile.common.design.components.bottomsheet.rememberUpsideBottomSheetState

import androidx.compose.ui.res.stringResource
import dev.icerock.moko.resources.compose.stringResource

import com.rallara.mobile.common.design.resources.CcpaStrings

import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.BodyTextStyles
import com.rallara.mobile.common.design.theme.TitleTextStyles
import com.rallara.mobile.common.design.theme.UpsideColors

@Composable
fun DuplicateAccountBottomSheet(
    accountName: String?,
    type: DuplicateAccountBottomSheetType,
    onDismiss: (String) -> Unit,
    onSheetHidden: () -> Unit = {}
) {
    // Keyed on type, so the title resource is chosen again only when type changes; ACH gets its
    // own title and every other type gets the default one.
    val title = remember(type) {
        if (type == DuplicateAccountBottomSheetType.ACH) {
            CcpaStrings.duplicateAccountAchTitle
        } else {
            CcpaStrings.duplicateAccountDefaultTitle
        }
    }
    // Starts hidden, so the sheet appears only after the effect below sees a non-null name.
    val bottomSheetState = rememberUpsideBottomSheetState(UpsideBottomSheetState.SheetValue.Hidden, true)
    val ctaText = stringResource(CcpaStrings.duplicateAccountCta)

    // Keyed on accountName, so changing from one non-null name to another calls show again without
    // hiding first.
    LaunchedEffect(key1 = accountName) {
        if (accountName != null) bottomSheetState.show() else bottomSheetState.hide()
    }

    // Runs again each time the sheet value changes. Because the starting value is Hidden,
    // onSheetHidden also fires once on first composition, before any show.
    LaunchedEffect(key1 = bottomSheetState.getSheetValue()) {
        if (bottomSheetState.getSheetValue() == UpsideBottomSheetState.SheetValue.Hidden) {
            onSheetHidden()
        }
    }

    BottomSheet(
        bottomSheetState,
        sheetContent = {
            Column {
                Spacer(Modifier.height(Dimens.sectionSpacing))
                Text(
                    text = stringResource(title),
                    color = UpsideColors.content,
                    style = TitleTextStyles.title()
                )
                Spacer(Modifier.height(Dimens.itemSpacing))
                // A null name becomes an empty string, for example while the sheet is still
                // closing after the name turns null.
                Text(
                    text = stringResource(
                        CcpaStrings.duplicateAccountMessage,
                        accountName ?: ""
                    ),
                    color = UpsideColors.content,
                    style = BodyTextStyles.body()
                )
                Spacer(Modifier.height(Dimens.sectionSpacing))
                // The click only hands ctaText, the resolved label, to onDismiss and does not hide
                // the sheet itself, so closing relies on the caller setting accountName to null.
                PrimaryButton(
                    text = ctaText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("CashoutScreen.DuplicatedAccountBottomSheet.CTA"),
                    onClick = {
                        onDismiss.invoke(ctaText)
                    }
                )
                Spacer(Modifier.height(Dimens.sectionSpacing))
            }
        }
    )
}
