/*
 * Billboard source that can store a billboard or drop the stored one.
 */
package com.rallara.consumer.android.data.source.billboard

interface BillboardMutableDataSource : BillboardDataSource {
    fun add(billboard: Billboard)

    fun remove()
}
