package com.rallara.consumer.android

/**
 * This flavor's app config: the base rules unchanged.
 */
open class FlavorAppConfigProvider(appDependencyProvider: AppDependencyProvider) :
    BaseAppConfigProvider(appDependencyProvider)
