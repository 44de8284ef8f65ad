package com.rallara.consumer.android

import com.amazonaws.ClientConfiguration
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.http.interception.CustomInterceptor
import com.rallara.consumer.android.utils.managers.PrefsManager

/**
 * Adds nothing of its own; every dependency goes unchanged to BaseDependencyProvider, whose
 * constructor order must match this one.
 */
class DependencyProvider(
    clientConfiguration: ClientConfiguration,
    baseAuthProvider: BaseAuthProvider,
    prefsManager: PrefsManager,
    configProvider: ConfigProvider,
    httpInterceptors: List<CustomInterceptor>
) : BaseDependencyProvider(clientConfiguration, baseAuthProvider, prefsManager, configProvider, httpInterceptors)
