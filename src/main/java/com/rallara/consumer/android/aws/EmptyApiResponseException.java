/*
 * Checked exception whose message names the class of the response that came back empty.
 */
package com.rallara.consumer.android.aws;

public class EmptyApiResponseException extends Exception {
    public EmptyApiResponseException(Class<?> cls) {
        super("Empty response from server for " + cls.getName());
    }
}
