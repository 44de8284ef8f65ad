/*
 * Implements the key-provider callback without declaring any members itself.
 */
package com.cyrarix.sdk.encryption;

import com.cyrarix.sdk.crypto.CryptoKeyProvider;

public final class NoOpCallback implements CryptoKeyProvider.KeyProviderCallback { }
