/*
 * Passes DetailClick to this state's onClick, reporting a click on the body.
 */
package com.rallara.mobile.common.activity.presentation.detail2

import Id.DetailClick

internal fun ActivityDetailBodyState.activityDetailBodyClick() {
    onClick(DetailClick)
}
