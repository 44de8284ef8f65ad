package com.rallara.consumer.android.utils;

/**
 * A test on one value, for filters written in Java.
 */
public interface Predicate<T> {
    boolean test(T value);
}
