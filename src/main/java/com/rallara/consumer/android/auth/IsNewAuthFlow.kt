/*
 * One query answering whether the new authentication flow is in use.
 */
package com.rallara.consumer.android.auth

interface IsNewAuthFlow {
    fun isNewAuthFlow(): Boolean
}
