package com.rallara.mobile.common.pwgc.presentation.verifytotal

/** The Koin scope of a verify total screen: its view model lives as long as the screen. */
class VerifyTotalScope
