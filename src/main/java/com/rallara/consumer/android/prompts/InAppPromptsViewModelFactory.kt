/*
 * Creates InAppPromptsViewModel from the supplied tracker, monitor and SDK level. It casts the
 * result to whatever class was requested.
 */
package com.rallara.consumer.android.prompts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.utils.AppMonitor

class InAppPromptsViewModelFactory(
    private val analyticTracker: GlobalAnalyticTracker,
    private val appMonitor: AppMonitor,
    private val sdkVersion: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InAppPromptsViewModel(analyticTracker, appMonitor, sdkVersion) as T
}
