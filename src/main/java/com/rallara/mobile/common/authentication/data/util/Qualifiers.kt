/*
 * Five keys naming client id, domain, scheme, scope and audience values.
 */
package com.rallara.mobile.common.authentication.data.util

enum class Qualifiers {
    CLIENT_ID,
    CLIENT_DOMAIN,
    SCHEME,
    SCOPE,
    AUDIENCE,
}
