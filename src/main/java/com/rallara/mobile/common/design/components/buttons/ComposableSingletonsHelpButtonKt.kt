package com.rallara.mobile.common.design.components.buttons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.rallara.mobile.common.design.resources.localizedString
import com.rallara.mobile.common.design.resources.IconResources
import com.rallara.mobile.common.design.resources.StringResources
import com.rallara.mobile.common.design.theme.IconColors

// Icon content shown inside the help button.
val helpButtonIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(IconResources.help),
        contentDescription = localizedString(StringResources.help),
        tint = IconColors.secondary,
    )
}
