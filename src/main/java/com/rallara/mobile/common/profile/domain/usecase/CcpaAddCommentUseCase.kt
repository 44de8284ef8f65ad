package com.rallara.mobile.common.profile.domain.usecase

import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** Adds a comment to a privacy request's support ticket. */
interface CcpaAddCommentUseCase : SuspendAction<CcpaAddCommentUseCase.CcpaCommentInput, Unit> {
    data class CcpaCommentInput(val ticketId: String, val comment: String)
}
