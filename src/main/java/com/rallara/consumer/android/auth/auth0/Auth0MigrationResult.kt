/*
 * Outcomes returned by Auth0Migration.tryAuth0Migration and its silent migration step.
 */
package com.rallara.consumer.android.auth.auth0

enum class Auth0MigrationResult {
    NO_MIGRATION_NEEDED,
    FORCE_LOGOUT_IS_IN_PROGRESS,
    AUTHO_MIGRATION_SUCCESS,
    AUTHO_MIGRATION_FAILED
}
