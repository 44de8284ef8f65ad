package com.rallara.mobile.common.feedback.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.awaitCancellation
import feedbackaction.FeedbackAction
import feedbackcontrol.FeedbackController
import org.koin.core.context.GlobalContext

/**
 * UserFeedbackEffect
 *
 * Starts the feedback controller and runs the feedback action whenever the component resumes,
 * and stops the feedback controller when the component stops.
 */
@Composable
fun UserFeedbackEffect(
    componentContext: ComponentContext,
    enabled: Boolean = true,
    feedbackController: FeedbackController = GlobalContext.get().get(),
    feedbackAction: FeedbackAction = GlobalContext.get().get(),
) {
    // Keyed on enabled, so the block runs again only when enabled changes.
    LaunchedEffect(enabled) {
        if (enabled) {
            // Each run adds callbacks and removes them when the effect is cancelled, so toggling
            // enabled or leaving composition leaves no duplicate start and stop handlers.
            val callbacks = object : Lifecycle.Callbacks {
                override fun onResume() {
                    // The controller starts before the action runs, on every resume.
                    feedbackController.start()
                    feedbackAction.execute()
                }

                override fun onStop() {
                    feedbackController.stop()
                }
            }
            componentContext.lifecycle.subscribe(callbacks)
            try {
                awaitCancellation()
            } finally {
                componentContext.lifecycle.unsubscribe(callbacks)
            }
        }
    }
}
