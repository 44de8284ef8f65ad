/*
 * Shows in-app prompt cards in a RecyclerView and reports clicks through onCardClick. isRebrand is
 * fixed at construction and decides, for every item, whether onCreateViewHolder builds a
 * RebrandedInAppPromptView or inflates the legacy binding. Both holders share CardViewHolder.bind,
 * which fills the view and then installs the click listener.
 */
package com.rallara.consumer.android.prompts

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.rallara.consumer.android.R
import com.rallara.consumer.android.databinding.ViewInAppPromptBinding
import com.rallara.consumer.android.utils.listeners.setSafeClickListener

class InAppPromptsAdapter(
    private val isRebrand: Boolean,
    private val onCardClick: (InAppPromptCard) -> Unit
) : RecyclerView.Adapter<InAppPromptsAdapter.CardViewHolder>() {

    private val cardList: ArrayList<InAppPromptCard> = arrayListOf()

    override fun getItemCount(): Int {
        return cardList.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The adapter adds the decoration itself, so any RecyclerView using it gets the side
        // margins.
        recyclerView.addItemDecoration(
            HorizontalMarginItemDecoration(R.dimen.default_medium_double_margin)
        )
    }

    fun setCards(cards: List<InAppPromptCard>) {
        cardList.clear()
        cardList.addAll(cards)
        // Replaces the whole list and rebinds every visible item, without diffing.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // Each bind stores the current position on the item view, so a recycled view carries its
        // latest position.
        holder.itemView.setTag(R.id.view_position_tag, position)
        holder.bind(cardList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return if (isRebrand) {
            val view = RebrandedInAppPromptView(parent.context).apply {
                // The rebranded view fills the parent. The legacy branch gets its layout params
                // from inflating against the parent with attachToRoot false.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
            RebrandedCardViewHolder(view)
        } else {
            val binding = ViewInAppPromptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LegacyCardViewHolder(binding)
        }
    }

    abstract inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(inAppPromptCard: InAppPromptCard) {
            onBind(inAppPromptCard)
            // The listener is reinstalled on each bind with the card just bound, so a click on a
            // recycled view reports the card it now shows.
            itemView.setSafeClickListener {
                onCardClick(inAppPromptCard)
            }
        }

        abstract fun onBind(inAppPromptCard: InAppPromptCard)

    }

    inner class LegacyCardViewHolder(private val viewBinding: ViewInAppPromptBinding) :
        CardViewHolder(viewBinding.root) {

        override fun onBind(inAppPromptCard: InAppPromptCard) {
            viewBinding.setData(inAppPromptCard)
        }
    }

    inner class RebrandedCardViewHolder(
        private val view: RebrandedInAppPromptView
    ) : CardViewHolder(view) {

        override fun onBind(inAppPromptCard: InAppPromptCard) {
            view.setData(inAppPromptCard)
        }
    }

    inner class HorizontalMarginItemDecoration(
        @DimenRes private val horizontalMarginId: Int
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // The margin is read per item from the view's resources and gives equal left and right
            // pixel insets. Top and bottom stay zero.
            val horizontalMargin = view.resources.getDimensionPixelSize(horizontalMarginId)
            outRect.left = horizontalMargin
            outRect.right = horizontalMargin
        }
    }
}
