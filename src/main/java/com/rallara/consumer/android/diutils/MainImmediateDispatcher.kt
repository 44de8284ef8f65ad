/*
 * Marks the Main.immediate supplier; BINARY retention keeps it in class files but, unlike the
 * others, hidden from runtime reflection.
 */
package com.rallara.consumer.android.diutils

@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
