/*
 * Holds one ComposableLambda instance wrapping TabBarContentLambda, created once when the object
 * first loads.
 */
package com.rallara.mobile.common.design.components.tabbar

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    val lambda: ComposableLambda = composableLambdaInstance(1124961597, false, TabBarContentLambda)
}
