package com.rallara.mobile.common.util.presentation.mvi

/** A screen's state, held by an [MviViewModel]. */
interface MviState

/** What the user asks a screen for; an [MviViewModel] turns it into reduce actions. */
interface MviIntent

/** A change to a screen's state, applied by [MviViewModel.reduce]. */
interface MviReduceAction
