/*
 * Key function that maps any item, including null, to null.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
