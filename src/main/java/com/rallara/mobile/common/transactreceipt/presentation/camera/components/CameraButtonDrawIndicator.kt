/*
 * Draws the camera shutter button face: a stroked ring in the primary color, centred on the draw
 * area, and a filled neutral disc. Being a (DrawScope) -> Unit object, it can be passed where a
 * draw lambda is expected.
 */
package com.rallara.mobile.common.transactreceipt.presentation.camera.components

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.theme.BrandColors
import com.rallara.mobile.common.design.theme.NeutralColors

private val CameraButtonBorderWidth = 4.dp
/**
 * The ring uses the default radius, half the smaller side. A 64dp area would leave a 4dp gap
 * between the disc edge and the ring's centre line.
 */
private val CameraButtonIndicatorRadius = 28.dp

internal object CameraButtonDrawIndicator : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        // outer ring
        drawCircle(
            color = BrandColors.Primary,
            style = Stroke(width = CameraButtonBorderWidth.toPx())
        )
        // filled inner circle
        drawCircle(
            color = NeutralColors.Neutral90,
            radius = CameraButtonIndicatorRadius.toPx()
        )
    }
}
