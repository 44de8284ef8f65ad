// Stand-in for a class of the vendored Cyrarix SDK (com.cyrarix.sdk) that is not in the tree.
package com.cyrarix.sdk.crypto;

/** Provides the key held in its container; key events go to the callback. */
public class CryptoKeyProvider {
  /** Hears key events; none needs handling by default. */
  public interface KeyProviderCallback { }

  public final KeyContainer keyContainer;
  public final KeyProviderCallback callback;

  public CryptoKeyProvider(KeyContainer keyContainer, KeyProviderCallback callback) {
    this.keyContainer = keyContainer;
    this.callback = callback;
  }
}
