/*
 * Reads the owner's own package info on each call and returns its versionCode.
 */
package com.rallara.stuffing.lib

internal class BaseDynamicAppManagerAppVersionCode2(val owner: BaseDynamicAppManager) : () -> Int {
    override fun invoke(): Int = owner
        .context
        .packageManager
        .getPackageInfo(owner.context.packageName, 0)
        .versionCode
}
