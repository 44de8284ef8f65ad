/*
 * Builds the CryptoModule for a key string. A null key yields a StubCryptoManager. Otherwise the
 * Base64 key is decoded and wired into a KeyedCryptoManager, together with a new key container and
 * a key provider that shares that container.
 */
package com.cyrarix.sdk.encryption;

import android.util.Base64;

import com.cyrarix.sdk.crypto.CipherWrapper;
import com.cyrarix.sdk.crypto.CryptoKeyProvider;
import com.cyrarix.sdk.crypto.KeyContainer;
import com.cyrarix.sdk.crypto.KeyedCryptoManager;

import com.cyrarix.sdk.cryptomodule.CryptoModule;

import com.cyrarix.sdk.cryptofactory.CryptoFactory;

public final class EncryptionModuleFactory implements CryptoFactory {

  /**
   * One callback instance is shared by every key provider this factory creates.
   */
  public final NoOpCallback listener = new NoOpCallback();

  @Override
  public final CryptoModule createModule(String encryptionKey) {
    if (encryptionKey == null) {
      return new StubCryptoManager();
    }

    KeyContainer keyContainer = new KeyContainer();
    return new KeyedCryptoManager(
        new CipherWrapper(),
        keyContainer,
        new CryptoKeyProvider(keyContainer, listener),
        Base64.decode(encryptionKey, Base64.DEFAULT)
    );
  }
}
