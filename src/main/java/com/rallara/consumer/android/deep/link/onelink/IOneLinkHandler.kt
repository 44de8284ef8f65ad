/*
 * Declares how referral and attribution data are captured from the install referrer or a deep link
 * result, forwarded, and read or cleared.
 */
package com.rallara.consumer.android.deep.link.onelink

import android.content.Context
import com.appsflyer.deeplink.DeepLinkResult

interface IOneLinkHandler {
    fun checkInstallReferrer(context: Context)
    fun saveData(deepLinkResult: DeepLinkResult)
    fun sendData(callback: OneLinkHandlerListener)
    fun clearPromoCode()
    fun getPromoCodeIfExist(): String?
}
