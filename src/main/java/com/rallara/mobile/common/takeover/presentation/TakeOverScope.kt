package com.rallara.mobile.common.takeover.presentation

/** The Koin scope of one take-over screen: its view model lives and dies with it. */
class TakeOverScope
