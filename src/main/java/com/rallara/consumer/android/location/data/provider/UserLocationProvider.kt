/*
 * Abstracts fetching the device location as suspend calls that may return no location.
 */
package com.rallara.consumer.android.location.data.provider

import android.location.Location
import com.google.android.gms.tasks.CancellationTokenSource

interface UserLocationProvider {
  suspend fun getCurrentLocation(cancellationTokenSource: CancellationTokenSource): Location?

  suspend fun getLastLocation(): Location?
}
