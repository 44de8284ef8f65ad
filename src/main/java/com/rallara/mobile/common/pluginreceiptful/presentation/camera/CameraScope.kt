package com.rallara.mobile.common.pluginreceiptful.presentation.camera

/** The Koin scope of the camera screen: its view model lives as long as the screen. */
class CameraScope
