/*
 * Contract for a list of achievement rows: each position has a row type code and a model, and the
 * notify row can switch to its clicked form.
 */
package com.rallara.consumer.android.account.achievements.data

interface AchievementsData {
    fun size(): Int
    fun type(position: Int): Int
    fun model(position: Int): AchievementsModel
    fun setNotifyMeClicked()
    fun setListener(listener: Listener)
}

/**
 * Row type codes; each AchievementsModel subclass passes one to its constructor, and type()
 * returns it.
 */
const val ACHIEVEMENTS_HEADER = 0
const val NOTIFY = 1
const val NOTIFY_CLICKED = 2
const val ACHIEVEMENT = 3
const val UNLOCKED_ACHIEVEMENT = 4
const val ACHIEVEMENTS_FOOTER = 5
