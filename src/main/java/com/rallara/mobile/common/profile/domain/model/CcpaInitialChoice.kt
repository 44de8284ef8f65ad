/*
 * Represents a selection: nothing chosen yet, or one of two options.
 */
package com.rallara.mobile.common.profile.domain.model

enum class CcpaInitialChoice {
    UNSELECTED,
    PERSONAL_INFORMATION,
    DELETE_ACCOUNT,
}
