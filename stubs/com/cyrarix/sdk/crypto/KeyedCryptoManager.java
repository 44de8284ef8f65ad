// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.crypto;

import com.cyrarix.sdk.cryptomodule.CryptoModule;

/** The crypto module for a given key, which goes into the container its key provider shares. */
public class KeyedCryptoManager implements CryptoModule {
  public final CipherWrapper cipher;
  public final CryptoKeyProvider keyProvider;

  public KeyedCryptoManager(CipherWrapper cipher, KeyContainer keyContainer, CryptoKeyProvider keyProvider, byte[] key) {
    this.cipher = cipher;
    this.keyProvider = keyProvider;
    keyContainer.key = key;
  }
}
