/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.rallara.consumer.android.history.details.di;

public final class HiltWrapper_HistoryDetailModule {
}
