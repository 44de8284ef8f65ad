/*
 * Abstract timer shape; subclasses supply the millisecond difference and text.
 */
package com.rallara.consumer.android.discover.presentation.model

abstract class DiscoverBaseTimerUiModel {

    abstract val millisTimeDifference: Long

    abstract val text: String
}
