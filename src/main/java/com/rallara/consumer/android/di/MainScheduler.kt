/*
 * DI qualifier with binary retention: kept in class files, hidden from reflection.
 */
package com.rallara.consumer.android.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainScheduler
