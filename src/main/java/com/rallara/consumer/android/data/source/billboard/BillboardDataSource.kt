/*
 * Read-only source of the current billboard, which may be null.
 */
package com.rallara.consumer.android.data.source.billboard

interface BillboardDataSource {
    val billboard: Billboard?
}
