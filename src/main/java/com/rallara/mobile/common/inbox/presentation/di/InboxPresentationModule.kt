package com.rallara.mobile.common.inbox.presentation.di

import com.rallara.mobile.common.inbox.presentation.InboxScope
import com.rallara.mobile.common.inbox.presentation.InboxViewModel
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

/**
 * Koin module wiring the inbox view model; each InboxScope scope owns its own instance.
 */
val inboxPresentationModule = module {
    scope<InboxScope> {
        // Scoped, so one view model per InboxScope scope; the caller must pass the component
        // context as the first parameter.
        scoped { params ->
            InboxViewModel(
                componentContext = params.get(),
                ioContext = Dispatchers.IO,
                inboxGetMessagesUseCase = get(),
                showMessageUseCase = get(),
                deleteMessageUseCase = get()
            )
        }
    }
}
