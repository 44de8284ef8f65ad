/*
 * Reads and writes two nullable flags; only the tutorial setter accepts null as input.
 */
package com.rallara.consumer.android.ftux.pay.data

interface PayFtuxPrefs {

    fun isShowTutorialEnabled(): Boolean?

    fun isIncludeBonusEnabled(): Boolean?

    fun setShowTutorialEnabled(isEnabled: Boolean?)

    fun setIncludeBonusEnabled(isEnabled: Boolean)

}
