/*
 * Turns AchievementsData into RecyclerView rows of six kinds, from an earnings header to a
 * referral footer. AchievementsData gives the count, each position's kind and its model.
 * onCreateViewHolder maps the kind to a layout and holder, and each holder's bind casts the model
 * to the subtype it expects. Listeners shared by all rows are attached once when a holder is
 * created, while callbacks that need the current model are rebuilt on each bind. The unlocked and
 * footer rows list friends through a nested AchievementsContactsAdapter.
 */
package com.rallara.consumer.android.account.achievements

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.achievements.data.AchievementsData
import com.rallara.consumer.android.account.achievements.data.AchievementsModel
import com.rallara.consumer.android.account.achievements.data.Listener
import com.rallara.consumer.android.account.achievements.ui.LifeTimeEarningsView
import com.rallara.consumer.android.utils.inflate

/**
 * Every holder this adapter creates shares these constructor arguments. refereeClickedListener
 * goes to both the unlocked and footer rows, which pass it on to their nested contact lists.
 */
class AchievementsAdapter(
    private val achievementsData: AchievementsData,
    private val notifyClickListener: View.OnClickListener,
    private val inviteFriendsListener: View.OnClickListener,
    private val refereeClickedListener: RefereeClickedListener,
    private val sharePromoCodeListener: SharePromoCodeListener
) : RecyclerView.Adapter<AchievementsAdapter.ViewHolder>(), Listener {

    /**
     * For example, type 4 inflates item_achievement_unlocked and gets the invite listener, while
     * type 2 inflates item_notify_clicked with nothing attached. Any value outside 0 to 5 throws
     * IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType values come from AchievementsData.type()
        return when (viewType) {
            0 -> ViewHolder.AchievementsHeaderViewHolder(
                parent.inflate(R.layout.item_achievements_header)
            )
            1 -> ViewHolder.NotifyViewHolder(
                parent.inflate(R.layout.item_notify)
            ).apply {
                setNotifyClickListener(notifyClickListener)
            }
            2 -> ViewHolder.NotifyClickedViewHolder(
                parent.inflate(R.layout.item_notify_clicked)
            )
            3 -> ViewHolder.AchievementViewHolder(
                parent.inflate(R.layout.item_achievement)
            )
            4 -> ViewHolder.UnlockedAchievementViewHolder(
                parent.inflate(R.layout.item_achievement_unlocked),
                refereeClickedListener
            ).apply {
                setInviteFriendsListener(inviteFriendsListener)
            }
            5 -> ViewHolder.AchievementsFooterViewHolder(
                parent.inflate(R.layout.item_achievements_footer),
                refereeClickedListener,
                sharePromoCodeListener
            ).apply {
                setInviteFriendsListener(inviteFriendsListener)
            }

            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The model at a position must match the holder created for type(position), because each bind
     * casts it to one subtype; a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(achievementsData.model(position))

    override fun getItemViewType(position: Int): Int = achievementsData.type(position)

    override fun getItemCount(): Int = achievementsData.size()

    sealed class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Runs in the base constructor, before any subclass init block. This is why listRv is
            // already assigned when the unlocked and footer holders configure it in their own
            // init.
            ButterKnife.bind(this, itemView)
        }

        abstract fun bind(achievementsModel: AchievementsModel)

        class AchievementsHeaderViewHolder(itemView: View) : ViewHolder(itemView) {
            @BindView(R.id.achievements_ltev)
            lateinit var lifeTimeEarningsView: LifeTimeEarningsView

            @BindView(R.id.achievements_header_header_tv)
            lateinit var headerTextView: TextView

            @BindView(R.id.achievements_header_tip_tv)
            lateinit var tipTextView: TextView

            @BindView(R.id.achievements_header_image_iv)
            lateinit var imageTv: ImageView

            // Everything here follows from one null check on lifeTimeEarningsModel. With a model,
            // the earnings view and header show, the tip hides and the small coin image is used.
            // Without one, only the tip and the large coin image show. headerText is set in both
            // cases, even while its view is gone.
            override fun bind(achievementsModel: AchievementsModel) {
                val model: AchievementsModel.AchievementsHeaderModel =
                    achievementsModel as AchievementsModel.AchievementsHeaderModel
                val lifeTimeEarningsModel = model.lifeTimeEarningsModel
                lifeTimeEarningsView.visibility =
                    if (lifeTimeEarningsModel != null) View.VISIBLE else View.GONE

                headerTextView.visibility =
                    if (model.lifeTimeEarningsModel != null) View.VISIBLE else View.GONE

                headerTextView.text = model.headerText

                tipTextView.visibility =
                    if (model.lifeTimeEarningsModel != null) View.GONE else View.VISIBLE
                // setModel runs only when a model exists, so a recycled holder keeps its earlier
                // earnings data, but that view is hidden.
                model.lifeTimeEarningsModel?.let { lifeTimeEarningsView.setModel(it) }
                imageTv.setImageResource(
                    if (model.lifeTimeEarningsModel != null) R.drawable.achievements_coins_small else R.drawable.achievements_coins
                )
            }
        }

        class NotifyViewHolder(itemView: View) : ViewHolder(itemView) {
            @BindView(R.id.notify_me_b)
            lateinit var notifyMeButton: Button

            /**
             * Called only from onCreateViewHolder; bind is empty, so this is the only place the
             * button gets its behaviour.
             */
            fun setNotifyClickListener(notifyClickListener: View.OnClickListener) {
                notifyMeButton.setOnClickListener(notifyClickListener)
            }

            override fun bind(achievementsModel: AchievementsModel) {}
        }

        class NotifyClickedViewHolder(itemView: View) : ViewHolder(itemView) {
            /**
             * Ignores the model, so the row shows only what item_notify_clicked inflates.
             */
            override fun bind(achievementsModel: AchievementsModel) {}
        }

        open class AchievementViewHolder(itemView: View) : ViewHolder(itemView) {
            @BindView(R.id.achievement_iv)
            lateinit var achievementImageIv: ImageView

            @BindView(R.id.achievement_message_tv)
            lateinit var achievementMessageTv: TextView

            @BindView(R.id.achievement_title_tv)
            lateinit var achievementTitleTv: TextView

            override fun bind(achievementsModel: AchievementsModel) {
                val achievementModel: AchievementsModel.AchievementModel =
                    achievementsModel as AchievementsModel.AchievementModel
                achievementTitleTv.setText(achievementModel.title)
                achievementMessageTv.setText(achievementModel.message)
                // heart_phone shows until the image at uri loads. Loading into the same ImageView
                // replaces any earlier request left from a recycled row.
                Glide.with(itemView).load(achievementModel.uri).placeholder(R.drawable.heart_phone)
                    .into(achievementImageIv)
            }
        }

        class UnlockedAchievementViewHolder(
            itemView: View,
            private val refereeClickedListener: RefereeClickedListener
        ) : AchievementViewHolder(itemView) {
            @BindView(R.id.achievement_unlocked_b)
            lateinit var inviteFriendsB: AppCompatButton

            @BindView(R.id.achievements_unlcoked_list_rv)
            lateinit var listRv: RecyclerView

            @BindView(R.id.achievement_unlocked_message_tv)
            lateinit var messageTv: TextView

            init {
                // A new LinearLayoutManager is made for each holder because a layout manager can
                // belong to only one RecyclerView.
                listRv.setHasFixedSize(true)
                listRv.`setLayoutManager`(LinearLayoutManager(itemView.context))
            }

            /**
             * Does not call the parent bind: the model is cast to UnlockedAchievementModel, and
             * title, message and image are set from it here instead.
             */
            override fun bind(achievementsModel: AchievementsModel) {
                val model: AchievementsModel.UnlockedAchievementModel =
                    achievementsModel as AchievementsModel.UnlockedAchievementModel
                // A new contacts adapter is built on every bind, so the list always reflects this
                // model's friends; true is the same flag the footer passes for its pending tab.
                listRv.adapter =
                    AchievementsContactsAdapter(model.friends.toList(), refereeClickedListener, true)
                achievementTitleTv.setText(model.title)
                achievementMessageTv.setText(model.message)
                Glide.with(itemView).load(model.uri).placeholder(R.drawable.heart_phone)
                    .into(achievementImageIv)
                // Example: with zero friends the nested list is empty and the message above it is
                // hidden; one or more friends shows it.
                messageTv.visibility = if (model.friends.isEmpty()) View.GONE else View.VISIBLE
            }

            fun setInviteFriendsListener(inviteFriendsListener: View.OnClickListener) {
                inviteFriendsB.setOnClickListener(inviteFriendsListener)
            }
        }

        class AchievementsFooterViewHolder(
            itemView: View,
            private val refereeClickedListener: RefereeClickedListener,
            private val sharePromoCodeListener: SharePromoCodeListener
        ) : ViewHolder(itemView) {
            @BindView(R.id.achievements_footer_tabs_tl)
            lateinit var tabLayout: TabLayout

            @BindView(R.id.achievements_footer_message_tv)
            lateinit var messageTv: TextView

            @BindView(R.id.achievements_footer_list_rv)
            lateinit var listRv: RecyclerView

            @BindView(R.id.achievements_footer_invite_friends_acb)
            lateinit var inviteFriendsB: AppCompatButton

            @BindView(R.id.achievements_footer_your_promo_code_et)
            lateinit var promoCodeEditText: EditText

            @BindView(R.id.achievements_footer_your_share_promo_tv)
            lateinit var sharePromoCodeTv: TextView

            /**
             * Holds the tab listener added by the last bind so the next bind can remove it; it is
             * null until the first bind.
             */
            private var tabListener: TabLayout.OnTabSelectedListener? = null

            init {
                listRv.setHasFixedSize(true)
                // Same order rule as the unlocked row: listRv is already bound here, and it gets
                // its own layout manager.
                listRv.`setLayoutManager`(LinearLayoutManager(itemView.context))
            }

            fun setInviteFriendsListener(inviteFriendsListener: View.OnClickListener) {
                inviteFriendsB.setOnClickListener(inviteFriendsListener)
            }

            /**
             * The footer shows the list for the selected tab, with tab 0 (pending) as the invited
             * list, matching the tab listener below.
             */
            override fun bind(achievementsModel: AchievementsModel) {
                val footerModel =
                    achievementsModel as AchievementsModel.AchievementsFooterModel
                promoCodeEditText.setText(footerModel.referralProgram.promoCode)
                // setOnClickListener replaces the listener from the previous bind, so sharing
                // sends the referral program of the model bound last.
                sharePromoCodeTv.setOnClickListener {
                    sharePromoCodeListener.onSharePromoCode(
                        footerModel.referralProgram
                    )
                }

                // selectedTabPosition is -1 when no tab is selected, and <= 0 folds that into the
                // pending case. With -1 or 0 the invited friends and the first message show; with
                // 1 or higher the active friends and the second message show.
                val selectedPending = tabLayout.selectedTabPosition <= 0
                messageTv.setText(
                    if (selectedPending) R.string.friends_that_haven_t_used_getupside else R.string.friends_you_ve_working_with_to_earn_even_more_cash_back
                )
                // pending also serves as the contacts adapter's flag, so invited friends are shown
                // with true and active friends with false.
                listRv.adapter =
                    AchievementsContactsAdapter(
                        (if (selectedPending) footerModel.invitedFriends else footerModel.activeFriends).toList(),
                        refereeClickedListener,
                        selectedPending
                    )
                // The listener from the previous bind is removed, so only the current one rebuilds
                // the list from the model it captured.
                tabListener?.let { tabLayout.removeOnTabSelectedListener(it) }
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Fires only on later selections, so the first list comes from the code above.
                    // A selected tab has a real index, so the exact == 0 test here splits rows the
                    // same way as <= 0 does there.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        messageTv.setText(
                            if (tab.position == 0) R.string.friends_that_haven_t_used_getupside else R.string.friends_you_ve_working_with_to_earn_even_more_cash_back
                        )
                        val pending: Boolean = tab.position == 0
                        val list =
                            if (pending) footerModel.invitedFriends else footerModel.activeFriends
                        listRv.adapter =
                            AchievementsContactsAdapter(list.toList(), refereeClickedListener, pending)
                    }

                    // Reselecting keeps the current list, and unselecting needs no work because
                    // the following onTabSelected redraws it.
                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                }.also { tabListener = it })
            }
        }
    }
}
