/*
 * Runtime-retained marker on the function that supplies Dispatchers.Main.
 */
package com.rallara.consumer.android.diutils

@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
