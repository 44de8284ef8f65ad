/*
 * Wraps the view model as a plain function, so each sheet action passed in reaches its
 * onSheetAction unchanged.
 */
package com.rallara.mobile.common.activity.presentation.detail2

import Id.SheetAction
import com.rallara.mobile.common.activity.presentation.detail2.viewmodel.ActivityDetail2ViewModel

class SheetActionForwarder(private val viewModel: ActivityDetail2ViewModel) : (SheetAction) -> Unit {

    override fun invoke(sheetAction: SheetAction) {
        viewModel.onSheetAction(sheetAction)
    }
}
