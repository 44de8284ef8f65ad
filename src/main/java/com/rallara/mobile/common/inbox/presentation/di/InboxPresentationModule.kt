package com.rallara.mobile.common.inbox.presentation.di

import com.rallara.mobile.common.inbox.presentation.InboxViewModel
import config.ConfigProvider
import inbox.InboxItem
import org.koin.dsl.module

/**
 * Koin module wiring the inbox view model; each InboxItem scope owns its own instance.
 */
val inboxPresentationModule = module {
    scope<InboxItem> {
        // Scoped, so one view model per InboxItem scope; the caller must pass the component
        // context as the first parameter.
        scoped { params ->
            InboxViewModel(
                componentContext = params.get(),
                config = get<ConfigProvider>().config(),
                inboxRepository = get(),
                markReadUseCase = get(),
                inboxSource = get()
            )
        }
    }
}
