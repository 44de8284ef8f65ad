/*
 * Exposes a numeric date and a type string for comparing history items.
 */
package com.rallara.consumer.android.utils;

public interface IHistoryItemDateComparable {
    long getDateLongValue();
    String getComparableType();
}
