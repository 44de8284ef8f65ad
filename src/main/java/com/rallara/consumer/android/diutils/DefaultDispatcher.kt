/*
 * Runtime-retained marker on the function that supplies Dispatchers.Default.
 */
package com.rallara.consumer.android.diutils

@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatcher
