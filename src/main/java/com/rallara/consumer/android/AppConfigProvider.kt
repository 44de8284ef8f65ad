package com.rallara.consumer.android

/**
 * Thin subclass of [FlavorAppConfigProvider].
 */
class AppConfigProvider(appDependencyProvider: AppDependencyProvider) :
        FlavorAppConfigProvider(appDependencyProvider)
