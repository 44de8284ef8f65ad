/*
 * Defines the release check that ApplicationModule uses to pick a screenshot protector; the check
 * returns true.
 */
@file:JvmName("ApplicationModuleKt")

package com.rallara.consumer.android.di

internal fun isProdRelease(): Boolean = true
