/*
 * Each invocation sends StartIntent to the wrapped view model, suspending until its sendIntent
 * call returns.
 */
package com.rallara.mobile.common.activity.presentation.detail2.viewmodel

import intents.StartIntent
import ts.E_2

class ActivityDetail2ViewModel1(
    private val viewModel: ActivityDetail2ViewModel,
) {
    suspend operator fun invoke(scope: E_2) {
        viewModel.sendIntent(StartIntent)
    }
}
