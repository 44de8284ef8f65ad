/*
 * RecyclerView adapter that shows one row per referee from a fixed list. Each row shows the
 * referee's display name and, only when shareable is true, a reminder button. Tapping that button
 * passes the row's referee to the listener. The listener and the shareable flag are handed to
 * every holder when it is created.
 */
package com.rallara.consumer.android.account.achievements

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.rallara.consumer.android.R
import com.rallara.consumer.android.model.realm.ReferralNetworkReferree
import com.rallara.consumer.android.utils.inflate

internal class AchievementsContactsAdapter(
    private val contacts: List<ReferralNetworkReferree>,
    private val refereeClickedListener: RefereeClickedListener,
    private val shareable: Boolean
) : RecyclerView.Adapter<AchievementsContactsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_achievements_contact_item), refereeClickedListener, shareable)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contacts[position])
    }

    override fun getItemCount(): Int = contacts.size

    class ViewHolder(
        itemView: View,
        private val refereeClickedListener: RefereeClickedListener,
        private val shareable: Boolean
    ) : RecyclerView.ViewHolder(itemView) {

        init {
            // ButterKnife fills title and sendReminder from the inflated row here, so bind must
            // not run before construction finishes.
            ButterKnife.bind(this, itemView)
        }

        @BindView(R.id.achievements_contact_item_tv)
        lateinit var title: TextView

        @BindView(R.id.achievements_contact_button_tv)
        lateinit var sendReminder: TextView

        fun bind(referralNetworkReferee: ReferralNetworkReferree) {
            title.text = referralNetworkReferee.displayName

            sendReminder.visibility = when (shareable) {
                true -> View.VISIBLE
                false -> View.GONE
            }

            // The click listener is replaced on every bind, so a recycled holder reports its
            // current referee rather than an earlier one. It is set even when the button is GONE.
            sendReminder.setOnClickListener {
                refereeClickedListener.onRefereeClicked(referralNetworkReferee)
            }
        }
    }
}
