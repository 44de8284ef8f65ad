package com.rallara.mobile.common.feedback.domain

import com.fullstory.FS

/** The user feedback tool: the sessions it records are tied to the identified user. */
fun interface UserFeedbackManager {
    fun identify(userUuid: String)
}

/** Identifies the user to FullStory. */
class FullStoryUserFeedbackManager : UserFeedbackManager {
    override fun identify(userUuid: String) {
        FS.identify(userUuid)
    }
}
