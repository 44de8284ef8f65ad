/*
 * Defines the design system's button styles as singletons, each passing its own five colours for
 * the resting fill, pressed fill, content and disabled looks. Most resting fills and content
 * colours come from UpsideColors. Every pressed fill except DefaultStyle's is a fixed value, so a
 * theme colour change does not move them.
 */
package com.rallara.mobile.common.design.components.buttons

import androidx.compose.ui.graphics.Color
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * Shared disabled fill and content of every style except OnDark, so changing either one restyles
 * six disabled buttons at once.
 */
private val DisabledContainer = Color(0xFFE0E0E0)
private val DisabledContent = Color(0xFF9E9E9E)

/** The colours of a button in each of its states; one object per style of the design system. */
sealed class ButtonStyle(
    val containerColor: Color,
    val pressedContainerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
) {

    /** Dark filled button: the default of primary buttons. */
    data object PrimaryStyle : ButtonStyle(
        containerColor = UpsideColors.content,
        pressedContainerColor = Color(0xFF424242),
        contentColor = UpsideColors.white,
        disabledContainerColor = DisabledContainer,
        disabledContentColor = DisabledContent,
    )

    /** Light outlined-look button on the screen background. */
    data object DefaultStyle : ButtonStyle(
        containerColor = UpsideColors.background,
        pressedContainerColor = UpsideColors.canvas,
        contentColor = UpsideColors.content,
        disabledContainerColor = DisabledContainer,
        disabledContentColor = DisabledContent,
    )

    // Brand-main fill with white content; its pressed fill is a fixed value, not derived from
    // UpsideColors.Brand.Main.
    data object Brand : ButtonStyle(
        containerColor = UpsideColors.Brand.Main,
        pressedContainerColor = Color(0xFF1858BC),
        contentColor = UpsideColors.white,
        disabledContainerColor = DisabledContainer,
        disabledContentColor = DisabledContent,
    )

    /** White button for dark backgrounds. */
    data object OnDark : ButtonStyle(
        containerColor = UpsideColors.white,
        pressedContainerColor = Color(0xFFEEEEEE),
        contentColor = UpsideColors.content,
        disabledContainerColor = Color(0xFF616161),
        disabledContentColor = Color(0xFFBDBDBD),
    )

    data object Success : ButtonStyle(
        containerColor = UpsideColors.Success.Main,
        pressedContainerColor = Color(0xFF1B5E20),
        contentColor = UpsideColors.white,
        disabledContainerColor = DisabledContainer,
        disabledContentColor = DisabledContent,
    )

    // Error-main fill with white content, the same pattern as Success.
    data object Destructive : ButtonStyle(
        containerColor = UpsideColors.Error.Main,
        pressedContainerColor = Color(0xFFB71C1C),
        contentColor = UpsideColors.white,
        disabledContainerColor = DisabledContainer,
        disabledContentColor = DisabledContent,
    )

    // The only style whose resting fill is a fixed value rather than an UpsideColors one; like
    // DefaultStyle and OnDark, it draws content in UpsideColors.content.
    data object Accent : ButtonStyle(
        containerColor = Color(0xFFFFC107),
        pressedContainerColor = Color(0xFFFFA000),
        contentColor = UpsideColors.content,
        disabledContainerColor = DisabledContainer,
        disabledContentColor = DisabledContent,
    )
}
