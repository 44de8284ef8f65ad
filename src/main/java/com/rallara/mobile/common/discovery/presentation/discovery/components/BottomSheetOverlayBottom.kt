/*
 * Shows a floating map button that slides up from the bottom edge only while the discovery bottom
 * sheet is at its FullScreen value, and slides back down when it leaves that value. The click goes
 * unchanged to the caller's onMapIconClick.
 */
package com.rallara.mobile.common.discovery.presentation.discovery.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.components.bottomsheet.DiscoveryBottomSheetValue
import com.rallara.mobile.common.design.components.buttons.FloatingButtonWithText
import com.rallara.mobile.common.util.presentation.modifiers.testId
import com.rallara.mobile.common.design.components.bottomsheet.BottomSheetState
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.theme.Dimens

@Composable
fun BottomSheetOverlayBottom(
    bottomSheetState: BottomSheetState,
    onMapIconClick: () -> Unit
) {
    // Visibility is read from sheetValue.value when this composes. The slide lambdas return the
    // full height, so the button enters from fully below its own bounds and exits to the same
    // place.
    AnimatedVisibility(
        visible = bottomSheetState.sheetValue.value == DiscoveryBottomSheetValue.FullScreen,
        enter = slideInVertically { it },
        exit = slideOutVertically { it }
    ) {
        FloatingButtonWithText(
            imagePainter = painterResource(IconResources.mapIcon),
            text = stringResource(StringResources.mapButton),
            onClick = onMapIconClick,
            modifier = Modifier
                .padding(Dimens.mapButtonPadding)
                .testId("BottomSheetOverlay.MapIconButton")
        )
    }
}
