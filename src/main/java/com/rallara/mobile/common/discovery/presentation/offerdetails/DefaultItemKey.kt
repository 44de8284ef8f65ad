package com.rallara.mobile.common.discovery.presentation.offerdetails

/**
 * Default per-item function used by items(...): always returns null.
 * Kept as a singleton.
 */
private object DefaultItemKey : Function1<Any?, Any?> {


    /**
     * Returning null for every item leaves the key choice to the caller's default rather than
     * forcing one.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }
}
