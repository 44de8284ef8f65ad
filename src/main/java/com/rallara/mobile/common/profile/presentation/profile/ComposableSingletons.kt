/*
 * Holds one shared composable lambda that draws the profile icon content.
 */
package com.rallara.mobile.common.profile.presentation.profile

import androidx.compose.runtime.Composable

object ComposableSingletons {
    val profileContentLambda: @Composable () -> Unit = {
        ProfileContentLambda()
    }
}
