package com.rallara.mobile.common.discovery.presentation.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.rallara.mobile.common.discovery.presentation.map.MapScope

// Empty map content
val emptyMapContentLambda: ComposableLambda = composableLambdaInstance(key = -311992574, tracked = false, block = @Composable fun MapScope.() {
})
