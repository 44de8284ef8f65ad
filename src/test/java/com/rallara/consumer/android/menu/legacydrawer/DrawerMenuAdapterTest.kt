/*
 * Builds each drawer adapter with one row and creates, binds and clicks its view holder directly,
 * with no RecyclerView. The first test adds a real Iterable in-app message around a rebind to move
 * the inbox dot, then checks the label and that a click reports the row's id. The second test
 * checks that LegacyDrawerAdapter drops a click on a holder with no position.
 */
package com.rallara.consumer.android.menu.legacydrawer

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppMessage
import com.rallara.consumer.android.R
import com.rallara.consumer.android.map.adapter.OfferListType
import com.rallara.consumer.android.menu.DrawerItem
import com.rallara.consumer.android.menu.LocalMenuItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The drawer's inbox row shows its dot only while Iterable holds an unread inbox message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawerMenuAdapterTest {

    @Test
    fun inboxDotFollowsUnreadCount() {
        // Records each id the listener receives.
        val clicks = mutableListOf<Int>()
        val adapter = DrawerMenuAdapter(
            listOf(LocalMenuItem(R.id.inbox_item, R.drawable.ic_menu, R.string.inbox_menu_item_title)),
            object : DrawerMenuAdapter.OnItemClickListener {
                override fun onItemClick(itemId: Int) { clicks += itemId }
            },
            OfferListType.MAP_VIEW
        )
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // The holder is created for row 0's view type, as a RecyclerView would do.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))

        adapter.onBindViewHolder(holder, 0)
        // With no message added, the dot is hidden.
        assertEquals(View.GONE, holder.circleView.visibility)

        // The shared Iterable instance is global state, so the message added here is removed in
        // finally to keep it out of other tests.
        val inbox = IterableApi.sharedInstance.inAppManager
        val message = IterableInAppMessage("m1", null, null, true, null)
        inbox.addMessage(message)
        try {
            // Rebinding reads the inbox again, so the dot now shows.
            adapter.onBindViewHolder(holder, 0)
            assertEquals(View.VISIBLE, holder.circleView.visibility)
            // The label is the resolved inbox_menu_item_title string.
            assertEquals("Inbox", holder.tvTextMain.text.toString())
            holder.itemView.performClick()
            // A click reports the row's menu id once.
            assertEquals(listOf(R.id.inbox_item), clicks)
        } finally {
            inbox.removeMessage(message)
        }
    }

    @Test
    fun aTapOnALegacyDrawerRowWithNoPositionIsIgnored() {
        val clicks = mutableListOf<DrawerItem>()
        val adapter = LegacyDrawerAdapter(listOf(DrawerItem.CashOut), 0) { clicks += it }
        // The holder is created but never bound or attached to any list.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))

        // The row is in no list, as while it is being removed: its position is NO_POSITION.
        holder.itemView.performClick()
        // The click reached the holder but nothing was passed to the lambda.
        assertEquals(emptyList<DrawerItem>(), clicks)
    }
}
