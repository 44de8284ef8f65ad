/*
 * Exception with no message or cause; only its type carries meaning.
 */
package com.rallara.consumer.android.exception

class UnexpectedFragmentLifecycleException : Exception()
