/*
 * Supplies the map banner and billboard components; either may be null.
 */
package com.rallara.consumer.android.data.source.component

interface ComponentDataSource {

    fun getMapBanner(): Component?

    fun getBillboard(): Component?
}
