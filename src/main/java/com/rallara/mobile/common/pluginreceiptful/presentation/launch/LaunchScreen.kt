package com.rallara.mobile.common.pluginreceiptful.presentation.launch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.FirstScreenType
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.LaunchIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel.LaunchViewModel
import koinscope.ScopeInstance
import launchui.LaunchScope
import launchui.LaunchUiState
import loading.LoadingIndicator
import navigation.CameraIntent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier
import routing.LaunchRouter
import com.rallara.mobile.common.design.theme.BackgroundColor

@Composable
fun LaunchScreen(
    componentContext: ComponentContext,
    offerUuid: String,
    navigator: CameraIntent,
    model: LaunchViewModel = injectViewModel<LaunchViewModel, LaunchScope>(componentContext)
) {

    val uiState by model.stateFlow.collectAsState()

    LaunchContent(uiState)

    LaunchedEffect(Unit) {
        // Unit key runs this only on first composition, so the offer loads once per entry into the
        // composition, not on every recomposition.
        model.onIntent(LaunchIntent.LoadOffer(offerUuid))
    }

    val receiptData = uiState.receiptData
    val uploadConfig = uiState.uploadConfig
    val firstScreenType = uiState.firstScreenType
    // Keyed on the three fields so the effect restarts whenever one of them changes; navigation
    // happens only once all three are non-null, so an update that leaves one null does nothing.
    LaunchedEffect(receiptData, uploadConfig, firstScreenType) {
        if (uiState.receiptData != null && uiState.uploadConfig != null && uiState.firstScreenType != null) {
            // Inject local koin scopes
            val scopedReceiptData = uiState.receiptData!!
            val receiptScopeId = TypeQualifier(LaunchRouter::class).value
            // Register the scope holder once per component
            if (componentContext.instanceKeeper.get(ScopeInstance::class) == null) {
                componentContext.instanceKeeper.put(ScopeInstance::class, ScopeInstance(receiptScopeId))
            }
            // getOrCreateScope reuses an existing scope for this id, so a re-run declares into the
            // same scope rather than a new one.
            GlobalContext.get().getOrCreateScope<LaunchRouter>(receiptScopeId).declare(scopedReceiptData)

            val scopedUploadConfig = uiState.uploadConfig!!
            // Same qualifier value as the receipt scope, so both declarations go into one
            // LaunchRouter scope and the existence check below is already satisfied.
            val uploadScopeId = TypeQualifier(LaunchRouter::class).value
            if (componentContext.instanceKeeper.get(ScopeInstance::class) == null) {
                componentContext.instanceKeeper.put(ScopeInstance::class, ScopeInstance(uploadScopeId))
            }
            GlobalContext.get().getOrCreateScope<LaunchRouter>(uploadScopeId).declare(scopedUploadConfig)

            when (uiState.firstScreenType!!) {
                FirstScreenType.Camera -> navigator.navigateToCamera()
                FirstScreenType.ReceiptsChecklist -> navigator.navigateToReceiptsChecklist()
            }
        }
    }
}

@Composable
fun LaunchContent(uiState: LaunchUiState) {
    Scaffold(modifier = Modifier.fillMaxSize(), containerColor = BackgroundColor) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                )
        ) {
            // While loading, only the indicator is shown; otherwise the box stays empty.
            if (uiState.isLoading) {
                LoadingIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
