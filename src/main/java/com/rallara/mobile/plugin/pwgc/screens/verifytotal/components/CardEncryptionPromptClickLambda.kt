/*
 * Wraps a click callback in a function object that only calls onClick.
 */
package com.rallara.mobile.plugin.pwgc.screens.verifytotal.components

private class CardEncryptionPromptClickLambda(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
