/*
 * Lets WorkManager create the app's discover workers with their dependencies. createWorker matches
 * the requested class name against three worker classes and builds the matching one with the
 * impressions cache, the remote data source or the notification callback it needs. For any other
 * name it returns null, and WorkManager then falls back to its default reflective construction.
 */
package com.rallara.consumer.android

import android.content.Context
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.discover.data.datasource.DiscoverOffersImpressionRemoteDataSource
import com.rallara.consumer.android.discover.data.datasource.OfferImpressionsCache
import com.rallara.consumer.android.discover.data.workmanager.workers.DiscoverPostClaimNotificationWorker
import com.rallara.consumer.android.discover.data.workmanager.workers.ImpressionWorker
import com.rallara.consumer.android.discover.data.workmanager.workers.LingerWorker
import com.rallara.consumer.android.discover.domain.model.DiscoverPostClaimNotificationParams
import timber.log.Timber

class UpsideWorkManagerFactory(
    private val offerImpressionsCache: OfferImpressionsCache,
    private val impressionsDataSource: DiscoverOffersImpressionRemoteDataSource,
    private val notify: (data: DiscoverPostClaimNotificationParams) -> Unit
) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
      return when (workerClassName) {
          LingerWorker::class.java.name -> LingerWorker(appContext, workerParameters, offerImpressionsCache)
          ImpressionWorker::class.java.name -> ImpressionWorker(appContext, workerParameters, offerImpressionsCache, impressionsDataSource)
          // A new claimed-offer intent is built each time this worker is created.
          DiscoverPostClaimNotificationWorker::class.java.name -> DiscoverPostClaimNotificationWorker(appContext, workerParameters, getClaimedOfferIntent(appContext), notify)
          else -> null
      }
    }

    /**
     * The intent targets MainActivity explicitly, under a custom action string. It sets
     * appWasInForeground to false for the activity to read when the notification is opened.
     */
    private fun getClaimedOfferIntent(context: Context): Intent {
        Timber.d("Create intent for opened claimed offer from notification")
        val intent = Intent("actionShowClaimedOffersNotification")
        intent.setClass(context, MainActivity::class.java)
        intent.putExtra("appWasInForeground", false)
        return intent
    }
}
