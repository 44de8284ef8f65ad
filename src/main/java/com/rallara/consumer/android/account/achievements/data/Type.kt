/*
 * Marks Int values as row type codes; dropped at compile time.
 */
package com.rallara.consumer.android.account.achievements.data

@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class Type
