/*
 * Gives each banner notification kind its border, fill, icon and text colours. In every kind the
 * border and the icon tint share one value, and all three kinds use the same text colour, so only
 * the fill, the accent and the icon tell them apart.
 */
package com.rallara.mobile.common.design.components.banner

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.rallara.consumer.android.R

/** The kinds of banner notification: their outline, fill, icon and text colours. */
enum class BannerType(
    val borderColor: Color,
    val backgroundColor: Color,
    @DrawableRes val iconRes: Int,
    val iconTint: Color,
    val textColor: Color,
) {
    Information(Color(0xFF1F6FEB), Color(0xFFE8F0FE), R.drawable.ic_banner_notification_info, Color(0xFF1F6FEB), Color(0xFF1A1A1A)),
    Success(Color(0xFF2E7D32), Color(0xFFE8F5E9), R.drawable.ic_banner_notification_check, Color(0xFF2E7D32), Color(0xFF1A1A1A)),
    Error(Color(0xFFC62828), Color(0xFFFDECEA), R.drawable.ic_banner_notification_error, Color(0xFFC62828), Color(0xFF1A1A1A)),
}
