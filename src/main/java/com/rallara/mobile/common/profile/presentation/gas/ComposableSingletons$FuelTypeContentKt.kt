/*
 * Holds the fixed, parameterless pieces of the fuel type list as composable lambdas on
 * LazyItemScope. Each is stored once in a top-level val, so the same instance can be passed as a
 * lazy list item's content. They read only string resources, icons and theme values, so they never
 * need to be rebuilt.
 */
package com.rallara.mobile.common.profile.presentation.gas

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.HorizontalDivider
import dev.icerock.moko.resources.compose.stringResource
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources
import com.rallara.mobile.common.design.theme.Spacing
import com.rallara.mobile.common.design.theme.TextStyles
import com.rallara.mobile.common.design.theme.TitleStyles

/**
 * Header item that shows the fuel type label in the label title style.
 */
internal val FuelTypeLabelLambda: @Composable LazyItemScope.() -> Unit = {
    Text(stringResource(StringResources.GasFormFuelTypeLabel), style = TitleStyles.label)
}

/**
 * Separator item, padded by itemSpacing above and below.
 */
internal val FuelTypeSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(Modifier.padding(vertical = Spacing.itemSpacing))
}

/**
 * The content description is null, so accessibility services treat the icon as decoration.
 */
internal val FuelTypeIconLambda: @Composable LazyItemScope.() -> Unit = {
    Image(painterResource(IconResources.gasStation), null)
}

/**
 * Caption under the list, with bottom padding so the next item does not crowd it.
 */
internal val FuelTypeCaptionLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        stringResource(StringResources.GasFormFuelTypeCaption),
        modifier = Modifier.padding(bottom = Spacing.itemSpacing),
        style = TextStyles.caption,
    )
}
