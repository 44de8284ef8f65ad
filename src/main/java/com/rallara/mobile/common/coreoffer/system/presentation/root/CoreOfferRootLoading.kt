package com.rallara.mobile.common.coreoffer.system.presentation.root

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.rallara.mobile.common.design.components.loading.LoadingIndicator

/** The core offer flow's loading view, over the whole screen. */
@Composable
fun CoreOfferRootLoading() = LoadingIndicator(Modifier.fillMaxSize())
