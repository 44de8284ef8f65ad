package com.cyrarix.sdk.encryption;

import crypto.CryptoKeyProvider;

/**
 * Empty callback passed to CryptoKeyProvider when no key events need handling.
 */
public final class NoOpCallback implements CryptoKeyProvider.KeyProviderCallback { }
