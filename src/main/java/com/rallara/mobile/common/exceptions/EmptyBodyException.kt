/*
 * Exception for an empty body, created with or without a message.
 */
package com.rallara.mobile.common.exceptions

class EmptyBodyException : Exception {

    constructor() : super()

    constructor(detailMessage: String?) : super(detailMessage)
}
