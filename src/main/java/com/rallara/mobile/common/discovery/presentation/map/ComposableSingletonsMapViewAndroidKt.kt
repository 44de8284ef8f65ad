/*
 * Defines the map pin image as one top-level ComposableLambda, created once and reused by every
 * caller. Its content description is null, which marks the image as decorative for accessibility
 * services.
 */
package com.rallara.mobile.common.discovery.presentation.map

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.resources.IconResources

val mapPinLambda: ComposableLambda = composableLambdaInstance(key = -1186735982, tracked = false, block = @Composable {
    Image(painter = painterResource(IconResources.mapPin), contentDescription = null)
})
