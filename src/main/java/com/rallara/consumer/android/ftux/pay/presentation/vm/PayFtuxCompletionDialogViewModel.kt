/*
 * Backs the dialog shown when the tutorial completes. It exposes the body text for display and
 * logs two analytics events when created: a tour-complete view, and a completion event that
 * carries the source screen and the title joined with the text. Title, text, source and params
 * come from the caller through the assisted factory, and the tracker is injected.
 */
package com.rallara.consumer.android.ftux.pay.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsEvent
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxAnalyticsTracker
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PayFtuxCompletionDialogViewModel @AssistedInject constructor(
    payFtuxAnalyticsTracker: PayFtuxAnalyticsTracker,
    @Assisted payFtuxParams: PayFtuxParams,
    @Assisted(SCREEN_TITLE_PARAM) screenTitle: String,
    @Assisted(SCREEN_TEXT_PARAM) screenText: String,
    @Assisted(DIALOG_SOURCE_PARAM) dialogSource: String
) : ViewModel() {

    /**
     * Fixed at construction and never changed here.
     */
    private val _textLiveData = MutableLiveData(screenText)
    val textLiveData: LiveData<String> = _textLiveData

    /**
     * Runs once per instance, so the events are not logged again while ViewModelProvider keeps
     * returning the same instance.
     */
    init {
        payFtuxAnalyticsTracker.track(PayFtuxAnalyticsEvent.ViewedTutorialTourComplete(payFtuxParams))
        // The title and text are joined by a newline. For example, title "Done" and text "Enjoy"
        // give "Done\nEnjoy".
        payFtuxAnalyticsTracker.track(
            PayFtuxAnalyticsEvent.PayTutorialCompleted(
                screen = dialogSource,
                messageText = listOf(screenTitle, screenText).joinToString(separator = "\n"),
                params = payFtuxParams
            )
        )
    }

    companion object {
        /**
         * These names tell apart the three String assisted parameters, which share a type. They
         * must match between the constructor and Factory.
         */
        private const val SCREEN_TITLE_PARAM = "screen_title"
        private const val SCREEN_TEXT_PARAM = "screen_text"
        private const val DIALOG_SOURCE_PARAM = "dialog_source"

        fun provideFactory(
            assistedFactory: PayFtuxCompletionDialogViewModel.Factory,
            payFtuxParams: PayFtuxParams,
            screenTitle: String,
            screenText: String,
            dialogSource: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {

            // modelClass is ignored. The cast is unchecked and relies on this factory being used
            // only for this ViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                assistedFactory.create(
                    payFtuxParams,
                    screenTitle,
                    screenText,
                    dialogSource
                ) as T
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            payFtuxParams: PayFtuxParams,
            @Assisted(SCREEN_TITLE_PARAM) screenTitle: String,
            @Assisted(SCREEN_TEXT_PARAM) screenText: String,
            @Assisted(DIALOG_SOURCE_PARAM) dialogSource: String
        ): PayFtuxCompletionDialogViewModel
    }
}
