/*
 * Shows a web page under a top bar with a back button, with a loading indicator and an error view
 * faded in over it. WebViewContent reads loading and error flags from the web view state and
 * builds back and retry callbacks from one navigator. It then passes these, with the WebView
 * composable, to WebViewScaffold. The scaffold only lays things out: the web view first, then the
 * two overlays. The back button hands the flags, the error state and onBack to WebViewBackAction.
 */
package com.rallara.mobile.common.util.webview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.multiplatform.webview.web.LoadingState
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.rememberWebViewState
import com.rallara.mobile.common.design.theme.BackgroundColor
import com.rallara.mobile.common.design.theme.ContentColor
import com.rallara.mobile.common.design.theme.Dimens
import errors.ErrorState
import webview.rememberWebViewNavigator

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebViewScaffold(
    isLoading: Boolean,
    hasError: Boolean,
    onBack: () -> Unit,
    onTryAgain: () -> Unit,
    errorState: ErrorState? = null,
    webView: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(BackgroundColor)
                    .padding(top = Dimens.TopBarPadding)
                    .windowInsetsPadding(TopAppBarDefaults.windowInsets),
            ) {
                // The click does not call onBack directly; WebViewBackAction gets the current
                // loading and error flags along with it.
                Button(
                    onClick = {
                        WebViewBackAction(
                            isLoading = isLoading,
                            hasError = hasError,
                            errorState = errorState,
                            onBack = onBack
                        )
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = BackgroundColor,
                        contentColor = ContentColor,
                    ),
                ) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            }
        },
        containerColor = BackgroundColor,
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding()),
                contentAlignment = Alignment.TopStart
            ) {
                // Drawn first in the Box, so the loading and error overlays declared after it are
                // stacked on top of the page.
                webView()

                AnimatedVisibility(
                    visible = isLoading,
                    modifier = Modifier,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    LoadingIndicator()
                }

                // Gated on !isLoading, so the two overlays never show together: with isLoading and
                // hasError both true, only the indicator is visible.
                AnimatedVisibility(
                    visible = !isLoading && hasError,
                    modifier = Modifier,
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    ErrorView(
                        onTryAgain = onTryAgain,
                        errorState = errorState
                    )
                }
            }
        }
    )
}

@Composable
fun WebViewContent(url: String, onBack: () -> Unit, errorState: ErrorState? = null) {
    // No extra HTTP headers are added to the request for the URL.
    val webViewState = rememberWebViewState(
        url = url,
        additionalHttpHeaders = emptyMap()
    )

    // One navigator is shared by the back callback, the retry callback and the WebView, so back
    // and reload act on the page being shown.
    val navigator = rememberWebViewNavigator()
    // Any loading state other than Finished counts as loading, so the indicator stays up until the
    // page completes.
    val isLoading = webViewState.loadingState !is LoadingState.Finished
    // Only errors of the current request count; a non-empty list shows the error view once loading
    // has finished.
    val hasError = webViewState.errorsForCurrentRequest.isNotEmpty()

    // Remembered per navigator and onBack, so recompositions pass the same lambda until either of
    // them changes.
    val onBackCallback = remember(navigator, onBack) {
        {
            // Go back inside the web view first, leave the screen once there is no history.
            if (navigator.canGoBack) {
                navigator.navigateBack()
            } else {
                onBack()
            }
        }
    }
    val onTryAgainCallback = remember(navigator) {
        // Retry reloads the current page through the shared navigator.
        navigator::reload
    }

    WebViewScaffold(
        isLoading = isLoading,
        hasError = hasError,
        onBack = onBackCallback,
        onTryAgain = onTryAgainCallback,
        errorState = errorState,
        webView = {
            WebView(
                state = webViewState,
                navigator = navigator,
            )
        },
    )
}
