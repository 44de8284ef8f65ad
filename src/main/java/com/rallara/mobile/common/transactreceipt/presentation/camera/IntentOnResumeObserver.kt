package com.rallara.mobile.common.transactreceipt.presentation.camera

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraIntent
import com.rallara.mobile.common.pluginreceiptful.presentation.camera.viewmodel.CameraViewModel

/**
 * Sends the permission check to the model every time the lifecycle resumes, including the first resume
 * and every return from the background. The other callbacks are left empty on purpose.
 */
class IntentOnResumeObserver(
    lifecycle: Lifecycle,
    private val model: CameraViewModel,
) : Lifecycle.Callbacks {
    override fun onResume() {
        model.onIntent(CameraIntent.CheckPermissionIntent)
    }

    override fun onStart() {}
    override fun onCreate() {}
    override fun onStop() {}
    override fun onPause() {}
    override fun onDestroy() {}
}
