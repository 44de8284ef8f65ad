/*
 * Holds shared exception message strings in a class that cannot be instantiated, because its
 * private constructor throws IllegalStateException even when reached by reflection.
 */
package com.rallara.consumer.android.utils;

public final class ExceptionMessages {

    private static final String UTILITY_CLASS_EXCEPTION_MESSAGE = "Utility class may not be instantiated.";

    public static final String OFFER_LIST_IS_EMPTY_EXCEPTION_MESSAGE = "Offer list may not be empty.";

    public static final String OFFER_HANDLER_CLEARED_OR_CORRUPTED = "Offer handler has been cleared or corrupted";

    private ExceptionMessages() {
        throw new IllegalStateException(ExceptionMessages.UTILITY_CLASS_EXCEPTION_MESSAGE);
    }
}
