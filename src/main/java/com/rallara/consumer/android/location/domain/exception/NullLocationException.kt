/*
 * Extends Throwable directly, so catch blocks for Exception miss it.
 */
package com.rallara.consumer.android.location.domain.exception

class NullLocationException : Throwable()
