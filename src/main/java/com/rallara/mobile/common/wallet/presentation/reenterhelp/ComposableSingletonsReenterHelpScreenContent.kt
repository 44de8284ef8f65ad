/*
 * Builds a scrolling help screen from three card lambdas, each pairing an icon resource with a
 * localized text, which screenContent stacks in a LazyColumn. Of the padding passed to
 * screenContent, only the top and bottom are applied. The horizontal and top insets come from the
 * theme's Spacing values. The cards appear in the order of the item calls.
 */
package com.rallara.mobile.common.wallet.presentation.reenterhelp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.rallara.mobile.common.wallet.presentation.reenterhelp.components.ImageAndTextCard

import com.rallara.mobile.common.design.resources.localizedString

import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources

import com.rallara.mobile.common.design.theme.Spacing

internal val firstItem: @Composable LazyItemScope.() -> Unit = {
    ImageAndTextCard(
        image = IconResources.reenterHelpFirstImage,
        textContent = localizedString(StringResources.reenterHelpFirstText),
    )
}

internal val secondItem: @Composable LazyItemScope.() -> Unit = {
    ImageAndTextCard(
        image = IconResources.reenterHelpSecondImage,
        textContent = localizedString(StringResources.reenterHelpSecondText),
    )
}

internal val thirdItem: @Composable LazyItemScope.() -> Unit = {
    ImageAndTextCard(
        image = IconResources.reenterHelpThirdImage,
        textContent = localizedString(StringResources.reenterHelpThirdText),
    )
}

/**
 * The start and end of the incoming padding are ignored, and the bottom content padding is 0.dp,
 * so the last card can reach the bottom inset.
 */
internal val screenContent: @Composable (PaddingValues) -> Unit = { paddingValues: PaddingValues ->
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding(),
            ),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        contentPadding = PaddingValues(
            start = Spacing.screenHorizontal,
            top = Spacing.screenTop,
            end = Spacing.screenHorizontal,
            bottom = 0.dp,
        ),
    ) {
        // Each card gets its own item, so the cards appear first, second and third, with
        // Spacing.itemGap between them.
        item(content = firstItem)
        item(content = secondItem)
        item(content = thirdItem)
    }
}
