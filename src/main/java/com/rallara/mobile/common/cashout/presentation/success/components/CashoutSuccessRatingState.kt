package com.rallara.mobile.common.cashout.presentation.success.components

/** The rating card's steps: asked, then thumbs down or up, then feedback sent. */
enum class CashoutSuccessRatingState { RATING_PENDING, THUMBS_DOWN, THUMBS_UP, RATING_SUBMITTED }
