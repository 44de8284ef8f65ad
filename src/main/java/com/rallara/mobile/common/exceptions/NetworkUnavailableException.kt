/*
 * Declared as an object, so there is one shared instance with no message.
 */
package com.rallara.mobile.common.exceptions

object NetworkUnavailableException : Exception()
