/*
 * Names the two screens the launch flow can open first; LaunchViewModel's reducer sets one after a
 * successful load.
 */
package com.rallara.mobile.common.pluginreceiptful.presentation.launch.viewmodel

enum class FirstScreenType {
    Camera,
    ReceiptsChecklist
}
