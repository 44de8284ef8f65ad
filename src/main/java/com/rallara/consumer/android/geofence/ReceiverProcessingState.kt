/*
 * A closed set of three singleton states: Init, Processing and Finished. A when expression can
 * match them exhaustively.
 */
package com.rallara.consumer.android.geofence

sealed class ReceiverProcessingState {

    object Init : ReceiverProcessingState()

    object Processing : ReceiverProcessingState()

    object Finished : ReceiverProcessingState()

}
