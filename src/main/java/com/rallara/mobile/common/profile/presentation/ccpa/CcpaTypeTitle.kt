package com.rallara.mobile.common.profile.presentation.ccpa

import com.rallara.mobile.common.design.resources.CcpaStrings
import com.rallara.mobile.common.profile.domain.model.CcpaPrivacyRequest.CcpaAction
import dev.icerock.moko.resources.StringResource

/** The title of a request type (a [CcpaAction] name): retrieval or deletion; other types have none. */
internal fun String.toTitleResource(): StringResource? = when (this) {
    CcpaAction.RETRIEVAL.name -> CcpaStrings.retrievalTitle
    CcpaAction.DELETION.name -> CcpaStrings.deletionTitle
    else -> null
}
