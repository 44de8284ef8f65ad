package com.rallara.consumer.android.base.datasource

import android.content.Context
import com.rallara.consumer.android.base.data.datasource.BaseDataSourceRemote
import com.rallara.consumer.android.utils.AppMonitor
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base remote data source that checks network availability through [AppMonitor]
 */
open class BaseDataSourceRemoteApp(
    appMonitor: AppMonitor,
    appContext: Context,
    ioDispatcher: CoroutineDispatcher
) : BaseDataSourceRemote(
    { appMonitor.isNetworkAvailable() },
    appContext,
    ioDispatcher
)
