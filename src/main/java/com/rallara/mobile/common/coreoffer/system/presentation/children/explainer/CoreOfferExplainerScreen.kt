/*
 * Shows an explainer screen for a core offer inside a Material 3 scaffold. The outer composable
 * gets a view model injected for the component context and explainer key, collects its state, and
 * maps the state's nextKey to an ExplainerVO through the mapper. The inner composable only
 * renders: a top bar with back and help actions, a bottom call-to-action button, and the VO's own
 * content in the body.
 */
package com.rallara.mobile.common.coreoffer.system.presentation.children.explainer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.coreoffer.plugin.definition.explainer.ExplainerKey
import com.rallara.mobile.common.coreoffer.system.presentation.children.explainer.viewmodel.CoreOfferExplainerViewModel
import com.rallara.mobile.common.design.components.button.IconButtonSize
import com.rallara.mobile.common.design.components.button.UpsideIconButton
import com.rallara.mobile.common.design.components.topbar.UpsideTopAppBar
import com.rallara.mobile.common.util.presentation.mvi.injectViewModel

import com.rallara.mobile.common.design.components.buttons.PrimaryButton

import explainermapping.ExplainerMapper

import explainerstate.CoreOfferExplainerScope

import explainerui.ExplainerVO

import localization.resolveResource

import org.koin.core.context.GlobalContext

import com.rallara.mobile.common.design.resources.CcpaStrings

import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.UpsideColors

/**
 * By default, the mapper comes from the global Koin context and the view model from
 * injectViewModel; passing either one explicitly skips that lookup.
 */
@Composable
internal fun CoreOfferExplainerScreen(
    componentContext: ComponentContext,
    explainerKey: ExplainerKey,
    onCtaClick: () -> Unit,
    onBackPress: () -> Unit,
    onHelpClick: (offerId: String) -> Unit,
    explainerMapper: ExplainerMapper = GlobalContext.get().get(),
    model: CoreOfferExplainerViewModel = injectViewModel<CoreOfferExplainerViewModel, CoreOfferExplainerScope>(
        componentContext,
        explainerKey,
    ),
) {
    // Each new state emitted by the view model's flow triggers a recomposition.
    val references by model.stateFlow.collectAsState()

    // Because the result is remembered with nextKey as its key, the mapping runs again only when
    // that key changes, not on other state updates; a null key gives a null VO.
    val explainerVO = remember(references.nextKey) {
        references.nextKey?.let { explainerMapper.map(it) }
    }

    CoreOfferExplainerContent(
        onBackPress = onBackPress,
        onHelpClick = onHelpClick,
        onCtaClick = onCtaClick,
        explainerVO = explainerVO,
    )
}

/**
 * Stateless rendering. When explainerVO is null, the body stays empty and the help button does
 * nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CoreOfferExplainerContent(
    onBackPress: () -> Unit,
    onHelpClick: (offerId: String) -> Unit,
    onCtaClick: () -> Unit,
    explainerVO: ExplainerVO?,
) {
    // The top bar gets an empty title. The help action sends the VO's key as the offer id.
    Scaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            UpsideTopAppBar(
                title = "",
                onBackClick = onBackPress,
                navigationIcons = {
                    UpsideIconButton(
                        onClick = { explainerVO?.let { onHelpClick(it.key) } },
                        imageBitmap = resolveResource(CcpaStrings.helpIcon),
                        tint = Color.Black,
                        size = IconButtonSize.SMALL_ICON,
                    )
                }
            )
        },
        bottomBar = {
            PrimaryButton(
                text = resolveResource(CcpaStrings.explainerCta),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.medium),
                onClick = onCtaClick,
            )
        },
        containerColor = UpsideColors.background,
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(
                    start = Spacing.medium,
                    top = padding.calculateTopPadding(),
                    end = Spacing.medium,
                    bottom = padding.calculateBottomPadding(),
                )
                .fillMaxSize()
        ) {
            // Scaffold padding is applied only at the top and bottom, with fixed medium spacing at
            // the sides. Because of weight(1f), the VO content fills the column's remaining
            // height.
            explainerVO?.Content(Modifier.weight(1f))
        }
    }
}
