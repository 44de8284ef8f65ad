/*
 * Extends the Iterable inbox fragment and registers itself as its date mapper, so each message's
 * creation time is shown with one fixed SimpleDateFormat pattern. newInstance stores the inbox
 * mode and item layout in the fragment arguments.
 */
package com.rallara.consumer.android.inbox.iterable

import android.os.Bundle

import com.iterable.iterableapi.IterableInAppMessage
import com.iterable.iterableapi.ui.inbox.InboxMode
import com.iterable.iterableapi.ui.inbox.IterableInboxDateMapper
import com.iterable.iterableapi.ui.inbox.IterableInboxFragment

import java.text.DateFormat
import java.text.SimpleDateFormat

class CustomIterableInboxFragment : IterableInboxFragment(), IterableInboxDateMapper {

    /**
     * This pattern gives a 12-hour clock (hh) with an AM/PM marker (aa), formatted in the default
     * locale.
     */
    var formatter: DateFormat = SimpleDateFormat("MMM dd, yyyy - hh:mm aa")

    companion object {

        fun newInstance(): CustomIterableInboxFragment = CustomIterableInboxFragment()

        fun newInstance(
            inboxMode: InboxMode,
            itemLayoutId: Int
        ): CustomIterableInboxFragment {
            val fragment = CustomIterableInboxFragment()
            val arguments = Bundle()
            // The mode is stored as a Serializable under the key "inboxMode", and the layout id as
            // an int under "itemLayoutId".
            arguments.putSerializable("inboxMode", inboxMode)
            arguments.putInt("itemLayoutId", itemLayoutId)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDateMapper(this)
    }

    /**
     * Formats the message's createdAt with the shared formatter.
     */
    override fun mapMessageToDateString(message: IterableInAppMessage): CharSequence =
        formatter.format(message.createdAt)
}
