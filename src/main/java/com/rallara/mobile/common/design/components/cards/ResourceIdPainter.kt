package com.rallara.mobile.common.design.components.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.discovery.presentation.map.ResourceId

/** The drawable as a Compose painter. */
@Composable
fun ResourceId.asComposableUiPainter(): Painter = painterResource(resId)
