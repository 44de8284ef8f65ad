/*
 * Implements the add-comment use case by passing the input's ticket id and comment text straight
 * to the repository.
 */
package com.rallara.mobile.common.profile.domain.usecase

import com.rallara.mobile.common.profile.domain.repository.CcpaMapiRepository

class CcpaMapiAddCommentUseCaseDefault(
    private val repository: CcpaMapiRepository,
) : CcpaAddCommentUseCase {

    override suspend fun invoke(comment: CcpaAddCommentUseCase.CcpaCommentInput) {
        repository.addComment(
            ticketId = comment.ticketId,
            comment = comment.comment,
        )
    }
}
