package com.rallara.consumer.android.view.compose.design

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.rallara.consumer.android.R

/**
 * Compose picks the face whose weight is closest to the requested one, so weights between these
 * four fall back to the nearest listed file.
 */
internal val Walsheim = FontFamily(
  Font(R.font.gt_walsheim_light, weight = FontWeight.Light),
  Font(R.font.gt_walsheim_regular, weight = FontWeight.Normal),
  Font(R.font.gt_walsheim_medium, weight = FontWeight.Medium),
  Font(R.font.gt_walsheim_bold, weight = FontWeight.Bold),
)

/**
 * Has no Light face; a Light request resolves to the nearest available weight.
 */
public val Inter: FontFamily = FontFamily(
  Font(R.font.inter_regular, weight = FontWeight.Normal),
  Font(R.font.inter_medium, weight = FontWeight.Medium),
  Font(R.font.inter_bold, weight = FontWeight.Bold),
)

/**
 * Static local: changing the provided value recomposes the whole providing subtree, so provide it
 * once near the root.
 */
val LocalUpsideTypography = staticCompositionLocalOf { UpsideTypography() }
