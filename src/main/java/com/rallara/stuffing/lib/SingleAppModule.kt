package com.rallara.stuffing.lib

import android.content.Context

/**
 * One app of the two: its main activity and its name ("new" for the rewrite, "existing" for the
 * legacy app).
 */
class SingleAppModule(
    context: Context,
    override val mainActivityClassName: String,
    override val appName: String,
) : BaseDynamicAppManager(context)
