/*
 * Runtime-retained marker on the function that supplies Dispatchers.IO.
 */
package com.rallara.consumer.android.diutils

@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
