package com.rallara.mobile.common.permissions.model

/** No status flow exists for the permission asked about. */
class PermissionFlowNotInitializedException : IllegalStateException("Permission flow not initialized")
