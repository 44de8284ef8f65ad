/*
 * Context passed with each deep link: user, foreground state and origin.
 */
package com.rallara.consumer.android.deep.link

data class AppConfig(val userId: String, val appWasInForeground: Boolean, val cameFrom: CameFrom = CameFrom.ANY)
