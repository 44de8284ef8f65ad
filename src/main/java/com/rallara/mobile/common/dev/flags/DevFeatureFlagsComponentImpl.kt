/*
 * Connects the developer feature-flag screen to its MVIKotlin store. The component keeps one store
 * in the instance keeper and turns each UI callback into a store intent. It emits no labels, since
 * the label type is Nothing.
 */
package com.rallara.mobile.common.dev.flags

import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.dev.flags.store.DevFeatureFlagsStore
import com.rallara.mobile.common.util.presentation.component.BaseComponentImpl
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import org.koin.core.component.get

internal class DevFeatureFlagsComponentImpl(componentContext: ComponentContext) : BaseComponentImpl<DevFeatureFlagsStore.Intent, DevFeatureFlagsStore.State, Nothing, DevFeatureFlagsStore>(componentContext), DevFeatureFlagsComponent {

    /**
     * getStore runs the Koin lookup only when the instance keeper holds no store yet. The same
     * store therefore survives configuration changes and is disposed with the instance keeper.
     */
    private val store = componentContext.instanceKeeper.getStore { get<DevFeatureFlagsStore>() }

    override fun createStore(): DevFeatureFlagsStore = store

    override fun onFlagEmulationChange(flagsUiModel: DevFeatureFlag) {
        store.accept(DevFeatureFlagsStore.Intent.OnFlagEmulationChange(flagsUiModel))
    }

    override fun applySettings() {
        store.accept(DevFeatureFlagsStore.Intent.ApplySettings)
    }
}
