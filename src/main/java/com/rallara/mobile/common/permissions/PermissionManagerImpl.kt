/*
 * Keeps one observable status flow per permission type on top of a moko PermissionsController.
 * Flows start at UNKNOWN; the composable initializer binds the controller to the UI and then
 * refreshes every flow from the controller's current state. Requests convert the app's permission
 * type to the controller's type and push each result into the matching flow. Status and grant
 * checks turn any thrown error into UNKNOWN or false.
 */
package com.rallara.mobile.common.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.rallara.mobile.common.permissions.model.PermissionFlowNotInitializedException
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import dev.icerock.moko.permissions.PermissionsController
import dev.icerock.moko.permissions.compose.BindEffect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch


class PermissionManagerImpl(
    private val permissionsController: PermissionsController,
) : PermissionManager {
    
    /**
     * Every PermissionType entry gets its flow at construction, so callers can collect a flow
     * before any request or refresh happens.
     */
    private val permissionFlows = PermissionType.entries.associateWith {
        MutableStateFlow(PermissionStatus.UNKNOWN)
    }
    
    override fun getPermissionFlow(permission: PermissionType): MutableStateFlow<PermissionStatus> {
        return permissionFlows[permission] ?: throw PermissionFlowNotInitializedException()
    }
    
    /**
     * Queries each permission in turn and emits it; because getPermissionStatus catches errors,
     * one failing permission yields UNKNOWN without stopping the rest.
     */
    private suspend fun updatePermissionStates() {
        PermissionType.entries.forEach { permission ->
            permissionFlows[permission]?.emit(getPermissionStatus(permission))
        }
    }

    @Composable
    override fun InitializePermissionManager() {
        // Attaches the controller to the composition's host, which moko needs before it can show
        // system dialogs.
        BindEffect(permissionsController)
        val coroutineScope = rememberCoroutineScope()
        coroutineScope.launch { updatePermissionStates() }
    }

    override suspend fun requestPermission(
        permission: PermissionType,
        loadStatus: Boolean
    ): PermissionStatus {
        val permissionsControllerType = permission.toPermissionsControllerType()
        val state = permissionsController.requestPermissionState(permissionsControllerType)
        val status = state.toPermissionStatus()
        // The flow is read before the emit below, so it still holds the previous result: a first
        // DENIED_ALWAYS only updates the flow, a second one in a row opens settings.
        if (loadStatus && status == PermissionStatus.DENIED_ALWAYS){
            // Already denied for good before this request: only the app settings can change it
            val currentStatus = permissionFlows[permission]?.value
            if (currentStatus == PermissionStatus.DENIED_ALWAYS){
                permissionsController.openAppSettings()
            }
        }
        permissionFlows[permission]?.emit(status)
        return status
    }
    
    override suspend fun getPermissionStatus(
        permission: PermissionType,
    ) : PermissionStatus {
        return try {
            val permissionsControllerType = permission.toPermissionsControllerType()
            permissionsController.getPermissionState(permissionsControllerType).toPermissionStatus()
        } catch (e: Throwable){
            PermissionStatus.UNKNOWN
        }
    }
    
    override suspend fun isPermissionGranted(
        permission: PermissionType,
    ) : Boolean {
        return try {
            permissionsController.isPermissionGranted(permission.toPermissionsControllerType())
        }catch (e: Throwable){
            false
        }
    }
}
