/*
 * Replaces RecyclerView's default item animations with view-level entrance animations. Added
 * holders get XML animations set on their views, and every add, remove, move and change is
 * reported finished at once. Because each animate call returns false after dispatching completion
 * immediately, runPendingAnimations, endAnimation, endAnimations and isRunning have nothing to
 * track.
 */
package com.rallara.consumer.android.history.rebrand.presentation.adapter

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.rallara.consumer.android.R

class HistoryRebrandItemAnimator : SimpleItemAnimator() {

    override fun runPendingAnimations() {}

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        dispatchRemoveFinished(holder)
        // Returning false tells RecyclerView that runPendingAnimations need not be called for this
        // holder.
        return false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        // Holders of types not listed here get no entrance animation but still have the add
        // reported finished.
        when (holder) {
            is HeaderHistoryRebrandViewHolder -> animateTop(holder)
            is ItemHistoryRebrandViewHolder, is SubHeaderHistoryRebrandViewHolder, is EmptyHistoryRebrandViewHolder -> {
                animateBottom(holder!!)
            }
        }

        dispatchAddFinished(holder)
        return false
    }

    override fun animateMove(holder: RecyclerView.ViewHolder?, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        dispatchMoveFinished(holder)
        return false
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder?, newHolder: RecyclerView.ViewHolder?, fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        dispatchChangeFinished(oldHolder, true)
        // When a change is rebound in place, old and new are the same holder and finish is
        // dispatched only once.
        if (newHolder !== oldHolder) dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {

    }

    override fun endAnimations() {

    }

    override fun isRunning(): Boolean {
        return false
    }


    /**
     * Item, sub-header and empty rows share this one bottom-to-top animation on the whole item
     * view.
     */
    private fun animateBottom(holder: RecyclerView.ViewHolder) {
        holder.itemView.animation = AnimationUtils.loadAnimation(
                holder.itemView.context, R.anim.anim_history_bottom_top
        )
    }

    /**
     * Each load returns a fresh Animation instance, so the three views do not share animation
     * state.
     */
    private fun animateTop(holder: HeaderHistoryRebrandViewHolder) {
        val titleAnim = AnimationUtils.loadAnimation(
                holder.itemView.context, R.anim.anim_history_title
        )
        val subtitleAnim = AnimationUtils.loadAnimation(
                holder.itemView.context, R.anim.anim_history_subtitle
        )
        val circleAnim = AnimationUtils.loadAnimation(
                holder.itemView.context, R.anim.anim_history_circle
        )
        holder.setAnimations(titleAnim, subtitleAnim, circleAnim)
    }
}
