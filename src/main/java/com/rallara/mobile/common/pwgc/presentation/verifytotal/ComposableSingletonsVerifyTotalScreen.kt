/*
 * Shares one composable lambda that draws the pay-with-app screen label.
 */
package com.rallara.mobile.common.pwgc.presentation.verifytotal

import androidx.compose.runtime.internal.ComposableLambdaImpl

val payWithAppLabel = ComposableLambdaImpl(-668375899, VerifyTotalScreenLambda, false)
