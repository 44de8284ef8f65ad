package com.rallara.consumer.android.inbox

import android.content.Intent
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.inbox.iterable.CustomIterableInboxActivity

/**
 * Opens the user's message inbox over the main activity.
 */
class InboxNavigator(private val mainActivity: MainActivity) {

    fun showInbox() {
        mainActivity.startActivity(Intent(mainActivity, CustomIterableInboxActivity::class.java))
    }
}
