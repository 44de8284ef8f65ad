package com.rallara.mobile.common.profile.presentation.ccpa

import com.rallara.mobile.common.profile.domain.model.CcpaInitialChoice

/** What the privacy screens are opened with: the request preselected on the submit form. */
data class CcpaData(val initialChoice: CcpaInitialChoice = CcpaInitialChoice.UNSELECTED)
