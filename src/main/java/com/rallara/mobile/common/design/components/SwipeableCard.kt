/*
 * Draws a card that can be dragged sideways between a resting position and one shifted 90 dp
 * toward the start, uncovering content placed beneath it at the end edge. One remembered
 * AnchoredDraggableState holds the horizontal offset: the drag modifier writes it and the card's
 * offset modifier reads it on each placement. One effect collects the caller's interaction source
 * into a pressed flag. When the flag turns true while the card rests open, a second effect
 * animates the card back closed.
 */
package com.rallara.mobile.common.design.components

import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import com.rallara.mobile.common.design.theme.CornerRadius
import com.rallara.mobile.common.design.theme.SurfaceColors

/**
 * Minimum card height, which also sets the smallest height the swiped content can fill.
 */
internal val SwipeContentPadding = 66.dp
/**
 * Negative, so the open anchor lies toward the start of the row.
 */
private val SwipedOffset = (-90).dp
private val SwipeDistance = 100.dp

/** Where a swipeable card rests: closed, or slid to the start to show what lies behind it. */
enum class DragValue { None, Start }

@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongMethod")
@Composable
fun SwipeableCard(
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    swipedContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // Written only by the interaction collector below; reading it during composition lets a press
    // trigger recomposition.
    val pressState = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    with(density) {

        val swipeTargetPosition = SwipedOffset.toPx()
        // The anchors run from 0 px closed to SwipedOffset in px open; at density 2 that is 0 and
        // -180.
        val anchors = DraggableAnchors {
            DragValue.None at 0f
            DragValue.Start at swipeTargetPosition
        }
        val decayAnimationSpec = rememberSplineBasedDecay<Float>()

        // Created once, so the anchors and thresholds use the density from the first composition.
        // With a 180 px span, the positional threshold is 90 px, so a slow release at -100 px
        // snaps open. A release faster than 100 dp per second, converted to px, settles in the
        // fling direction instead.
        val anchoredDragState = remember {
            AnchoredDraggableState(
                initialValue = DragValue.None,
                anchors = anchors,
                positionalThreshold = { distance: Float -> distance * 0.5f },
                velocityThreshold = { SwipeDistance.toPx() },
                snapAnimationSpec = tween(durationMillis = 250),
                decayAnimationSpec = decayAnimationSpec
            )
        }

        // Max intrinsic height makes the Box as tall as its tallest child, so fillMaxHeight on the
        // swiped content matches the card's height.
        val swipeModifier = modifier
            .height(IntrinsicSize.Max)
        Box(
            modifier = swipeModifier
        ) {
            // Content revealed behind the card while it is swiped
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
            ) {
                // Drawn first, so the card covers it until it is dragged aside.
                swipedContent.invoke()
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = SwipeContentPadding)
                    .offset {
                        // The offset is read inside the placement lambda, so dragging moves the
                        // card without recomposing it.
                        IntOffset(
                            x = anchoredDragState.requireOffset().roundToInt(),
                            y = 0
                        )
                    }
                    .anchoredDraggable(
                        state = anchoredDragState,
                        orientation = Orientation.Horizontal,
                        interactionSource = interactionSource
                    ),
                shape = RoundedCornerShape(CornerRadius.card),
                colors = CardDefaults.cardColors(containerColor = SurfaceColors.card)
            ) {
                content.invoke()
            }
        }

        // Tracks whether the card is currently pressed
        LaunchedEffect(interactionSource) {
            // Only press events change the flag; any other interaction, such as the drag
            // interactions this same source receives, is ignored.
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> {
                        pressState.value = true
                    }

                    is PressInteraction.Release, is PressInteraction.Cancel -> {
                        // A released or cancelled press clears the pressed flag.
                        pressState.value = false
                    }
                }
            }
        }
        // Used as the effect key, so the effect restarts on each change of the flag, including
        // false on the first composition.
        val isPressed = pressState.value
        // Moves a swiped card back to its resting position when it is pressed
        LaunchedEffect(isPressed) {
            // A press on a closed card does nothing here.
            if (anchoredDragState.currentValue == DragValue.Start) {
                // The flag still matches the key here, so a release or cancel restarts the effect
                // without moving the card.
                if (pressState.value) {
                    anchoredDragState.animateTo(DragValue.None)
                }
            }
        }


    }
}
