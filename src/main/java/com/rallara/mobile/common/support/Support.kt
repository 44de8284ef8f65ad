package com.rallara.mobile.common.support

import android.content.Context

/** The help centre: where the user reads articles and contacts support. */
interface SupportRepository

/** The help centre of the Android app, opened with the app's context. */
class AndroidSupportHelper(private val context: Context) : SupportRepository

/** What the screens call to reach the help centre. */
interface SupportController

class SupportViewModel(private val repository: SupportRepository) : SupportController
