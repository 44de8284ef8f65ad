/*
 * Exception with a nullable message and no cause attached.
 */
package com.rallara.mobile.common.exceptions

class RefreshTokenFailureException(message: String?) : Exception(message)
