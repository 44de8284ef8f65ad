/*
 * DI qualifier kept at runtime, so reflection can read it.
 */
package com.rallara.consumer.android.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoScheduler
