package com.rallara.mobile.common.moments.presentation.moments

import com.rallara.mobile.common.util.domain.usecase.UseCaseFactory
import intent.HideLoadingIntent
import intent.ShowLoadingIntent

/** Shows the loading state and runs the initial moments load. */
internal suspend fun MomentsViewModel.loadMoments() {
    // An already-visible loading state is hidden first, so the show intent below always follows a
    // hide.
    if (store.stateFlow.value.isLoading) emitIntent(HideLoadingIntent)
    emitIntent(ShowLoadingIntent)
    // Runs only after the loading intents are emitted.
    UseCaseFactory.create(
        userId,
        pageSize,
        filter
    ).invoke()
}
