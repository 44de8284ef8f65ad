/*
 * A do-nothing PayFtuxPrefs: both getters return null and both setters ignore their argument, so
 * nothing is ever stored or read back.
 */
package com.rallara.consumer.android.ftux.pay.data

class EmptyPayFtuxPrefs : PayFtuxPrefs {
    override fun isShowTutorialEnabled(): Boolean? {
        return null
    }

    override fun isIncludeBonusEnabled(): Boolean? {
        return null
    }

    override fun setShowTutorialEnabled(isEnabled: Boolean?) {
    }

    override fun setIncludeBonusEnabled(isEnabled: Boolean) {

    }
}
