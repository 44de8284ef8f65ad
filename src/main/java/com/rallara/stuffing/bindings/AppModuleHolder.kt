package com.rallara.stuffing.bindings

import com.rallara.stuffing.lib.DynamicAppManager
import com.rallara.stuffing.lib.SingleAppModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the app module that the application delegate picked at start ([appModule], set before
 * the component is used).
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModuleHolder {
    @Provides
    fun dynamicAppManager(): DynamicAppManager = appModule

    companion object {
        lateinit var appModule: SingleAppModule
    }
}
