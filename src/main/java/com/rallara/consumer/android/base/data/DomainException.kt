/*
 * Defines one unchecked exception type that tells errors apart by a Reason value rather than by
 * subclass. Reason is an open marker interface, so callers may supply their own reasons, while
 * StandardReason lists the common ones. Companion factories build an exception with a fixed
 * StandardReason and an optional cause. valueOf passes an existing DomainException through
 * unchanged and wraps anything else as UNKNOWN, so an already converted error keeps its reason.
 */
package com.rallara.consumer.android.base.data

/**
 * Exception describing an error in the current domain
 */
class DomainException(val reason: Reason, cause: Throwable? = null) : RuntimeException(cause) {

    /**
     * Empty contract for error reasons. See [StandardReason].
     */
    interface Reason

    /**
     * AUTHORIZATION_ERROR and INTERNAL_ERROR have no factory below and must be passed to the
     * constructor directly.
     */
    enum class StandardReason : Reason {
        UNKNOWN,
        NETWORK_ERROR,
        HTTP_ERROR,
        MISSING_PERMISSIONS,
        AUTHORIZATION_ERROR,
        NOT_FOUND,
        BAD_REQUEST,
        BAD_RESPONSE,
        MALFORMED_USER_ID,
        INTERNAL_ERROR,
    }

    companion object {
        /**
         * Returns the throwable itself if it already is a [DomainException], else wraps it as unknown.
         */
        fun valueOf(throwable: Throwable): DomainException = when (throwable) {
            is DomainException -> throwable
            else -> unknown(throwable)
        }

        /**
         * Unlike the other factories, its cause has no default; valueOf uses it as the fallback
         * for any non-domain throwable.
         */
        fun unknown(cause: Throwable?): DomainException = DomainException(
            reason = StandardReason.UNKNOWN,
            cause = cause,
        )

        fun networkError(cause: Throwable? = null): DomainException = DomainException(
            reason = StandardReason.NETWORK_ERROR,
            cause = cause,
        )

        fun httpError(cause: Throwable? = null): DomainException = DomainException(
            reason = StandardReason.HTTP_ERROR,
            cause = cause,
        )

        fun missingPermissions(cause: Throwable? = null): DomainException = DomainException(
            reason = StandardReason.MISSING_PERMISSIONS,
            cause = cause,
        )

        fun notFound(cause: Throwable? = null): DomainException = DomainException(
            reason = StandardReason.NOT_FOUND,
            cause = cause,
        )

        fun badRequest(cause: Throwable? = null): DomainException = DomainException(
            reason = StandardReason.BAD_REQUEST,
            cause = cause,
        )

        fun badResponse(cause: Throwable? = null): DomainException = DomainException(
            reason = StandardReason.BAD_RESPONSE,
            cause = cause,
        )

        /**
         * Has no cause parameter, so the result never carries an underlying throwable.
         */
        fun malformedUserId(): DomainException = DomainException(
            reason = StandardReason.MALFORMED_USER_ID,
        )
    }
}
