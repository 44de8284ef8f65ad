/*
 * Draws app snackbars as full-width green cards and hosts them in a Material3 SnackbarHost. The
 * host passes each shown snackbar's visuals to UpsideSnackbar and wires a click on the action text
 * to the snackbar data's performAction, which ends the pending showSnackbar call. The host can
 * also report the current message to an optional analytics tracker. Visuals of type
 * AppSnackbarVisuals may add a leading icon, while any other visuals show only the message and the
 * action.
 */
package com.rallara.mobile.common.design.components.snackbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import androidx.compose.ui.res.painterResource

import com.rallara.mobile.common.design.theme.AppTypography
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.PaletteColors
import com.rallara.mobile.common.design.theme.SemanticColors
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.shared.util.analytics.SnackbarAnalyticsTracker


@Composable
fun UpsideSnackbar(
    visuals: SnackbarVisuals,
    onPerformAction: () -> Unit,
) {
    // A safe cast: any other SnackbarVisuals implementation gives null here, so the icon step is
    // skipped instead of failing.
    val appVisuals = visuals as? AppSnackbarVisuals

    // The card color is fixed and does not depend on the visuals.
    val backgroundColor = SemanticColors.Positive.Green
    val icon = appVisuals?.icon
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.Large),
        shape = RoundedCornerShape(CornerRadius.Medium),
        color = backgroundColor,
        shadowElevation = 4.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.Medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.Small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon?.also {
                Icon(
                    painterResource(it),
                    tint = SemanticColors.White,
                    contentDescription = null,
                )
            }

            // Weight 1 lets the message take all the width left after the icon and the action,
            // which keeps the action label at the end of the row.
            Text(
                text = visuals.message,
                modifier = Modifier.weight(1f),
                color = SemanticColors.White,
                style = AppTypography.body(),
            )

            // The clickable action text appears only when actionLabel is non-null.
            visuals.actionLabel?.also {
                val action: () -> Unit = {
                    onPerformAction()
                }

                Text(
                    text = it,
                    modifier = Modifier
                        .clickable(
                            onClick = action,
                        ),
                    color = PaletteColors.Green1,
                    style = AppTypography.label(),
                )
            }
        }
    }
}

@Composable
fun UpsideSnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    analyticsTracker: SnackbarAnalyticsTracker? = null,
) {
    // Each snackbar is reported once, when it starts showing.
    val message = snackbarHostState.currentSnackbarData?.visuals?.message
    // Keyed on the message text, the effect restarts whenever that text changes. A null message,
    // when nothing is showing, tracks nothing, and a null tracker skips reporting.
    LaunchedEffect(message) { message?.let { analyticsTracker?.trackShown(it) } }
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier,
        snackbar = { data ->
            UpsideSnackbar(
                visuals = data.visuals,
                onPerformAction = data::performAction,
            )
        },
    )
}
