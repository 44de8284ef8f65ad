package com.rallara.mobile.common.coreoffer.system.presentation.children.redeem

/**
 * Singleton function that maps every item to null.
 */
class NullItemKey : Function1<Any?, Any?> {
    companion object {
        @JvmField
        val INSTANCE: NullItemKey = NullItemKey()
    }

    /**
     * Returning null for every item leaves list keys unset, so items are identified by position.
     */
    override fun invoke(value: Any?): Any? {
        return null
    }
}
