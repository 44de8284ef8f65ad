package com.rallara.mobile.common.pluginreceiptful.presentation.launch

/** The Koin scope of the launch screen: its view model lives as long as the screen. */
class LaunchScope
