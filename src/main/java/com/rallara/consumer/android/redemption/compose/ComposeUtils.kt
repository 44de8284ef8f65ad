/*
 * Sets the ComposeView's content to IHavePaidPopup, wrapped in UpsideTheme and bound to the given
 * view model.
 */
package com.rallara.consumer.android.redemption.compose

import androidx.compose.ui.platform.ComposeView

import com.rallara.consumer.android.redemption.IHavePaidViewModel
import com.rallara.consumer.android.view.compose.design.UpsideTheme

object ComposeUtils {

    fun setOneStepRedemptionContent(composeView: ComposeView, viewModel: IHavePaidViewModel) {
        composeView.setContent {
            UpsideTheme {
                IHavePaidPopup(viewModel)
            }
        }
    }
}
