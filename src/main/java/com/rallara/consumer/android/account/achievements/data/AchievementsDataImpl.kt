/*
 * Holds achievement rows in a private mutable list and serves them by position; setNotifyMeClicked
 * swaps notify rows for the clicked form and reports each changed index to the listener.
 */
package com.rallara.consumer.android.account.achievements.data

class AchievementsDataImpl(achievementsModels: List<AchievementsModel>) : AchievementsData {

    /**
     * A separate copy, so replacing rows here leaves the caller's list untouched.
     */
    private val achievementsModels: MutableList<AchievementsModel> = achievementsModels.toMutableList()
    private var listener: Listener? = null

    override fun size() = achievementsModels.size

    /**
     * Reads the code stored in the model; a position outside 0 until size() throws.
     */
    @Type
    override fun type(position: Int): Int = achievementsModels[position].type

    override fun model(position: Int) = achievementsModels[position]

    /**
     * Replaces every NotifyAchievementModel row; a later call finds none and does nothing.
     */
    override fun setNotifyMeClicked() {
        achievementsModels.forEachIndexed { index, model ->
            if (model is AchievementsModel.NotifyAchievementModel) {
                achievementsModels[index] = AchievementsModel.NotifyAchievementClickedModel
                // Before setListener is called the swap still happens, but nobody is told.
                listener?.notifyItemChanged(index)
            }
        }
    }

    override fun setListener(listener: Listener) {
        this.listener = listener
    }

}
