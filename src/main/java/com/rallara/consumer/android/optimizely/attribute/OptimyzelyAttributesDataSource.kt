/*
 * Declares the source of key-value attributes that go into Optimizely.
 */
package com.rallara.consumer.android.optimizely.attribute

interface OptimyzelyAttributesDataSource {
    fun getAttributes(): Map<String, Any>
}
