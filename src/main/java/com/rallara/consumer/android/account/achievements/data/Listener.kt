/*
 * Callback that reports which row position changed.
 */
package com.rallara.consumer.android.account.achievements.data

interface Listener {
    fun notifyItemChanged(position: Int)
}
