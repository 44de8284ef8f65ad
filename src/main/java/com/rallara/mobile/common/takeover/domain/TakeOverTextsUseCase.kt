package com.rallara.mobile.common.takeover.domain

import com.rallara.mobile.common.takeover.data.api.TakeOverApi
import com.rallara.mobile.common.takeover.data.api.TakeOverTexts
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/** The outage and forced upgrade texts that the server's constants carry. */
class TakeOverTextsUseCase(private val api: TakeOverApi) : SuspendAction<Unit, TakeOverTexts.TextOverrides> {
    override suspend fun invoke(param: Unit): TakeOverTexts.TextOverrides = api.getTakeOverTexts().textOverrides
}
