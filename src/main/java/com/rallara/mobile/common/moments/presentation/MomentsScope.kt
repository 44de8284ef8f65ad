package com.rallara.mobile.common.moments.presentation

/** The Koin scope of a moments screen: its view model lives as long as the screen. */
class MomentsScope
