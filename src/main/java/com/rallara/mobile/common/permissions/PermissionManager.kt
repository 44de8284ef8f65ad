package com.rallara.mobile.common.permissions

import androidx.compose.runtime.Composable
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import kotlinx.coroutines.flow.MutableStateFlow

/** Reads and requests the app's runtime permissions, and publishes each one's status. */
interface PermissionManager {
    fun getPermissionFlow(permission: PermissionType): MutableStateFlow<PermissionStatus>

    /** Binds the manager to the screen that shows the system prompts. */
    @Composable
    fun InitializePermissionManager()

    /** Asks the user when needed; [loadStatus] opens the settings after a second "never". */
    suspend fun requestPermission(permission: PermissionType, loadStatus: Boolean = false): PermissionStatus

    suspend fun getPermissionStatus(permission: PermissionType): PermissionStatus

    suspend fun isPermissionGranted(permission: PermissionType): Boolean
}
