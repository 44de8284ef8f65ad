package com.rallara.consumer.android

/**
 * The build flavor's app config: this flavor keeps every default of [BaseAppConfigProvider].
 */
open class FlavorAppConfigProvider(appDependencyProvider: AppDependencyProvider) :
        BaseAppConfigProvider(appDependencyProvider)
