/*
 * Holds the static map's pin image as one top-level ComposableLambda, created once and shared by
 * every use. It draws the same mapPin resource, and its null content description marks it as
 * decorative.
 */
package com.rallara.mobile.common.discovery.presentation.map

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.resources.IconResources

val staticMapPinLambda: ComposableLambda =
    composableLambdaInstance(
        key = 966289785, tracked = false) @Composable {
        Image(
            painter = painterResource(IconResources.mapPin),
            contentDescription = null)
    }
