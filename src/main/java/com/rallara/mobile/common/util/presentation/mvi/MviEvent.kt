package com.rallara.mobile.common.util.presentation.mvi

/** A one-off event that a view model sends to its screen (navigation, a message). */
interface MviEvent
