package com.rallara.mobile.common.transactreceipt.presentation.camera.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.rallara.mobile.common.design.theme.BaseColors
import com.rallara.mobile.common.design.theme.NeutralColors

private val HorizontalPadding = 80.dp
private val TopPadding = 20.dp
private val BottomPadding = 224.dp
private val StrokeWidth = 4.dp
private val CornerInset = 2.dp
private val CornerLength = 32.dp
private val CornerWidth = 24.dp

/**
 * A composable that overlays a semi-transparent mask on the entire screen, with a transparent rectangular "cutout"
 * window. The cutout highlights the area where the user should position the receipt.
 *
 * The cutout sits below the status bar and is framed by corner markers. The area outside remains dark and visually
 * deemphasized.
 *
 * @param modifier Layout modifier for the canvas.
 */
@Composable
internal fun CameraBackgroundOverlay(modifier: Modifier = Modifier) {
    // The inset is read outside the Canvas because it needs a composable context. It is in pixels
    // already, so it is not converted again.
    val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current).toFloat()

    Canvas(modifier = modifier) {
        val cutoutLeft = HorizontalPadding.toPx()
        val cutoutRight = size.width - HorizontalPadding.toPx()
        // The top edge is pushed below the status bar so the frame is never hidden under it. For
        // example, a 24px bar with 20dp at density 2 gives 64px.
        val cutoutTop = TopPadding.toPx() + statusBarHeight
        // The 224dp bottom margin leaves the lower area masked. If the canvas is shorter than the
        // top and bottom margins together, the rectangle inverts.
        val cutoutBottom = size.height - BottomPadding.toPx()

        // draw background mask everywhere except the cutout
        val cutout = Path()
        cutout.addRect(Rect(cutoutLeft, cutoutTop, cutoutRight, cutoutBottom))
        // A Difference clip paints the mask only outside the cutout, so the preview shows through
        // the window at full brightness.
        clipPath(cutout, clipOp = ClipOp.Difference) {
            drawRect(brush = SolidColor(NeutralColors.Neutral90.copy(alpha = 0.7f)))
        }

        val cornerBrush = SolidColor(BaseColors.White)
        val cornerLength = CornerLength.toPx()
        val cornerWidth = CornerWidth.toPx()
        val cornerPaintInset = CornerInset.toPx()
        // corners sit outside the cutout by half the stroke plus the inset
        val cornerOffset = StrokeWidth.toPx() / 2 + cornerPaintInset
        val cornerPaintLeft = cutoutLeft - cornerOffset
        val cornerPaintTop = cutoutTop - cornerOffset
        val cornerPaintRight = cutoutRight + cornerOffset
        val cornerPaintBottom = cutoutBottom + cornerOffset

        // draw line positions
        // drawLine(start, stop) are defined by [startX, startY] and [endX, endY]
        //
        // top left corner
        drawLine(cornerBrush, cornerPaintLeft, cornerPaintTop + cornerLength, cornerPaintLeft, cornerPaintTop)
        // Each corner is one vertical leg of cornerLength and one horizontal leg of cornerWidth,
        // and both start from the same paint corner.
        drawLine(cornerBrush, cornerPaintLeft, cornerPaintTop, cornerPaintLeft + cornerWidth, cornerPaintTop)

        // top right corner
        drawLine(cornerBrush, cornerPaintRight, cornerPaintTop + cornerLength, cornerPaintRight, cornerPaintTop)
        // Right corners run their horizontal leg leftward, by subtracting cornerWidth, so it
        // points into the frame.
        drawLine(cornerBrush, cornerPaintRight, cornerPaintTop, cornerPaintRight - cornerWidth, cornerPaintTop)

        // bottom left corner
        drawLine(cornerBrush, cornerPaintLeft, cornerPaintBottom - cornerLength, cornerPaintLeft, cornerPaintBottom)
        drawLine(cornerBrush, cornerPaintLeft, cornerPaintBottom, cornerPaintLeft + cornerWidth, cornerPaintBottom)

        // bottom right corner
        drawLine(cornerBrush, cornerPaintRight, cornerPaintBottom - cornerLength, cornerPaintRight, cornerPaintBottom)
        drawLine(cornerBrush, cornerPaintRight, cornerPaintBottom, cornerPaintRight - cornerWidth, cornerPaintBottom)
    }
}

/**
 * All corner legs share this helper, so the stroke width and square caps stay the same. The square
 * caps fill the joint where two legs meet.
 */
private fun DrawScope.drawLine(brush: Brush, startX: Float, startY: Float, endX: Float, endY: Float) {
    drawLine(
        brush = brush,
        start = Offset(startX, startY),
        end = Offset(endX, endY),
        strokeWidth = StrokeWidth.toPx(),
        cap = StrokeCap.Square
    )
}
