/*
 * Draws an on-screen keypad for typing an amount, with a Continue button beneath it, and reports
 * every tap to the caller through callbacks. PwgcEnterAmountKeyboard builds a fixed list of
 * KeyItem values and lays them out in a grid. Key renders each item as either a text label or an
 * icon. The keypad holds no amount of its own: the caller keeps the entered value and decides what
 * each digit, clear, backspace or continue tap does to it.
 */
package com.rallara.mobile.common.pwgc.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.rallara.mobile.common.design.components.buttons.ButtonSize
import com.rallara.mobile.common.design.components.buttons.ButtonStyle
import com.rallara.mobile.common.design.components.buttons.PrimaryButton
import com.rallara.consumer.android.R
import androidx.compose.ui.res.stringResource
import com.rallara.mobile.common.design.theme.Dimensions
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors
import com.rallara.mobile.common.design.theme.keyTextStyle

/**
 * Shows or hides the keypad with a slide-and-fade animation driven by visible. Each key forwards
 * only its own character or action to the matching callback.
 */
@Composable
fun PwgcEnterAmountKeyboard(
    onKeyNumberTap: (Char) -> Unit,
    onClearTap: () -> Unit,
    onBackspaceTap: () -> Unit,
    onContinueTap: () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true
) {
    // Phone-pad layout: digits 1-9, then clear, 0 and backspace
    val keys = remember { listOf(
        KeyItem.Text(R.string.pwgc_keyboard_1) { onKeyNumberTap('1') },
        KeyItem.Text(R.string.pwgc_keyboard_2) { onKeyNumberTap('2') },
        KeyItem.Text(R.string.pwgc_keyboard_3) { onKeyNumberTap('3') },
        KeyItem.Text(R.string.pwgc_keyboard_4) { onKeyNumberTap('4') },
        KeyItem.Text(R.string.pwgc_keyboard_5) { onKeyNumberTap('5') },
        KeyItem.Text(R.string.pwgc_keyboard_6) { onKeyNumberTap('6') },
        KeyItem.Text(R.string.pwgc_keyboard_7) { onKeyNumberTap('7') },
        KeyItem.Text(R.string.pwgc_keyboard_8) { onKeyNumberTap('8') },
        KeyItem.Text(R.string.pwgc_keyboard_9) { onKeyNumberTap('9') },
        KeyItem.Text(R.string.pwgc_keyboard_clear) { onClearTap() },
        KeyItem.Text(R.string.pwgc_keyboard_0) { onKeyNumberTap('0') },
        KeyItem.Icon { onBackspaceTap() }
    )
    }

    // The outer Box carries the caller's modifier, so the keypad's placement stays fixed while the
    // content inside it animates in and out.
    Box(modifier = modifier) {
        // Both offset lambdas return the full content height. On entry the keypad starts one full
        // height below its resting place and slides up; on exit it slides back down. Each slide is
        // paired with a fade.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut()
        ) {
            // The Column's spacing puts the section gap between its children, namely the grid, the
            // spacers and the button.
            Column(
                modifier = Modifier
                    .background(UpsideColors.keyboardBackground),
                verticalArrangement = Arrangement.spacedBy(Spacing.keyboardSectionGap),
            ) {
                // With three fixed columns, the twelve keys fill four rows in list order: 1-3,
                // 4-6, 7-9, then clear, 0 and backspace. Reordering the list reorders the keypad.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                ) {
                    // Each cell maps its index straight into the remembered keys list, so the cell
                    // count always matches the list size.
                    items(count = keys.size) { index ->
                        Box(contentAlignment = Alignment.Center) {
                            Key(keys[index])
                        }
                    }
                }

                Spacer(Modifier.height(Spacing.buttonTopGap))

                // Continue sits outside the grid and is not a KeyItem. It calls onContinueTap
                // directly and spans the full width.
                PrimaryButton(
                    text = stringResource(R.string.pwgc_continue_btn),
                    modifier = Modifier.fillMaxWidth(),
                    buttonStyle = ButtonStyle.PrimaryStyle,
                    buttonSize = ButtonSize.Default,
                    onClick = onContinueTap
                )

                Spacer(Modifier.height(Spacing.bottomGap))
            }
        }
    }
}

/**
 * Renders one key and uses the whole key area as its tap target.
 */
@Composable
fun Key(item: KeyItem) {
    // sizeIn sets only minimums, so every key is at least keyMinSize in both directions even when
    // its label is small. Because clickable is on this Box, a tap anywhere in that area fires the
    // key's action.
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            Modifier
                .sizeIn(minWidth = Dimensions.keyMinSize, minHeight = Dimensions.keyMinSize)
                .clickable(onClick = item.onClick)
    ) {
        // The when needs no else branch because KeyItem is sealed. Adding a new subclass makes
        // this when fail to compile until that subclass gets its own branch.
        when (item) {
            is KeyItem.Text -> {
                // The label is looked up from its string resource at composition time, so it
                // follows the current locale.
                Text(
                    text = stringResource(item.textRes),
                    textAlign = TextAlign.Center,
                    style = keyTextStyle(),
                )
            }
            is KeyItem.Icon -> {
                Image(
                    painter = painterResource(id = item.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(Dimensions.keyIconSize, Dimensions.keyIconSize),
                )
            }
        }
    }
}

/** A key of the amount keypad: a labelled key or the backspace icon, and what a tap does. */
sealed class KeyItem(val onClick: () -> Unit) {
    /**
     * textRes holds a string resource ID, which Key resolves with stringResource.
     */
    class Text(val textRes: Int, onClick: () -> Unit) : KeyItem(onClick)
    /**
     * iconRes defaults to the left-arrow drawable. The backspace entry in the keys list relies on
     * this default.
     */
    class Icon(val iconRes: Int = R.drawable.ic_arrow_left, onClick: () -> Unit) : KeyItem(onClick)
}
