/*
 * Runs the given action once, returning what it returns.
 */
package com.rallara.mobile.common.discovery.presentation.discovery

private suspend fun triggerOnAction(onAction: () -> Unit) = onAction()
