/*
 * Abstract base for the link component. The companion holds one shared instance and a created
 * flag. Subclasses supply how the link screen opens from a fragment or an activity, how a result
 * is set before finishing, and an optional event listener.
 */
package com.plaid.link.internal

import android.app.Activity
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.plaid.link.configuration.LinkPublicKeyConfiguration
import com.plaid.link.event.LinkEvent
import java.util.concurrent.atomic.AtomicBoolean

internal abstract class BasePlaid : PlaidComponentProvider<Any> {

    companion object {
        /**
         * Because this is lateinit, reading it before any assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: BasePlaid
        var isCreated = AtomicBoolean(false)
    }

    val VERSION_NAME: String = "3.2.1"

    abstract fun setLinkResultAndFinish(activity: Activity, resultCode: Int, data: Parcelable?)
    abstract fun openLinkInternal(
        fragment: Fragment,
        linkConfiguration: LinkPublicKeyConfiguration
    ): Boolean

    abstract fun openLinkInternal(
        activity: Activity,
        linkConfiguration: LinkPublicKeyConfiguration
    ): Boolean

    abstract val linkEventListenerInternal: ((LinkEvent) -> Unit)?
}
