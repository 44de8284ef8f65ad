package com.rallara.mobile.common.pwgc.presentation.explainer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import localization.resolveString
import resources.Drawables
import resources.Strings
import com.rallara.mobile.common.design.theme.Dimens
import com.rallara.mobile.common.design.theme.bodyTextStyle

// Explainer body placed inside the scaffold, inset by the scaffold's top and bottom padding.
internal val explainerContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = Dimens.screenPadding,
                top = paddingValues.calculateTopPadding(),
                end = Dimens.screenPadding,
                bottom = paddingValues.calculateBottomPadding(),
            ),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Order in the column sets the on-screen order: explainer screen, then illustration, then
        // description, each separated by the content spacing.
        ExplainerScreen()
        // The illustration is decorative, so it has no content description; it fills the width
        // inside the image padding and scales to keep its aspect ratio.
        Image(
            painter = painterResource(Drawables.explainerIllustration),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.imagePadding),
            contentScale = ContentScale.FillWidth,
        )
        // The description is centred to match the horizontally centred column.
        Text(
            text = resolveString(Strings.explainerDescription),
            textAlign = TextAlign.Center,
            style = bodyTextStyle(),
        )
    }
}
