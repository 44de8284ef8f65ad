/*
 * Source-only marker annotation; it is not kept in compiled class files.
 */
package com.rallara.consumer.android.experimentation

@Retention(AnnotationRetention.SOURCE)
annotation class BillboardListAppearance
