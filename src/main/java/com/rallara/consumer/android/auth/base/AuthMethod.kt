/*
 * A source-only integer annotation that limits the annotated functions, getters, fields and
 * parameters to the six sign-in method codes in its companion. Lint checks it; it does nothing at
 * runtime.
 */
package com.rallara.consumer.android.auth.base

import androidx.annotation.IntDef

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    AuthMethod.FACEBOOK,
    AuthMethod.GOOGLE,
    AuthMethod.EMAIL,
    AuthMethod.UNAUTHENTICATED,
    AuthMethod.APPLE,
    AuthMethod.AUTH0
)
annotation class AuthMethod {
    companion object {
        const val FACEBOOK = 1
        const val GOOGLE = 2
        const val EMAIL = 3
        const val UNAUTHENTICATED = 4
        const val APPLE = 5
        const val AUTH0 = 6
    }
}
