/*
 * Starts and stops a FullStory session for the logged-in user. tryToStart blocks its thread while
 * fetching the user. It does nothing when there is no user or the flag is set; otherwise it
 * restarts and identifies by uuid if the user has FullStory enabled. stop clears the flag, which
 * lets a later tryToStart start again.
 */
package com.rallara.consumer.android.utils

import com.fullstory.FS
import com.rallara.consumer.android.account.data.usecase.GetUserUseCase
import com.rallara.consumer.android.model.realm.User

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.runBlocking

class FullStoryHelper(private val getUserUseCaseImpl: GetUserUseCase) {

    /**
     * Stays false for a disabled user, so each tryToStart call checks that user again.
     */
    private var started = AtomicBoolean(false)

    private fun start(user: User) {
        if (user.isFullStoryEnabled) {
            FS.restart()
            FS.identify(user.uuid)
            started.set(true)
        } else {
            timber.log.Timber.d("FullStory disabled for user with uuid: " + user.uuid)
        }
    }

    fun stop() {
        started.set(false)
        FS.shutdown()
    }

    fun tryToStart() {
        runBlocking {
            getUserUseCaseImpl.invoke(Unit)?.let { user ->
                if (started.get()) {
                    timber.log.Timber.d("FullStory session already started for user ${user.uuid}")
                } else {
                    start(user)
                }
            } ?: run {
                timber.log.Timber.d("FullStory cannot be started without logged in user")
            }
        }
    }
}
