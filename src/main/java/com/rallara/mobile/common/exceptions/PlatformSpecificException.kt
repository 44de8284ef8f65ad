/*
 * Exception that carries only a message, which may be null.
 */
package com.rallara.mobile.common.exceptions

class PlatformSpecificException(message: String?) : Exception(message)
